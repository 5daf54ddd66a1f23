/*
 * Binds the menu layout, a FrameLayout root, to fourteen typed children: ten CardViews, an AdView,
 * two ImageViews and a ScrollView. inflate creates the tree and passes its root to bind, which
 * looks up each child by id. bind stops at the first missing one and reports its resource name in
 * a NullPointerException; only when all are found does it call the private constructor. Every
 * public field is therefore final and non-null, and the binding holds references only, attaching
 * no listeners.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;
import com.google.android.gms.ads.AdView;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten CardView fields are each bound to the id of the same name. They are typed as androidx
   * CardView, so a MaterialCardView in the layout also fits because it extends CardView.
   */
  @NonNull
  public final CardView Biseccion;

  @NonNull
  public final CardView Cuadratica;

  @NonNull
  public final CardView Falsa;

  @NonNull
  public final CardView Fijo;

  @NonNull
  public final CardView Lagrange;

  @NonNull
  public final CardView Lineal;

  @NonNull
  public final CardView Minimos;

  @NonNull
  public final CardView Newton;

  @NonNull
  public final CardView NewtonRaphson;

  @NonNull
  public final CardView Secante;

  /**
   * R.id.adView is also used by other bindings, but each lookup searches only inside its own root,
   * so the shared id does not mix up views.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView conf;

  @NonNull
  public final ScrollView generalScroll;

  @NonNull
  public final ImageView info;

  /**
   * Private and called only from bind after every lookup has succeeded; it copies the references
   * without any checks.
   */
  private MenuBinding(@NonNull FrameLayout rootView, @NonNull CardView Biseccion,
      @NonNull CardView Cuadratica, @NonNull CardView Falsa, @NonNull CardView Fijo,
      @NonNull CardView Lagrange, @NonNull CardView Lineal, @NonNull CardView Minimos,
      @NonNull CardView Newton, @NonNull CardView NewtonRaphson, @NonNull CardView Secante,
      @NonNull AdView adView, @NonNull ImageView conf, @NonNull ScrollView generalScroll,
      @NonNull ImageView info) {
    this.rootView = rootView;
    this.Biseccion = Biseccion;
    this.Cuadratica = Cuadratica;
    this.Falsa = Falsa;
    this.Fijo = Fijo;
    this.Lagrange = Lagrange;
    this.Lineal = Lineal;
    this.Minimos = Minimos;
    this.Newton = Newton;
    this.NewtonRaphson = NewtonRaphson;
    this.Secante = Secante;
    this.adView = adView;
    this.conf = conf;
    this.generalScroll = generalScroll;
    this.info = info;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception below.
    int id;
    missingId: {
      // Example: with Biseccion and Cuadratica present but Falsa absent, id ends as R.id.Falsa.
      // The break then skips every later lookup, from Fijo through info.
      id = R.id.Biseccion;
      CardView Biseccion = ViewBindings.findChildViewById(rootView, id);
      if (Biseccion == null) {
        break missingId;
      }

      id = R.id.Cuadratica;
      CardView Cuadratica = ViewBindings.findChildViewById(rootView, id);
      if (Cuadratica == null) {
        break missingId;
      }

      id = R.id.Falsa;
      CardView Falsa = ViewBindings.findChildViewById(rootView, id);
      if (Falsa == null) {
        break missingId;
      }

      id = R.id.Fijo;
      CardView Fijo = ViewBindings.findChildViewById(rootView, id);
      if (Fijo == null) {
        break missingId;
      }

      id = R.id.Lagrange;
      CardView Lagrange = ViewBindings.findChildViewById(rootView, id);
      if (Lagrange == null) {
        break missingId;
      }

      id = R.id.Lineal;
      CardView Lineal = ViewBindings.findChildViewById(rootView, id);
      if (Lineal == null) {
        break missingId;
      }

      id = R.id.Minimos;
      CardView Minimos = ViewBindings.findChildViewById(rootView, id);
      if (Minimos == null) {
        break missingId;
      }

      id = R.id.Newton;
      CardView Newton = ViewBindings.findChildViewById(rootView, id);
      if (Newton == null) {
        break missingId;
      }

      id = R.id.NewtonRaphson;
      CardView NewtonRaphson = ViewBindings.findChildViewById(rootView, id);
      if (NewtonRaphson == null) {
        break missingId;
      }

      id = R.id.Secante;
      CardView Secante = ViewBindings.findChildViewById(rootView, id);
      if (Secante == null) {
        break missingId;
      }

      id = R.id.adView;
      // AdView comes from the Google Mobile Ads library. The binding only finds it; nothing here
      // loads an ad into it.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.conf;
      ImageView conf = ViewBindings.findChildViewById(rootView, id);
      if (conf == null) {
        break missingId;
      }

      id = R.id.generalScroll;
      ScrollView generalScroll = ViewBindings.findChildViewById(rootView, id);
      if (generalScroll == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast to FrameLayout runs last, so a layout with every id but a different root type
      // fails with ClassCastException, not with the missing-view error.
      return new MenuBinding((FrameLayout) rootView, Biseccion, Cuadratica, Falsa, Fijo, Lagrange,
          Lineal, Minimos, Newton, NewtonRaphson, Secante, adView, conf, generalScroll, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
