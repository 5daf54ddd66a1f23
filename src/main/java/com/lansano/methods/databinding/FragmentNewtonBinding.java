/*
 * Holds direct references to the views of the fragment_newton layout, so callers can read and
 * change them without their own findViewById calls. A caller gets an instance from inflate, which
 * inflates the layout and may attach it to a parent, or from bind, which takes an already inflated
 * root. bind looks up all 27 child views by ID, one after another, and builds the object only if
 * every lookup succeeds. The first missing ID stops the lookups and becomes a NullPointerException
 * naming that ID. After that, the public fields never change and getRoot returns the layout's
 * root.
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

/**
 * @noinspection all
 */
public final class FragmentNewtonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; it is a FrameLayout because bind casts
   * the root to that type before it constructs the object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor and is never
   * null, since bind refuses to construct an instance if any lookup returned null.
   */
  @NonNull
  public final TableLayout Table;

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
   * Private, so bind is the only way to get an instance and every argument comes from a successful
   * lookup; the parameter order must match the argument order of the call in bind exactly, because
   * many parameters share a type and a swap would still compile.
   */
  private FragmentNewtonBinding(@NonNull FrameLayout rootView, @NonNull TableLayout Table,
      @NonNull AdView adView, @NonNull TextView aproachOptions, @NonNull TextView calculate,
      @NonNull TextView descab, @NonNull WebView desmos, @NonNull TextInputEditText editAInput,
      @NonNull TextInputEditText editBInput, @NonNull TextInputEditText editFunctionInput,
      @NonNull TextInputEditText edittoleranceInput, @NonNull TextInputEditText editvarInput,
      @NonNull ScrollView generalScroll, @NonNull MathView interpeter, @NonNull LinearLayout last,
      @NonNull LinearLayout lastlinearl, @NonNull LinearLayout linearl,
      @NonNull LinearLayout linearl2, @NonNull ScrollView scrllinterpeter,
      @NonNull ScrollView tablecontainer, @NonNull TextInputLayout textInputA,
      @NonNull TextInputLayout textInputLayoutFunction,
      @NonNull TextInputLayout textInputtolerance, @NonNull TextInputLayout textInputvar,
      @NonNull TextInputLayout textinputBl, @NonNull TextView title, @NonNull TextView tole,
      @NonNull TextView txtRaiz) {
    this.rootView = rootView;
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
   * Returns the same root view that was passed to bind; for inflate, that is the view the inflater
   * built from fragment_newton.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent,
   * LayoutInflater cannot build layout params for the root, so the root's layout_ attributes have
   * no effect until a caller adds the view somewhere.
   */
  @NonNull
  public static FragmentNewtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_newton and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentNewtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so it only reads layout params
    // from parent and returns the layout's own root; attaching is then done by hand, so the view
    // passed to bind is always that root and never the parent.
    View root = inflater.inflate(R.layout.fragment_newton, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view, for example one a fragment got from elsewhere;
   * rootView must be the root of fragment_newton, or a lookup fails or the FrameLayout cast below
   * throws.
   */
  @NonNull
  public static FragmentNewtonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that just failed, which is used to build the error message.
    int id;
    // Any break out of this block skips the constructor and falls through to the exception; the
    // block only completes through its return statement.
    missingId: {
      // Lookups run in this fixed order, and each one searches the views beneath rootView; if
      // several views are missing, only the first one in this order is reported.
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

      // The resource ID here is written with underscores, while the field it fills is
      // textInputLayoutFunction; renaming the ID in the layout changes both this constant and the
      // field name.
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

      // This is the last of the 27 lookups; reaching the return below means every view was found.
      id = R.id.txtRaiz;
      TextView txtRaiz = ViewBindings.findChildViewById(rootView, id);
      if (txtRaiz == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentNewtonBinding((FrameLayout) rootView, Table, adView, aproachOptions,
          calculate, descab, desmos, editAInput, editBInput, editFunctionInput, edittoleranceInput,
          editvarInput, generalScroll, interpeter, last, lastlinearl, linearl, linearl2,
          scrllinterpeter, tablecontainer, textInputA, textInputLayoutFunction,
          textInputtolerance, textInputvar, textinputBl, title, tole, txtRaiz);
    }
    // Turns the numeric ID into its full resource name; for example, if editAInput is found but
    // editBInput is not, id still holds R.id.editBInput, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with any empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
