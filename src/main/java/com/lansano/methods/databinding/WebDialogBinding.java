/*
 * Binds the web_dialog layout, a LinearLayout root with one required WebView child, so callers
 * reach that WebView through a typed field. inflate builds the tree and hands its root to bind,
 * which returns a binding only if the WebView is found.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;

public final class WebDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; nothing here loads content into the WebView or configures it.
   */
  @NonNull
  public final WebView loadWeb;

  private WebDialogBinding(@NonNull LinearLayout rootView, @NonNull WebView loadWeb) {
    this.rootView = rootView;
    this.loadWeb = loadWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The
    // inflater itself is never asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id, which is then reported
    // in the exception below.
    int id;
    missingId: {
      id = R.id.loadWeb;
      WebView loadWeb = ViewBindings.findChildViewById(rootView, id);
      if (loadWeb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when loadWeb was
      // found.
      return new WebDialogBinding((LinearLayout) rootView, loadWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
