/*
 * Inflates or wraps the fragment_false layout and exposes its child views as typed, non-null
 * public fields, so callers avoid repeated id lookups. Both inflate methods build the view tree
 * and hand its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it. The root must be a FrameLayout; it is stored both as
 * the private rootView returned by getRoot and as the public FalseFragment field.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import katex.hourglass.in.mathlib.MathView;

public final class FragmentFalseBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the same object as FalseFragment.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself cast to FrameLayout rather than a child found by id, so it is never
   * absent once bind gets past the cast.
   */
  @NonNull
  public final FrameLayout FalseFragment;

  @NonNull
  public final TableLayout Table;

  /**
   * Banner view from the Google Mobile Ads library; bind treats it as required like every child
   * field, so a layout without it cannot be bound.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView aproachOptions;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final TextView descab;

  @NonNull
  public final WebView desmos;

  @NonNull
  public final TextInputEditText editAInput;

  @NonNull
  public final TextInputEditText editBInput;

  @NonNull
  public final TextInputEditText editFunctionInput;

  @NonNull
  public final TextInputEditText edittoleranceInput;

  @NonNull
  public final TextInputEditText editvarInput;

  @NonNull
  public final ScrollView generalScroll;

  @NonNull
  public final MathView interpeter;

  @NonNull
  public final LinearLayout last;

  @NonNull
  public final LinearLayout lastlinearl;

  @NonNull
  public final LinearLayout linearl;

  @NonNull
  public final LinearLayout linearl2;

  @NonNull
  public final ScrollView scrllinterpeter;

  @NonNull
  public final ScrollView tablecontainer;

  @NonNull
  public final TextInputLayout textInputA;

  @NonNull
  public final TextInputLayout textInputLayoutFunction;

  @NonNull
  public final TextInputLayout textInputtolerance;

  @NonNull
  public final TextInputLayout textInputvar;

  @NonNull
  public final TextInputLayout textinputBl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tole;

  @NonNull
  public final TextView txtRaiz;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentFalseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout FalseFragment,
      @NonNull TableLayout Table, @NonNull AdView adView, @NonNull TextView aproachOptions,
      @NonNull TextView calculate, @NonNull TextView descab, @NonNull WebView desmos,
      @NonNull TextInputEditText editAInput, @NonNull TextInputEditText editBInput,
      @NonNull TextInputEditText editFunctionInput, @NonNull TextInputEditText edittoleranceInput,
      @NonNull TextInputEditText editvarInput, @NonNull ScrollView generalScroll,
      @NonNull MathView interpeter, @NonNull LinearLayout last, @NonNull LinearLayout lastlinearl,
      @NonNull LinearLayout linearl, @NonNull LinearLayout linearl2,
      @NonNull ScrollView scrllinterpeter, @NonNull ScrollView tablecontainer,
      @NonNull TextInputLayout textInputA, @NonNull TextInputLayout textInputLayoutFunction,
      @NonNull TextInputLayout textInputtolerance, @NonNull TextInputLayout textInputvar,
      @NonNull TextInputLayout textinputBl, @NonNull TextView title, @NonNull TextView tole,
      @NonNull TextView txtRaiz) {
    this.rootView = rootView;
    this.FalseFragment = FalseFragment;
    this.Table = Table;
    this.adView = adView;
    this.aproachOptions = aproachOptions;
    this.calculate = calculate;
    this.descab = descab;
    this.desmos = desmos;
    this.editAInput = editAInput;
    this.editBInput = editBInput;
    this.editFunctionInput = editFunctionInput;
    this.edittoleranceInput = edittoleranceInput;
    this.editvarInput = editvarInput;
    this.generalScroll = generalScroll;
    this.interpeter = interpeter;
    this.last = last;
    this.lastlinearl = lastlinearl;
    this.linearl = linearl;
    this.linearl2 = linearl2;
    this.scrllinterpeter = scrllinterpeter;
    this.tablecontainer = tablecontainer;
    this.textInputA = textInputA;
    this.textInputLayoutFunction = textInputLayoutFunction;
    this.textInputtolerance = textInputtolerance;
    this.textInputvar = textInputvar;
    this.textinputBl = textinputBl;
    this.title = title;
    this.tole = tole;
    this.txtRaiz = txtRaiz;
  }

  /**
   * Returns the FrameLayout given to bind; the narrower return type than the interface's View
   * spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; otherwise addView below is called on
   * null.
   */
  @NonNull
  public static FragmentFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_false, parent, false);
    // Attachment is done by hand after inflation so the returned root, not the parent, reaches
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too; each lookup searches only beneath this root, so views
   * outside it are never found.
   */
  @NonNull
  public static FragmentFalseBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break the error names the view that was
    // absent.
    int id;
    // Labeled block: every break skips the constructor call and falls through to the throw below,
    // so reaching the return means every lookup succeeded.
    missingId: {
      // The root is cast, not looked up; a root of another type fails here with a
      // ClassCastException before any id is checked.
      FrameLayout FalseFragment = (FrameLayout) rootView;

      // Lookups run in this fixed order and the first null ends the search; if both Table and
      // title were absent, only Table's id would be reported.
      id = R.id.Table;
      TableLayout Table = ViewBindings.findChildViewById(rootView, id);
      if (Table == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aproachOptions;
      TextView aproachOptions = ViewBindings.findChildViewById(rootView, id);
      if (aproachOptions == null) {
        break missingId;
      }

      id = R.id.calculate;
      TextView calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.descab;
      TextView descab = ViewBindings.findChildViewById(rootView, id);
      if (descab == null) {
        break missingId;
      }

      id = R.id.desmos;
      WebView desmos = ViewBindings.findChildViewById(rootView, id);
      if (desmos == null) {
        break missingId;
      }

      id = R.id.editAInput;
      TextInputEditText editAInput = ViewBindings.findChildViewById(rootView, id);
      if (editAInput == null) {
        break missingId;
      }

      id = R.id.editBInput;
      TextInputEditText editBInput = ViewBindings.findChildViewById(rootView, id);
      if (editBInput == null) {
        break missingId;
      }

      id = R.id.editFunctionInput;
      TextInputEditText editFunctionInput = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionInput == null) {
        break missingId;
      }

      id = R.id.edittoleranceInput;
      TextInputEditText edittoleranceInput = ViewBindings.findChildViewById(rootView, id);
      if (edittoleranceInput == null) {
        break missingId;
      }

      id = R.id.editvarInput;
      TextInputEditText editvarInput = ViewBindings.findChildViewById(rootView, id);
      if (editvarInput == null) {
        break missingId;
      }

      id = R.id.generalScroll;
      ScrollView generalScroll = ViewBindings.findChildViewById(rootView, id);
      if (generalScroll == null) {
        break missingId;
      }

      id = R.id.interpeter;
      MathView interpeter = ViewBindings.findChildViewById(rootView, id);
      if (interpeter == null) {
        break missingId;
      }

      id = R.id.last;
      LinearLayout last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.lastlinearl;
      LinearLayout lastlinearl = ViewBindings.findChildViewById(rootView, id);
      if (lastlinearl == null) {
        break missingId;
      }

      id = R.id.linearl;
      LinearLayout linearl = ViewBindings.findChildViewById(rootView, id);
      if (linearl == null) {
        break missingId;
      }

      id = R.id.linearl2;
      LinearLayout linearl2 = ViewBindings.findChildViewById(rootView, id);
      if (linearl2 == null) {
        break missingId;
      }

      id = R.id.scrllinterpeter;
      ScrollView scrllinterpeter = ViewBindings.findChildViewById(rootView, id);
      if (scrllinterpeter == null) {
        break missingId;
      }

      id = R.id.tablecontainer;
      ScrollView tablecontainer = ViewBindings.findChildViewById(rootView, id);
      if (tablecontainer == null) {
        break missingId;
      }

      id = R.id.textInputA;
      TextInputLayout textInputA = ViewBindings.findChildViewById(rootView, id);
      if (textInputA == null) {
        break missingId;
      }

      // The resource id is text_input_layout_function while the field is textInputLayoutFunction;
      // renaming the id in the layout means changing this line as well.
      id = R.id.text_input_layout_function;
      TextInputLayout textInputLayoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFunction == null) {
        break missingId;
      }

      id = R.id.textInputtolerance;
      TextInputLayout textInputtolerance = ViewBindings.findChildViewById(rootView, id);
      if (textInputtolerance == null) {
        break missingId;
      }

      id = R.id.textInputvar;
      TextInputLayout textInputvar = ViewBindings.findChildViewById(rootView, id);
      if (textInputvar == null) {
        break missingId;
      }

      id = R.id.textinputBl;
      TextInputLayout textinputBl = ViewBindings.findChildViewById(rootView, id);
      if (textinputBl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tole;
      TextView tole = ViewBindings.findChildViewById(rootView, id);
      if (tole == null) {
        break missingId;
      }

      id = R.id.txtRaiz;
      TextView txtRaiz = ViewBindings.findChildViewById(rootView, id);
      if (txtRaiz == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as FalseFragment, so both fields refer to the
      // same FrameLayout.
      return new FragmentFalseBinding((FrameLayout) rootView, FalseFragment, Table, adView,
          aproachOptions, calculate, descab, desmos, editAInput, editBInput, editFunctionInput,
          edittoleranceInput, editvarInput, generalScroll, interpeter, last, lastlinearl, linearl,
          linearl2, scrllinterpeter, tablecontainer, textInputA, textInputLayoutFunction,
          textInputtolerance, textInputvar, textinputBl, title, tole, txtRaiz);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id always fails here at bind time, never later when a field is
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
