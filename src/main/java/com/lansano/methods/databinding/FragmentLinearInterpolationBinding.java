/*
 * Collects typed, final references to the 32 required child views of the
 * fragment_linear_interpolation layout, together with its FrameLayout root. Either inflate
 * overload builds the tree from that layout and hands its root to bind. bind finds each child by
 * id in the fixed order written and calls the private constructor with all of them only if none is
 * missing. When a lookup fails, bind throws with the resource name of that id instead of returning
 * a partial binding. Instances hold no other state and never change, so the fields can be read at
 * any time after bind returns.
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

public final class FragmentLinearInterpolationBinding implements ViewBinding {
  /**
   * The view given to bind, stored after a FrameLayout cast and returned unchanged by getRoot; it
   * is never one of the looked-up children, since the search only covers views below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null for the life of the object, as are all public fields here, because the constructor
   * runs only after all 32 lookups found a view.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView calculate;

  /**
   * Typed RelativeLayout, as is rellay. If the layout changed either element to another ViewGroup
   * class, the assignment in bind would throw ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final RelativeLayout cont;

  @NonNull
  public final LinearLayout containers;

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

  @NonNull
  public final MathView mathModel;

  @NonNull
  public final TextView pares;

  @NonNull
  public final RelativeLayout rellay;

  @NonNull
  public final ScrollView scrollmath;

  @NonNull
  public final LinearLayout sol;

  @NonNull
  public final MathView solutions;

  @NonNull
  public final TextInputLayout textInputA;

  @NonNull
  public final TextInputLayout textInputA1;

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
  public final TextInputEditText value;

  @NonNull
  public final TextView valueofecuation;

  @NonNull
  public final TextInputEditText x1;

  @NonNull
  public final TextInputEditText x2;

  /**
   * Ids with underscores lose them in the field name: xx_1 becomes xx1, yy_2 becomes yy2 and
   * math_model becomes mathModel, so the layout must be searched for the underscored form.
   */
  @NonNull
  public final TextView xx1;

  @NonNull
  public final TextView xx2;

  @NonNull
  public final TextInputEditText y1;

  @NonNull
  public final TextInputEditText y2;

  @NonNull
  public final TextView yy1;

  @NonNull
  public final TextView yy2;

  /**
   * Only stores its arguments. The order must match the one call at the end of bind. With eleven
   * TextView and five TextInputEditText parameters among the 32, two swapped arguments of the same
   * type would compile and quietly bind a field to the wrong view.
   */
  private FragmentLinearInterpolationBinding(@NonNull FrameLayout rootView,
      @NonNull AdView adView, @NonNull TextView calculate, @NonNull RelativeLayout cont,
      @NonNull LinearLayout containers, @NonNull WebView desmos, @NonNull TextView evaluate,
      @NonNull LinearLayout fst, @NonNull ScrollView generalScroll, @NonNull TextView math,
      @NonNull MathView mathModel, @NonNull TextView pares, @NonNull RelativeLayout rellay,
      @NonNull ScrollView scrollmath, @NonNull LinearLayout sol, @NonNull MathView solutions,
      @NonNull TextInputLayout textInputA, @NonNull TextInputLayout textInputA1,
      @NonNull TextInputLayout textinputBl, @NonNull TextInputLayout textinputBl1,
      @NonNull TextInputLayout textinputvalue, @NonNull TextView textsol, @NonNull TextView title,
      @NonNull TextInputEditText value, @NonNull TextView valueofecuation,
      @NonNull TextInputEditText x1, @NonNull TextInputEditText x2, @NonNull TextView xx1,
      @NonNull TextView xx2, @NonNull TextInputEditText y1, @NonNull TextInputEditText y2,
      @NonNull TextView yy1, @NonNull TextView yy2) {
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
    this.scrollmath = scrollmath;
    this.sol = sol;
    this.solutions = solutions;
    this.textInputA = textInputA;
    this.textInputA1 = textInputA1;
    this.textinputBl = textinputBl;
    this.textinputBl1 = textinputBl1;
    this.textinputvalue = textinputvalue;
    this.textsol = textsol;
    this.title = title;
    this.value = value;
    this.valueofecuation = valueofecuation;
    this.x1 = x1;
    this.x2 = x2;
    this.xx1 = xx1;
    this.xx2 = xx2;
    this.y1 = y1;
    this.y2 = y2;
    this.yy1 = yy1;
    this.yy2 = yy2;
  }

  /**
   * Hands back the FrameLayout given to bind; this, not a child field, is the view to add to a
   * container or return as the screen's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. LayoutInflater then cannot create LayoutParams for the
   * root, so layout_ attributes on the root element are dropped until some container assigns its
   * own.
   */
  @NonNull
  public static FragmentLinearInterpolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException before bind is reached.
   */
  @NonNull
  public static FragmentLinearInterpolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives LayoutParams that fit it. attachToRoot stays
    // false because LayoutInflater would otherwise return parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_linear_interpolation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add has already happened by this point, so a missing required view leaves the root
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose children carry these ids. The order of the lookups decides
   * which id is reported: if both sol and y2 were absent, the message would name sol, since the
   * search stops at the first null.
   */
  @NonNull
  public static FragmentLinearInterpolationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      // The lookup result is cast to AdView on assignment, so a view that has this id but another
      // class fails with ClassCastException rather than reaching the null check.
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
      RelativeLayout rellay = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when all 32 lookups succeeded. The FrameLayout cast here fails with
      // ClassCastException if the layout's root element is of another type, even though every
      // child was found.
      return new FragmentLinearInterpolationBinding((FrameLayout) rootView, adView, calculate, cont,
          containers, desmos, evaluate, fst, generalScroll, math, mathModel, pares, rellay,
          scrollmath, sol, solutions, textInputA, textInputA1, textinputBl, textinputBl1,
          textinputvalue, textsol, title, value, valueofecuation, x1, x2, xx1, xx2, y1, y2, yy1,
          yy2);
    }
    // For a missing x2 the message ends in "com.lansano.methods:id/x2", naming the resource
    // that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws rather than returning null, inflate never returns null either, and
    // callers need no null check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
