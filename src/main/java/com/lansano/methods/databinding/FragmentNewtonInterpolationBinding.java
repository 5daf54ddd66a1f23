/*
 * Holds direct references to the views of the fragment_newton_interpolation layout, so callers
 * work with fields and not with their own lookups. inflate builds the layout and passes its root
 * to bind, which is also the entry point for a root that is already inflated. bind finds all 25
 * child views by ID in a fixed order and calls the constructor only when every one exists. A
 * missing view ends the search and becomes a NullPointerException with that view's resource name.
 * The fields are final, so one instance always points at one set of views.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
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
public final class FragmentNewtonInterpolationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to FrameLayout before it
   * constructs the object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor and never null, as are all public view fields that follow, because
   * bind builds an instance only after all 25 lookups succeed.
   */
  @NonNull
  public final TextView aceptar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView calculate;

  /**
   * Only a reference to the list view is kept; the binding sets no adapter or layout manager, so
   * the caller has to supply both before items appear.
   */
  @NonNull
  public final RecyclerView cont;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout containers;

  @NonNull
  public final WebView desmos;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final ScrollView generalScroll;

  @NonNull
  public final LinearLayout hhg;

  @NonNull
  public final TextView math;

  @NonNull
  public final MathView mathModel;

  @NonNull
  public final TextInputEditText pairsNumber;

  @NonNull
  public final TextView pares;

  @NonNull
  public final LinearLayout rellay;

  @NonNull
  public final ScrollView scrollmath;

  @NonNull
  public final LinearLayout sol;

  @NonNull
  public final MathView solutions;

  @NonNull
  public final TextInputLayout textinputpairs;

  @NonNull
  public final TextInputLayout textinputvalue;

  @NonNull
  public final TextView textsol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextInputEditText value;

  @NonNull
  public final TextView valueofecuation;

  /**
   * Private, so only bind creates instances; the parameter order must line up with the call in
   * bind, since many parameters share a type and a wrong order would still compile.
   */
  private FragmentNewtonInterpolationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aceptar, @NonNull AdView adView, @NonNull TextView calculate,
      @NonNull RecyclerView cont, @NonNull LinearLayout container1,
      @NonNull LinearLayout containers, @NonNull WebView desmos, @NonNull TextView evaluate,
      @NonNull ScrollView generalScroll, @NonNull LinearLayout hhg, @NonNull TextView math,
      @NonNull MathView mathModel, @NonNull TextInputEditText pairsNumber, @NonNull TextView pares,
      @NonNull LinearLayout rellay, @NonNull ScrollView scrollmath, @NonNull LinearLayout sol,
      @NonNull MathView solutions, @NonNull TextInputLayout textinputpairs,
      @NonNull TextInputLayout textinputvalue, @NonNull TextView textsol, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextInputEditText value,
      @NonNull TextView valueofecuation) {
    this.rootView = rootView;
    this.aceptar = aceptar;
    this.adView = adView;
    this.calculate = calculate;
    this.cont = cont;
    this.container1 = container1;
    this.containers = containers;
    this.desmos = desmos;
    this.evaluate = evaluate;
    this.generalScroll = generalScroll;
    this.hhg = hhg;
    this.math = math;
    this.mathModel = mathModel;
    this.pairsNumber = pairsNumber;
    this.pares = pares;
    this.rellay = rellay;
    this.scrollmath = scrollmath;
    this.sol = sol;
    this.solutions = solutions;
    this.textinputpairs = textinputpairs;
    this.textinputvalue = textinputvalue;
    this.textsol = textsol;
    this.title = title;
    this.title2 = title2;
    this.value = value;
    this.valueofecuation = valueofecuation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_ attributes are
   * ignored until a caller adds it to a container.
   */
  @NonNull
  public static FragmentNewtonInterpolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_newton_interpolation and binds it; attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentNewtonInterpolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root and not the parent;
    // this keeps the view handed to bind the right one, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_newton_interpolation, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated fragment_newton_interpolation root; another layout fails at the
   * first missing ID, or at the FrameLayout cast if every ID is present.
   */
  @NonNull
  public static FragmentNewtonInterpolationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the ID of the lookup that
    // failed.
    int id;
    // A break here jumps past the constructor call to the error path below the block.
    missingId: {
      // Each lookup searches the views beneath rootView; when several views are missing, only the
      // first in this order is named.
      id = R.id.aceptar;
      TextView aceptar = ViewBindings.findChildViewById(rootView, id);
      if (aceptar == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.calculate;
      TextView calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.cont;
      RecyclerView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.containers;
      LinearLayout containers = ViewBindings.findChildViewById(rootView, id);
      if (containers == null) {
        break missingId;
      }

      id = R.id.desmos;
      WebView desmos = ViewBindings.findChildViewById(rootView, id);
      if (desmos == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.generalScroll;
      ScrollView generalScroll = ViewBindings.findChildViewById(rootView, id);
      if (generalScroll == null) {
        break missingId;
      }

      id = R.id.hhg;
      LinearLayout hhg = ViewBindings.findChildViewById(rootView, id);
      if (hhg == null) {
        break missingId;
      }

      id = R.id.math;
      TextView math = ViewBindings.findChildViewById(rootView, id);
      if (math == null) {
        break missingId;
      }

      // The resource ID uses an underscore, while the field filled from it is mathModel; renaming
      // the ID in the layout renames both.
      id = R.id.math_model;
      MathView mathModel = ViewBindings.findChildViewById(rootView, id);
      if (mathModel == null) {
        break missingId;
      }

      // The resource ID pairs_number becomes the field pairsNumber.
      id = R.id.pairs_number;
      TextInputEditText pairsNumber = ViewBindings.findChildViewById(rootView, id);
      if (pairsNumber == null) {
        break missingId;
      }

      id = R.id.pares;
      TextView pares = ViewBindings.findChildViewById(rootView, id);
      if (pares == null) {
        break missingId;
      }

      id = R.id.rellay;
      LinearLayout rellay = ViewBindings.findChildViewById(rootView, id);
      if (rellay == null) {
        break missingId;
      }

      id = R.id.scrollmath;
      ScrollView scrollmath = ViewBindings.findChildViewById(rootView, id);
      if (scrollmath == null) {
        break missingId;
      }

      id = R.id.sol;
      LinearLayout sol = ViewBindings.findChildViewById(rootView, id);
      if (sol == null) {
        break missingId;
      }

      id = R.id.solutions;
      MathView solutions = ViewBindings.findChildViewById(rootView, id);
      if (solutions == null) {
        break missingId;
      }

      id = R.id.textinputpairs;
      TextInputLayout textinputpairs = ViewBindings.findChildViewById(rootView, id);
      if (textinputpairs == null) {
        break missingId;
      }

      id = R.id.textinputvalue;
      TextInputLayout textinputvalue = ViewBindings.findChildViewById(rootView, id);
      if (textinputvalue == null) {
        break missingId;
      }

      id = R.id.textsol;
      TextView textsol = ViewBindings.findChildViewById(rootView, id);
      if (textsol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // This is the last of the 25 lookups; getting past it means every required view exists.
      id = R.id.valueofecuation;
      TextView valueofecuation = ViewBindings.findChildViewById(rootView, id);
      if (valueofecuation == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after every lookup
      // has passed.
      return new FragmentNewtonInterpolationBinding((FrameLayout) rootView, aceptar, adView,
          calculate, cont, container1, containers, desmos, evaluate, generalScroll, hhg, math,
          mathModel, pairsNumber, pares, rellay, scrollmath, sol, solutions, textinputpairs,
          textinputvalue, textsol, title, title2, value, valueofecuation);
    }
    // Builds the message from the ID of the failed lookup; for example, if aceptar and adView are
    // found but calculate is not, id still holds R.id.calculate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
