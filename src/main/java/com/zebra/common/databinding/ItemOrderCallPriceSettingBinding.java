/*
 * Binds a price setting item whose root is a ConstraintLayout holding five CheckedTextViews.
 * inflate turns the layout resource into views and passes the root to bind, which finds each child
 * by id in a fixed order and fails on the first absent one. The holder keeps the root and all five
 * children in final fields.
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

public final class ItemOrderCallPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView statusView;

  @NonNull
  public final CheckedTextView lockStateView;

  @NonNull
  public final CheckedTextView priceCheckBackground;

  @NonNull
  public final CheckedTextView priceTextView;

  @NonNull
  public final CheckedTextView levelTextView;

  public ItemOrderCallPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView statusView, @NonNull CheckedTextView lockStateView,
      @NonNull CheckedTextView priceCheckBackground, @NonNull CheckedTextView priceTextView,
      @NonNull CheckedTextView levelTextView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.lockStateView = lockStateView;
    this.priceCheckBackground = priceCheckBackground;
    this.priceTextView = priceTextView;
    this.levelTextView = levelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(AppIds.Layout.item_order_call_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCallPriceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores its id in id, then searches; on a null result the break leaves id
      // naming that view, so later children are never searched.
      id = AppIds.Id.iv_status;
      // The result type is inferred from the variable, so a view with this id that is not a
      // CheckedTextView raises ClassCastException instead of the missing-view error.
      CheckedTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = AppIds.Id.lockState;
      CheckedTextView lockStateView = ViewBindings.findChildViewById(rootView, id);
      if (lockStateView == null) {
        break missingId;
      }

      id = AppIds.Id.priceCheckBg;
      CheckedTextView priceCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckBackground == null) {
        break missingId;
      }

      id = AppIds.Id.priceTv;
      CheckedTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = AppIds.Id.tv_lv;
      CheckedTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      return new ItemOrderCallPriceSettingBinding((ConstraintLayout) rootView, statusView,
          lockStateView, priceCheckBackground, priceTextView, levelTextView);
    }
    // Example: if iv_status and lockState resolve but priceCheckBg does not, id still holds
    // priceCheckBg, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
