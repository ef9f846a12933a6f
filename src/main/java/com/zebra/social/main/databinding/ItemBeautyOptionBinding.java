/*
 * Binds the item_beauty_option layout, which holds an indicator view, an image inside a card, and
 * a label, under a ConstraintLayout root. inflate always hands its result to bind. bind resolves
 * the four children in order and throws at the first one it cannot find. The resulting holder
 * exposes final references, so whoever owns an instance can reach every child without repeated
 * lookups.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class ItemBeautyOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only generic View methods can be called on it without a cast.
   */
  @NonNull
  public final View beautyItemIndicator;

  @NonNull
  public final ImageView beautyItemIv;

  @NonNull
  public final CardView beautyItemIvCard;

  @NonNull
  public final TextView beautyItemTv;

  public ItemBeautyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View beautyItemIndicator, @NonNull ImageView beautyItemIv,
      @NonNull CardView beautyItemIvCard, @NonNull TextView beautyItemTv) {
    this.rootView = rootView;
    this.beautyItemIndicator = beautyItemIndicator;
    this.beautyItemIv = beautyItemIv;
    this.beautyItemIvCard = beautyItemIvCard;
    this.beautyItemTv = beautyItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. When this item is created
    // inside a list, adding it is left to the caller.
    View root = inflater.inflate(R.layout.item_beauty_option, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before every lookup, so the break leaves it holding the failing view's ID. For
    // example, if the card is absent, beautyItemTv is never looked up.
    missingId: {
      id = R.id.beautyItemIndicator;
      View beautyItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIndicator == null) {
        break missingId;
      }

      id = R.id.beautyItemIv;
      ImageView beautyItemIv = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIv == null) {
        break missingId;
      }

      id = R.id.beautyItemIvCard;
      // The card is required in its own right, separate from the image inside it. Removing either
      // ID from the layout makes bind throw.
      CardView beautyItemIvCard = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIvCard == null) {
        break missingId;
      }

      id = R.id.beautyItemTv;
      TextView beautyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the item's top element is not a
      // ConstraintLayout.
      return new ItemBeautyOptionBinding((ConstraintLayout) rootView, beautyItemIndicator,
          beautyItemIv, beautyItemIvCard, beautyItemTv);
    }
    // getResourceName gives the readable resource name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
