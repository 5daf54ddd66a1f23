/*
 * A fragment for least-squares fitting. It asks for a number of ordered pairs, builds one input
 * row per pair, fits the entered points with NM.leastSquares and shows two models as rendered
 * formulas. When the "desmosApi" preference is on, it also plots them in a WebView graph. The call
 * order is aceptar, then calculate, then evaluate: generateFields fills the row lists, calculate
 * reads them into the value arrays and stores the model strings in FUNCTION and FUNCTIONY, and
 * evaluate reads those strings. Separately, a banner ad loads after a consent check, at most once
 * per view.
 */
package com.lansano.methods

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.methods.databinding.FragmentLeastSquareBinding
import com.lansano.methods.res.Math
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.lansano.methods.res.PersonalAdapterInterpolation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.windowManager
import java.util.concurrent.atomic.AtomicBoolean

class LeastSquareFragment : Fragment() {
    lateinit var binding: FragmentLeastSquareBinding
    /**
     * Assigned only by the calculate handler and then read by the background fit, so any read
     * before the first press would throw.
     */
    lateinit var Y_VALUES: DoubleArray
    lateinit var X_VALUES: DoubleArray
    /**
     * Width of the graph div in px, computed off the main thread. For example, a 1080px-wide
     * screen at density 3 gives (1080 - 150) / 3 = 310.
     */
    var width: Float = 0f
    /**
     * Stays empty until a fit finishes. FUNCTION is then the model passed to evaluate with
     * variable "x", and FUNCTIONY the one passed with variable "y".
     */
    var FUNCTION = ""
    var FUNCTIONY: String = ""
    /**
     * Copied from the preference on the background thread and read later, when a fit completes, to
     * decide whether the graph is driven.
     */
    var DESMOS_STATE = false
    /**
     * Row k's X field, Y field and layout sit at index k in these three lists, which
     * generateFields always rebuilds together.
     */
    private val X_FIELDS = ArrayList<TextInputEditText>()
    private val Y_FIELDS = ArrayList<TextInputEditText>()
    private val ITEMS = ArrayList<LinearLayout>()
    val NM = NumericalMethods()
    val math = Math()
    private lateinit var consentInformation: ConsentInformation
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var networkStatusLiveData: NetworkStatusLiveData
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = FragmentLeastSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility", "RequiresApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context: Context = binding.root.context
        val activity: Activity = binding.root.context as Activity
        MobileAds.initialize(context)
        // A new view has a new banner, which may load once.
        isMobileAdsInitializeCalled.set(false)
        // Runs the consent and ad flow once now; the observer below runs it again on each
        // reconnect.
        ads(context, activity)
        try {
            // A failure while registering the network observer is swallowed, so ads then only get
            // the first attempt.
            NetworkStatusLiveData(binding.root.context).observe(viewLifecycleOwner, Observer { isConnected ->
                if (isConnected!!) {
                    ads(context, activity)
                }
            })
        } catch (ignored: Exception) {
        }
        // The three WebViews skip the HTTP cache.
        binding.mathModely.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.desmos.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.mathModelx.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        val sharedPreferences = requireContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        doAsync {
            val size = Point()
            requireContext().windowManager.defaultDisplay.getSize(size)
            val scale = resources.displayMetrics.density
            // Graph width in dp, leaving a 50dp margin
            width = ((size.x - (50 * scale)) / scale)
            DESMOS_STATE = sharedPreferences.getBoolean("desmosApi", true)
            // Touching the graph stops the scroll view from intercepting, so drags pan the graph.
            // Touching the scroll view itself turns interception back on.
            binding.desmos.onTouch { v, m ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(true)
            }
            binding.generalScroll.onTouch { v, m ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(false)
            }
            // With the preference off, no page is loaded, and the later JavaScript calls and graph
            // reveal are skipped as well.
            if (DESMOS_STATE) {
                uiThread {
                    binding.desmos.getSettings().setJavaScriptEnabled(true)
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // The page defines JavaScript setters that each write one expression under a
                    // fixed id. A later call with new data therefore replaces that curve instead
                    // of adding another. Each model is prefixed with "y=", and the div takes the
                    // computed width and a fixed 500px height.
                    val content = "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "    <meta charset=\"UTF-8\">\n" +
                            "    <title>Title</title>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "\n" +
                            "<script src=\"file:///android_asset/pages/calculator.js\"></script>\n" +
                            "  <div id=\"calculator\" style=\"width: $width" + "px; height: 500px;\"></div>\n" +
                            "  <script>\n" +
                            "    var elt = document.getElementById('calculator');\n" +
                            "    var calculator = Desmos.GraphingCalculator(elt,{keyboard:false,expressions:false});\n" +
                            "    function setMathModel(model){\n" +
                            "\n" +
                            "      calculator.setExpression({id: 'function', latex: ('y=' + model)});\n" +
                            "\n" +
                            "    }" +
                            "    function setMathModely(model){\n" +
                            "\n" +
                            "      calculator.setExpression({id: 'functiony', latex: ('y=' + model)});\n" +
                            "\n" +
                            "    }" +
                            "    function setEvaluation(points){\n" +
                            "\n" +
                            "      calculator.setExpression({id: 'point', latex: (points)});\n" +
                            "\n" +
                            "    }" +
                            "  </script>\n" +
                            "\n" +
                            "</body>\n" +
                            "</html>\n"
                    // The HTML string is loaded with an asset base URL and no history URL.
                    binding.desmos.loadDataWithBaseURL(
                        "file:///android_asset/pages/main.html",
                        content,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
        // The layout manager is set once here, while each press of aceptar installs a new adapter.
        binding.cont.setLayoutManager(LinearLayoutManager(context))
        super.onViewCreated(view, savedInstanceState)
        binding.calculate.onClick {
            try {
                // Arrays are rebuilt from the current rows on each press. A blank or non-numeric
                // entry is marked on its field, and nothing is fitted.
                X_VALUES = DoubleArray(X_FIELDS.size)
                Y_VALUES = DoubleArray(Y_FIELDS.size)
                // Separate indexes fill the X and Y arrays. All X fields are checked before any Y
                // field, so only the first bad entry gets an error mark.
                var i = 0
                var j = 0
                for (e in X_FIELDS) {
                    try {
                        X_VALUES[j] = e.text.toString().toDouble()
                    } catch (ignored: Exception) {
                        e.error = getString(R.string.inserta_los_valores_de_los_pares_ordenados)
                        return@onClick
                    }
                    j++
                }
                for (e in Y_FIELDS) {
                    try {
                        Y_VALUES[i] = e.text.toString().toDouble()
                    } catch (ignored: Exception) {
                        e.error = getString(R.string.inserta_los_valores_de_los_pares_ordenados)
                        return@onClick
                    }
                    i++
                }
                // The fit and formatting run off the main thread, and view changes are posted back
                // through uiThread.
                doAsync {
                    val result = NM.leastSquares(X_VALUES, Y_VALUES)
                    // math.mathml returns two strings per model. Index 0 is kept for the graph and
                    // for evaluation, and index 1 is shown between $ delimiters in the math views.
                    val polynomial = math.mathml(result[0])
                    val polynomialy = math.mathml(result[1])
                    FUNCTION = polynomial[0]
                    FUNCTIONY = polynomialy[0]
                    uiThread {
                        binding.mathModelx.setDisplayText("$" + polynomial[1] + "$")
                        binding.mathModely.setDisplayText("$" + polynomialy[1] + "$")
                        binding.rellay.visibility = View.VISIBLE
                        val imm =
                            requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        if (DESMOS_STATE) {
                            // Each model string is placed inside single quotes in a JavaScript
                            // call, so these calls only take effect once the page above has
                            // loaded.
                            binding.desmos.evaluateJavascript(
                                "javascript:setMathModel('$FUNCTION')",
                                null
                            )
                            binding.desmos.evaluateJavascript(
                                "javascript:setMathModely('$FUNCTIONY')",
                                null
                            )
                            // The graph becomes visible only when math.isFunction returns false
                            // for FUNCTION with 'x' and 1.0.
                            if (!math.isFunction(FUNCTION, 'x', 1.0))
                                binding.desmos.setVisibility(View.VISIBLE)
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        // Both inputs must parse as doubles: the x value goes into FUNCTION and the y value into
        // FUNCTIONY. A parse or evaluation exception ends the handler with no message and no
        // result.
        binding.evaluate.onClick {
            try {
                val eval = math.evaluate(FUNCTION, "x", binding.value.text.toString().toDouble())
                val evaly = math.evaluate(FUNCTIONY, "y", binding.valuey.text.toString().toDouble())
                // The result is shown as two lines, one for x and one for y, both in the text view
                // and in a short toast.
                val message = getString(R.string.el_resultado_de_la_evaluacion_en_x_es) + " " + eval + "\n" + getString(
                    R.string.el_resultado_de_la_evaluacion_en_y_es
                ) + " " + evaly
                val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                binding.valueofecuation.text = message
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            } catch (ignored: Exception) {
            }
        }
        binding.aceptar.onClick {
            // An empty count is ignored. A non-integer count throws in toInt before generateFields
            // runs, so the existing rows stay.
            if (binding.pairsNumber.text.toString() != "") {
                try {
                    generateFields(binding.pairsNumber.text.toString().toInt())
                    var imm =
                        requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    binding.cont.visibility = View.VISIBLE
                    binding.calculate.visibility = View.VISIBLE
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Replaces all rows, and earlier entries are lost. A count of 0 or less gives an empty range,
     * so no rows are built, and calculate then passes empty arrays to the fit.
     */
    private fun generateFields(number: Int) {
        X_FIELDS.clear()
        Y_FIELDS.clear()
        ITEMS.clear()
        for (i in 0 until number) {
            val item = LayoutInflater.from(context)
                .inflate(R.layout.item_interpolations, null) as LinearLayout
            item.setPadding(5, 5, 5, 5)
            // Labels are 1-based, so the row at index 0 reads X₁ and F(X₁).
            item.findViewById<TextView>(R.id.X).text =
                HtmlCompat.fromHtml("X<sub><small>${i + 1}</sub></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            item.findViewById<TextView>(R.id.Y).text =
                HtmlCompat.fromHtml("F(X<sub><small>${i + 1}</sub></small>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
            Y_FIELDS.add(item.findViewById<TextInputEditText>(R.id.y))
            X_FIELDS.add(item.findViewById(R.id.x))
            ITEMS.add(item)
        }
        // A new adapter takes the freshly built layouts, and the old rows are dropped from the
        // list.
        binding.cont.setAdapter(PersonalAdapterInterpolation(ITEMS))
    }

    /**
     * Runs the consent flow, which can reach the ad load through two paths. The async success
     * callback shows a form only if one is required and then loads ads if allowed. The direct
     * check at the end covers consent that is already enough for ads, so the banner need not wait
     * for the callback.
     */
    fun ads(context: Context, activity: Activity) {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Fetched again on each call, so the callback and the direct check read the current
        // consent object.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // A form error is only logged, and the ad check below still runs.
                        Log.w(
                            ContentValues.TAG, String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    ContentValues.TAG, String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })
        // This check runs right away, before the update callback, so it depends on consent status
        // that is already stored.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet makes the ad load run once per view, even though ads() runs on
        // view creation and again on every reconnect, and each run can reach this from two paths.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Loads the banner with a default request, and only the first caller per view reaches this
        // point.
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }
}
