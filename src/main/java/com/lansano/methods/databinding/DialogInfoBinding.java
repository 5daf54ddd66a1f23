/*
 * Binds the dialog_info layout to an object exposing its LinearLayout root, two TextViews (pi and
 * tvValue) and a WebView. inflate builds the tree from the layout and passes it to bind; bind can
 * also be given a tree built elsewhere. bind fetches the three children one after another and
 * returns an instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pi;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final WebView webView;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView pi,
      @NonNull TextView tvValue, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pi = pi;
    this.tvValue = tvValue;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pi;
      TextView pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, after a break, it still names the view that
      // failed. If pi is found but tvValue is not, id equals R.id.tvValue and the webView lookup
      // never runs.
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogInfoBinding((LinearLayout) rootView, pi, tvValue, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
