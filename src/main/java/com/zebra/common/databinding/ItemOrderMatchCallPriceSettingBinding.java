/*
 * Binds the match call price setting item: a ConstraintLayout root with five CheckedTextViews
 * looked up by the same five ids that ItemOrderCallPriceSettingBinding uses. inflate turns the
 * item_order_match_call_price_setting resource into views and hands the root to bind, which
 * resolves each child once, in order, and keeps all six views in final fields.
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

public final class ItemOrderMatchCallPriceSettingBinding implements ViewBinding {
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

  public ItemOrderMatchCallPriceSettingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOrderMatchCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMatchCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppIds.Layout.item_order_match_call_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMatchCallPriceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves id naming the first view not
      // found and skips the remaining searches.
      id = AppIds.Id.iv_status;
      // findChildViewById searches the root's children and their descendants, taking the first
      // match; a view with this id but another type raises ClassCastException at this assignment.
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

      // The root cast comes after all five lookups, so a wrong root type shows up here only when
      // every child was found.
      return new ItemOrderMatchCallPriceSettingBinding((ConstraintLayout) rootView, statusView,
          lockStateView, priceCheckBackground, priceTextView, levelTextView);
    }
    // Example: with iv_status, lockState and priceCheckBg present but priceTv absent, id holds
    // priceTv, tv_lv is not searched, and the message names priceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
