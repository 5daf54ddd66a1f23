/*
 * Gives typed, final references to the 26 required child views of the fragment_least_square
 * layout, plus its FrameLayout root. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed sequence, then either constructs the binding
 * with all of them or throws, naming the first id it could not find. The private constructor only
 * stores what bind found, so every instance comes from bind and every public field is non-null.
 * Nothing changes after construction: callers read the fields and attach getRoot wherever the
 * whole tree is needed.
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

public final class FragmentLeastSquareBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the exact view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is non-null once the object exists, because bind reaches
   * the constructor only after all 26 lookups returned a view.
   */
  @NonNull
  public final TextView aceptar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final RecyclerView cont;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout containers;

  @NonNull
  public final LinearLayout containersy;

  @NonNull
  public final WebView desmos;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final ScrollView generalScroll;

  @NonNull
  public final LinearLayout generals;

  @NonNull
  public final LinearLayout hhg;

  @NonNull
  public final TextView math;

  @NonNull
  public final MathView mathModelx;

  @NonNull
  public final MathView mathModely;

  /**
   * Field names are the layout ids with underscores removed and the next letter capitalised:
   * pairs_number becomes pairsNumber and math_modelx becomes mathModelx, so search the layout for
   * the underscored form.
   */
  @NonNull
  public final TextInputEditText pairsNumber;

  @NonNull
  public final TextView pares;

  @NonNull
  public final LinearLayout rellay;

  @NonNull
  public final TextInputLayout textinputpairs;

  @NonNull
  public final TextInputLayout textinputvalue;

  @NonNull
  public final TextInputLayout textinputvaluey;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tity;

  @NonNull
  public final TextInputEditText value;

  @NonNull
  public final TextView valueofecuation;

  @NonNull
  public final TextInputEditText valuey;

  /**
   * Only assigns its arguments. Their order must match the single call in bind. Because many
   * parameters share a type (six LinearLayout and eight TextView), swapping two arguments would
   * still compile yet point a field at the wrong view.
   */
  private FragmentLeastSquareBinding(@NonNull FrameLayout rootView, @NonNull TextView aceptar,
      @NonNull AdView adView, @NonNull TextView calculate, @NonNull RecyclerView cont,
      @NonNull LinearLayout container1, @NonNull LinearLayout containers,
      @NonNull LinearLayout containersy, @NonNull WebView desmos, @NonNull TextView evaluate,
      @NonNull ScrollView generalScroll, @NonNull LinearLayout generals, @NonNull LinearLayout hhg,
      @NonNull TextView math, @NonNull MathView mathModelx, @NonNull MathView mathModely,
      @NonNull TextInputEditText pairsNumber, @NonNull TextView pares, @NonNull LinearLayout rellay,
      @NonNull TextInputLayout textinputpairs, @NonNull TextInputLayout textinputvalue,
      @NonNull TextInputLayout textinputvaluey, @NonNull TextView title, @NonNull TextView tity,
      @NonNull TextInputEditText value, @NonNull TextView valueofecuation,
      @NonNull TextInputEditText valuey) {
    this.rootView = rootView;
    this.aceptar = aceptar;
    this.adView = adView;
    this.calculate = calculate;
    this.cont = cont;
    this.container1 = container1;
    this.containers = containers;
    this.containersy = containersy;
    this.desmos = desmos;
    this.evaluate = evaluate;
    this.generalScroll = generalScroll;
    this.generals = generals;
    this.hhg = hhg;
    this.math = math;
    this.mathModelx = mathModelx;
    this.mathModely = mathModely;
    this.pairsNumber = pairsNumber;
    this.pares = pares;
    this.rellay = rellay;
    this.textinputpairs = textinputpairs;
    this.textinputvalue = textinputvalue;
    this.textinputvaluey = textinputvaluey;
    this.title = title;
    this.tity = tity;
    this.value = value;
    this.valueofecuation = valueofecuation;
    this.valuey = valuey;
  }

  /**
   * Returns the top of the tree, the same object that was given to bind, so a caller adds or
   * returns this view rather than any of the child fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
   * root's layout_ attributes are not turned into LayoutParams; use the three-argument form when
   * the container is known.
   */
  @NonNull
  public static FragmentLeastSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLeastSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. parent is still passed so the root
    // gets LayoutParams suited to it, and the add is done explicitly below. This keeps the
    // inflated root in hand, whereas inflate returns the parent when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_least_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one built by inflate. Lookups search below
   * rootView in the order written, and the first failure stops the search: if pares and tity were
   * both absent, only pares would be reported.
   */
  @NonNull
  public static FragmentLeastSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aceptar;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException here rather than taking the null branch.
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

      id = R.id.containersy;
      LinearLayout containersy = ViewBindings.findChildViewById(rootView, id);
      if (containersy == null) {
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

      id = R.id.generals;
      LinearLayout generals = ViewBindings.findChildViewById(rootView, id);
      if (generals == null) {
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

      id = R.id.math_modelx;
      MathView mathModelx = ViewBindings.findChildViewById(rootView, id);
      if (mathModelx == null) {
        break missingId;
      }

      id = R.id.math_modely;
      MathView mathModely = ViewBindings.findChildViewById(rootView, id);
      if (mathModely == null) {
        break missingId;
      }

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

      id = R.id.textinputvaluey;
      TextInputLayout textinputvaluey = ViewBindings.findChildViewById(rootView, id);
      if (textinputvaluey == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tity;
      TextView tity = ViewBindings.findChildViewById(rootView, id);
      if (tity == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueofecuation;
      TextView valueofecuation = ViewBindings.findChildViewById(rootView, id);
      if (valueofecuation == null) {
        break missingId;
      }

      id = R.id.valuey;
      TextInputEditText valuey = ViewBindings.findChildViewById(rootView, id);
      if (valuey == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // FrameLayout; any other root fails here with ClassCastException, after all children were
      // already found.
      return new FragmentLeastSquareBinding((FrameLayout) rootView, aceptar, adView, calculate,
          cont, container1, containers, containersy, desmos, evaluate, generalScroll, generals,
          hhg, math, mathModelx, mathModely, pairsNumber, pares, rellay, textinputpairs,
          textinputvalue, textinputvaluey, title, tity, value, valueofecuation, valuey);
    }
    // getResourceName returns the full name, for example "com.lansano.methods:id/tity" when
    // tity is missing, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller of bind and inflate treat the binding
    // as present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
