/*
 * Binds the dialog_seekbar layout, exposing its LinearLayout root, a SeekBar and two TextViews, pi
 * and tvValue. The inflate methods build the tree from the layout and hand it to bind; bind may
 * also wrap a tree built elsewhere. Lookups happen in the order pi, seekBar, tvValue. Only when
 * all three succeed does the private constructor run, so the public fields are never null.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pi;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvValue;

  private DialogSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView pi,
      @NonNull SeekBar seekBar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.pi = pi;
    this.seekBar = seekBar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pi;
      TextView pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      // id is set before each lookup so the failure message can name it. With pi present and
      // seekBar absent, the break leaves id at R.id.seekBar and tvValue is not searched for.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSeekbarBinding((LinearLayout) rootView, pi, seekBar, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
