/*
 * Holds typed references to the views of the fragment_intermediate layout, so callers reach them
 * through fields instead of repeated id lookups. Control runs from inflate, which builds the view
 * tree, into bind, which finds each of the 27 child views by id and passes them with the root to
 * the private constructor. bind either returns a binding whose every field is non-null or throws a
 * NullPointerException naming the first id it could not find. No partly filled binding is ever
 * returned. The root must be a FrameLayout, because bind casts it before construction.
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

public final class FragmentIntermediateBinding implements ViewBinding {
  /**
   * The inflated top view of the layout. It is kept private and exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor. bind has already
   * checked each one for null, so callers can use them without null checks.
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

  /**
   * Bound from the id text_input_layout_function, so the field name is that id in camel case. Most
   * other ids here already match their field names.
   */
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
   * Private, so bind is the only way to build an instance, and that keeps every field non-null. It
   * only stores references and does no checks of its own.
   */
  private FragmentIntermediateBinding(@NonNull FrameLayout rootView, @NonNull TableLayout Table,
      @NonNull AdView adView, @NonNull TextView aproachOptions, @NonNull TextView calculate,
      @NonNull TextView descab, @NonNull WebView desmos, @NonNull TextInputEditText editAInput,
      @NonNull TextInputEditText editBInput, @NonNull TextInputEditText editFunctionInput,
      @NonNull TextInputEditText edittoleranceInput, @NonNull TextInputEditText editvarInput,
      @NonNull ScrollView generalScroll, @NonNull MathView interpeter, @NonNull LinearLayout last,
      @NonNull LinearLayout lastlinearl, @NonNull LinearLayout linearl,
      @NonNull LinearLayout linearl2, @NonNull ScrollView scrllinterpeter,
      @NonNull ScrollView tablecontainer, @NonNull TextInputLayout textInputA,
      @NonNull TextInputLayout textInputLayoutFunction, @NonNull TextInputLayout textInputtolerance,
      @NonNull TextInputLayout textInputvar, @NonNull TextInputLayout textinputBl,
      @NonNull TextView title, @NonNull TextView tole, @NonNull TextView txtRaiz) {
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view. Attaching is done separately below so bind always receives the inflated
    // root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_intermediate, parent, false);
    // An attachToParent of true needs a non-null parent, because parent.addView is called
    // directly, and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntermediateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id at the view that
    // failed. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.Table;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type on assignment, so a view with the right id but another class throws
      // ClassCastException here instead of breaking out.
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

      // The resource id is snake case while the field is camel case. Renaming the id in the layout
      // without changing this reference stops compilation against R.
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

      // Reached only after all lookups succeed. The cast needs the layout root to be a
      // FrameLayout; any other root type passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentIntermediateBinding((FrameLayout) rootView, Table, adView, aproachOptions,
          calculate, descab, desmos, editAInput, editBInput, editFunctionInput, edittoleranceInput,
          editvarInput, generalScroll, interpeter, last, lastlinearl, linearl, linearl2,
          scrllinterpeter, tablecontainer, textInputA, textInputLayoutFunction, textInputtolerance,
          textInputvar, textinputBl, title, tole, txtRaiz);
    }
    // id still holds the failing lookup. getResourceName gives the full "package:type/entry" form,
    // for example "com.lansano.methods:id/Table".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported only through this unchecked exception, and bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
