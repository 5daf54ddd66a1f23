/*
 * Gives typed, null-checked access to the 40 views of the fragment_cuadratic_interpolation layout,
 * whose root is a FrameLayout. The inflate methods create the tree and pass it to bind, which can
 * also take a tree inflated elsewhere. bind looks up every view by its ID in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names that ID. Only when
 * all 40 are found does it cast the root and call the private constructor. The fields are final
 * and assigned once, so an instance keeps the same views for its whole life.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Besides framework widgets, the fields use AdView from the Google Mobile Ads SDK, TextInputLayout
 * and TextInputEditText from Material Components, and MathView from the katex.hourglass library. A
 * view at one of these IDs that is not of the field's type makes bind throw ClassCastException
 * instead of the missing-view error.
 */
public final class FragmentCuadraticInterpolationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the tree bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The AdView is held like any other view; this class does not load or configure ads.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final RelativeLayout cont;

  @NonNull
  public final LinearLayout containers;

  /**
   * A WebView bound from R.id.desmos; the binding only stores it and sets no page or settings.
   */
  @NonNull
  public final WebView desmos;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final LinearLayout fst;

  @NonNull
  public final ScrollView generalScroll;

  @NonNull
  public final TextView math;

  /**
   * Bound from the ID math_model; the field name drops the underscore, so searching the layout for
   * mathModel finds nothing.
   */
  @NonNull
  public final MathView mathModel;

  @NonNull
  public final TextView pares;

  @NonNull
  public final LinearLayout rellay;

  @NonNull
  public final LinearLayout scd;

  @NonNull
  public final ScrollView scrollmath;

  @NonNull
  public final LinearLayout sol;

  /**
   * solutions is the second MathView alongside mathModel; both are bound by ID only, with no
   * content set here.
   */
  @NonNull
  public final MathView solutions;

  /**
   * The seven TextInputLayout fields from here to textinputvalue each come from the ID of the same
   * spelling, including its mixed capitalisation.
   */
  @NonNull
  public final TextInputLayout textInputA;

  @NonNull
  public final TextInputLayout textInputA1;

  @NonNull
  public final TextInputLayout textInputA2;

  @NonNull
  public final TextInputLayout textinputB3l1;

  @NonNull
  public final TextInputLayout textinputBl;

  @NonNull
  public final TextInputLayout textinputBl1;

  @NonNull
  public final TextInputLayout textinputvalue;

  @NonNull
  public final TextView textsol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * value, x1 to x3 and y1 to y3 are the editable TextInputEditText fields of the binding, while
   * xx1 to xx3 and yy1 to yy3 are plain TextViews.
   */
  @NonNull
  public final TextInputEditText value;

  @NonNull
  public final TextView valueofecuation;

  @NonNull
  public final TextInputEditText x1;

  @NonNull
  public final TextInputEditText x2;

  @NonNull
  public final TextInputEditText x3;

  /**
   * Bound from xx_1; like the other xx and yy fields, the ID carries an underscore that the field
   * name lacks.
   */
  @NonNull
  public final TextView xx1;

  @NonNull
  public final TextView xx2;

  @NonNull
  public final TextView xx3;

  @NonNull
  public final TextInputEditText y1;

  @NonNull
  public final TextInputEditText y2;

  @NonNull
  public final TextInputEditText y3;

  @NonNull
  public final TextView yy1;

  @NonNull
  public final TextView yy2;

  @NonNull
  public final TextView yy3;

  private FragmentCuadraticInterpolationBinding(@NonNull FrameLayout rootView,
      @NonNull AdView adView, @NonNull TextView calculate, @NonNull RelativeLayout cont,
      @NonNull LinearLayout containers, @NonNull WebView desmos, @NonNull TextView evaluate,
      @NonNull LinearLayout fst, @NonNull ScrollView generalScroll, @NonNull TextView math,
      @NonNull MathView mathModel, @NonNull TextView pares, @NonNull LinearLayout rellay,
      @NonNull LinearLayout scd, @NonNull ScrollView scrollmath, @NonNull LinearLayout sol,
      @NonNull MathView solutions, @NonNull TextInputLayout textInputA,
      @NonNull TextInputLayout textInputA1, @NonNull TextInputLayout textInputA2,
      @NonNull TextInputLayout textinputB3l1, @NonNull TextInputLayout textinputBl,
      @NonNull TextInputLayout textinputBl1, @NonNull TextInputLayout textinputvalue,
      @NonNull TextView textsol, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextInputEditText value, @NonNull TextView valueofecuation,
      @NonNull TextInputEditText x1, @NonNull TextInputEditText x2, @NonNull TextInputEditText x3,
      @NonNull TextView xx1, @NonNull TextView xx2, @NonNull TextView xx3,
      @NonNull TextInputEditText y1, @NonNull TextInputEditText y2, @NonNull TextInputEditText y3,
      @NonNull TextView yy1, @NonNull TextView yy2, @NonNull TextView yy3) {
    this.rootView = rootView;
    this.adView = adView;
    this.calculate = calculate;
    this.cont = cont;
    this.containers = containers;
    this.desmos = desmos;
    this.evaluate = evaluate;
    this.fst = fst;
    this.generalScroll = generalScroll;
    this.math = math;
    this.mathModel = mathModel;
    this.pares = pares;
    this.rellay = rellay;
    this.scd = scd;
    this.scrollmath = scrollmath;
    this.sol = sol;
    this.solutions = solutions;
    this.textInputA = textInputA;
    this.textInputA1 = textInputA1;
    this.textInputA2 = textInputA2;
    this.textinputB3l1 = textinputB3l1;
    this.textinputBl = textinputBl;
    this.textinputBl1 = textinputBl1;
    this.textinputvalue = textinputvalue;
    this.textsol = textsol;
    this.title = title;
    this.title2 = title2;
    this.value = value;
    this.valueofecuation = valueofecuation;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
    this.xx1 = xx1;
    this.xx2 = xx2;
    this.xx3 = xx3;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
    this.yy1 = yy1;
    this.yy2 = yy2;
    this.yy3 = yy3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCuadraticInterpolationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuadraticInterpolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here the parent only supplies layout
    // parameters, and the view is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cuadratic_interpolation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup follows the same pattern: set id, search under rootView, and break out of the
   * labelled block on null. The first missing view ends the search, so a layout missing both x2
   * and y3 reports only x2.
   */
  @NonNull
  public static FragmentCuadraticInterpolationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // adView is searched first; if it is absent, id stays R.id.adView and none of the other 39
      // lookups run.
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
      RelativeLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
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

      id = R.id.fst;
      LinearLayout fst = ViewBindings.findChildViewById(rootView, id);
      if (fst == null) {
        break missingId;
      }

      id = R.id.generalScroll;
      ScrollView generalScroll = ViewBindings.findChildViewById(rootView, id);
      if (generalScroll == null) {
        break missingId;
      }

      id = R.id.math;
      TextView math = ViewBindings.findChildViewById(rootView, id);
      if (math == null) {
        break missingId;
      }

      id = R.id.math_model;
      MathView mathModel = ViewBindings.findChildViewById(rootView, id);
      if (mathModel == null) {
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

      id = R.id.scd;
      LinearLayout scd = ViewBindings.findChildViewById(rootView, id);
      if (scd == null) {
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

      id = R.id.textInputA;
      TextInputLayout textInputA = ViewBindings.findChildViewById(rootView, id);
      if (textInputA == null) {
        break missingId;
      }

      id = R.id.textInputA1;
      TextInputLayout textInputA1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputA1 == null) {
        break missingId;
      }

      id = R.id.textInputA2;
      TextInputLayout textInputA2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputA2 == null) {
        break missingId;
      }

      id = R.id.textinputB3l1;
      TextInputLayout textinputB3l1 = ViewBindings.findChildViewById(rootView, id);
      if (textinputB3l1 == null) {
        break missingId;
      }

      id = R.id.textinputBl;
      TextInputLayout textinputBl = ViewBindings.findChildViewById(rootView, id);
      if (textinputBl == null) {
        break missingId;
      }

      id = R.id.textinputBl1;
      TextInputLayout textinputBl1 = ViewBindings.findChildViewById(rootView, id);
      if (textinputBl1 == null) {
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

      id = R.id.valueofecuation;
      TextView valueofecuation = ViewBindings.findChildViewById(rootView, id);
      if (valueofecuation == null) {
        break missingId;
      }

      // x1 to x3 are looked up before xx_1 to xx_3, so when both an x and an xx view are missing,
      // the error names the x one.
      id = R.id.x1;
      TextInputEditText x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      id = R.id.x2;
      TextInputEditText x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      id = R.id.x3;
      TextInputEditText x3 = ViewBindings.findChildViewById(rootView, id);
      if (x3 == null) {
        break missingId;
      }

      id = R.id.xx_1;
      TextView xx1 = ViewBindings.findChildViewById(rootView, id);
      if (xx1 == null) {
        break missingId;
      }

      id = R.id.xx_2;
      TextView xx2 = ViewBindings.findChildViewById(rootView, id);
      if (xx2 == null) {
        break missingId;
      }

      id = R.id.xx_3;
      TextView xx3 = ViewBindings.findChildViewById(rootView, id);
      if (xx3 == null) {
        break missingId;
      }

      id = R.id.y1;
      TextInputEditText y1 = ViewBindings.findChildViewById(rootView, id);
      if (y1 == null) {
        break missingId;
      }

      id = R.id.y2;
      TextInputEditText y2 = ViewBindings.findChildViewById(rootView, id);
      if (y2 == null) {
        break missingId;
      }

      id = R.id.y3;
      TextInputEditText y3 = ViewBindings.findChildViewById(rootView, id);
      if (y3 == null) {
        break missingId;
      }

      id = R.id.yy_1;
      TextView yy1 = ViewBindings.findChildViewById(rootView, id);
      if (yy1 == null) {
        break missingId;
      }

      id = R.id.yy_2;
      TextView yy2 = ViewBindings.findChildViewById(rootView, id);
      if (yy2 == null) {
        break missingId;
      }

      // This is the last of the 40 lookups; reaching the return below means every field has a
      // non-null view.
      id = R.id.yy_3;
      TextView yy3 = ViewBindings.findChildViewById(rootView, id);
      if (yy3 == null) {
        break missingId;
      }

      // Many arguments share a type, such as the TextViews and the TextInputEditTexts, so swapping
      // two of them here would still compile but bind each field to the wrong view. The order must
      // track the constructor. The cast to FrameLayout throws ClassCastException if the layout's
      // root is another kind of view.
      return new FragmentCuadraticInterpolationBinding((FrameLayout) rootView, adView, calculate,
          cont, containers, desmos, evaluate, fst, generalScroll, math, mathModel, pares, rellay,
          scd, scrollmath, sol, solutions, textInputA, textInputA1, textInputA2, textinputB3l1,
          textinputBl, textinputBl1, textinputvalue, textsol, title, title2, value, valueofecuation,
          x1, x2, x3, xx1, xx2, xx3, y1, y2, y3, yy1, yy2, yy3);
    }
    // getResourceName gives the full name, for example com.lansano.methods:id/yy_3. That string
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind: no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
