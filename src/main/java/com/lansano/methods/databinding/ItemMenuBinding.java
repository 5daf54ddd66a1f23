/*
 * Binds the item_menu layout, a LinearLayout root holding a card, an image and two text views, to
 * typed fields. bind finds card, itemContent, itemImage and itemTittle by id and takes
 * itemContainer from the root, then builds the instance. inflate feeds bind a freshly inflated
 * tree.
 */
package com.lansano.methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.methods.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialCardView comes from the Material library. Like the other looked-up children, it must
   * exist below the root or bind throws.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * This refers to the same object as rootView, so getRoot() and itemContainer return one view.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTittle;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull LinearLayout itemContainer, @NonNull TextView itemContent,
      @NonNull ImageView itemImage, @NonNull TextView itemTittle) {
    this.rootView = rootView;
    this.card = card;
    this.itemContainer = itemContainer;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemTittle = itemTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception below.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The item container is the root view itself.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // The cast above cannot yield null, so the container needs no break. A root of another type
      // throws ClassCastException there, before this lookup runs.
      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTittle;
      TextView itemTittle = ViewBindings.findChildViewById(rootView, id);
      if (itemTittle == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once here as the root and once already cast as
      // itemContainer.
      return new ItemMenuBinding((LinearLayout) rootView, card, itemContainer, itemContent,
          itemImage, itemTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
