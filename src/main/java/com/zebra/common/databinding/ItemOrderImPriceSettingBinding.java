/*
 * Binds a price setting item layout: a ConstraintLayout root, exposed also as contentLayout, and
 * five CheckedTextViews. inflate creates the view tree and passes it to bind, which casts the
 * root, then resolves the five children by id in order, stopping at the first one not found. The
 * holder keeps every view in final fields for direct access.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class ItemOrderImPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both; settings applied
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckedTextView imPriceTextView;

  @NonNull
  public final CheckedTextView lockTextView;

  @NonNull
  public final CheckedTextView priceCheckBackground;

  @NonNull
  public final CheckedTextView priceLevelTextView;

  @NonNull
  public final CheckedTextView priceUnitTextView;

  public ItemOrderImPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CheckedTextView imPriceTextView,
      @NonNull CheckedTextView lockTextView, @NonNull CheckedTextView priceCheckBackground,
      @NonNull CheckedTextView priceLevelTextView, @NonNull CheckedTextView priceUnitTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imPriceTextView = imPriceTextView;
    this.lockTextView = lockTextView;
    this.priceCheckBackground = priceCheckBackground;
    this.priceLevelTextView = priceLevelTextView;
    this.priceUnitTextView = priceUnitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(AppIds.Layout.item_order_im_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImPriceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      id = AppIds.Id.imPriceTv;
      CheckedTextView imPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (imPriceTextView == null) {
        break missingId;
      }

      id = AppIds.Id.lockTv;
      CheckedTextView lockTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      // priceCheckBg is searched third; if imPriceTv and lockTv were found but this is not, the
      // break leaves id at priceCheckBg and the last two views are never searched.
      id = AppIds.Id.priceCheckBg;
      CheckedTextView priceCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckBackground == null) {
        break missingId;
      }

      id = AppIds.Id.priceLevelTv;
      CheckedTextView priceLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceLevelTextView == null) {
        break missingId;
      }

      id = AppIds.Id.priceUnitTv;
      CheckedTextView priceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTextView == null) {
        break missingId;
      }

      return new ItemOrderImPriceSettingBinding((ConstraintLayout) rootView, contentLayout,
          imPriceTextView, lockTextView, priceCheckBackground, priceLevelTextView,
          priceUnitTextView);
    }
    // id holds the lookup that failed, because each step assigns it before searching;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
