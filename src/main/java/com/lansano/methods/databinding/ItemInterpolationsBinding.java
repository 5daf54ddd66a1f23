/*
 * Binds the item_interpolations layout, whose root is a LinearLayout, to seven typed child fields.
 * inflate creates the tree and passes its root to bind, which finds each child by id. Only then
 * does bind call the private constructor, so every field is non-null once an instance exists.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemInterpolationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * X and Y are TextViews, while x and y below are TextInputEditTexts. The fields differ only in
   * letter case, as do their ids R.id.X and R.id.x, so the declared type is the surest way to tell
   * them apart.
   */
  @NonNull
  public final TextView X;

  @NonNull
  public final TextView Y;

  /**
   * This is looked up as a child by id, separate from the root, and bind fails if no view below
   * the root carries this id.
   */
  @NonNull
  public final LinearLayout itemInterpolation;

  @NonNull
  public final TextInputLayout textInputA;

  @NonNull
  public final TextInputLayout textinputBl;

  @NonNull
  public final TextInputEditText x;

  @NonNull
  public final TextInputEditText y;

  private ItemInterpolationsBinding(@NonNull LinearLayout rootView, @NonNull TextView X,
      @NonNull TextView Y, @NonNull LinearLayout itemInterpolation,
      @NonNull TextInputLayout textInputA, @NonNull TextInputLayout textinputBl,
      @NonNull TextInputEditText x, @NonNull TextInputEditText y) {
    this.rootView = rootView;
    this.X = X;
    this.Y = Y;
    this.itemInterpolation = itemInterpolation;
    this.textInputA = textInputA;
    this.textinputBl = textinputBl;
    this.x = x;
    this.y = y;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterpolationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_interpolations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterpolationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception below.
    int id;
    missingId: {
      // Because the order is ASCII, capitalised X and Y are checked before lowercase x and y. If
      // both X and x were missing, only R.id.X would be reported.
      id = R.id.X;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = R.id.itemInterpolation;
      LinearLayout itemInterpolation = ViewBindings.findChildViewById(rootView, id);
      if (itemInterpolation == null) {
        break missingId;
      }

      id = R.id.textInputA;
      TextInputLayout textInputA = ViewBindings.findChildViewById(rootView, id);
      if (textInputA == null) {
        break missingId;
      }

      id = R.id.textinputBl;
      TextInputLayout textinputBl = ViewBindings.findChildViewById(rootView, id);
      if (textinputBl == null) {
        break missingId;
      }

      id = R.id.x;
      TextInputEditText x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      TextInputEditText y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException after all lookups have passed.
      return new ItemInterpolationsBinding((LinearLayout) rootView, X, Y, itemInterpolation,
          textInputA, textinputBl, x, y);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
