// Stand-in for the KaTeX MathView (katex.hourglass.in.mathlib.MathView); a stand-in, not that
// library: a WebView that shows the given text as it is (HTML-escaped), without rendering TeX.
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayText(String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head>"
                + "<body style=\"margin:0;text-align:center;font-family:serif\">"
                + "<div class=\"math\">" + TextUtils.htmlEncode(text == null ? "" : text) + "</div>"
                + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}
