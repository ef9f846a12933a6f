/*
 * Binds a price-setting item: a ConstraintLayout root holding a Space, four TextViews and an
 * AppCompatRadioButton. inflate builds the tree from item_order_price_setting and passes it to
 * bind. bind resolves the six children one by one in a fixed order and stops at the first absent
 * one. On success it returns a binding whose final fields hold each view; on failure it throws a
 * NullPointerException naming that id.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView imPriceTv;

  @NonNull
  public final TextView lockState;

  @NonNull
  public final AppCompatRadioButton priceRb;

  @NonNull
  public final TextView videoPriceTv;

  @NonNull
  public final TextView voicePriceTv;

  /**
   * Stores the views as given and does no lookup or null check of its own, so bind is the path
   * that ensures every field is set.
   */
  public ItemOrderPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView imPriceTv, @NonNull TextView lockState,
      @NonNull AppCompatRadioButton priceRb, @NonNull TextView videoPriceTv,
      @NonNull TextView voicePriceTv) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.imPriceTv = imPriceTv;
    this.lockState = lockState;
    this.priceRb = priceRb;
    this.videoPriceTv = videoPriceTv;
    this.voicePriceTv = voicePriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root layout params suited
    // to that parent. The view is added in the next step only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R2.Layout2.item_order_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceSettingBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup breaks out and reports its resource name.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. For example, if bottomSpace is present
      // but imPriceTv and priceRb are both absent, id stays at imPriceTv, and that name is
      // reported.
      id = R2.Id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R2.Id.imPriceTv;
      TextView imPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (imPriceTv == null) {
        break missingId;
      }

      id = R2.Id.lockState;
      TextView lockState = ViewBindings.findChildViewById(rootView, id);
      if (lockState == null) {
        break missingId;
      }

      id = R2.Id.priceRb;
      AppCompatRadioButton priceRb = ViewBindings.findChildViewById(rootView, id);
      if (priceRb == null) {
        break missingId;
      }

      id = R2.Id.videoPriceTv;
      TextView videoPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (videoPriceTv == null) {
        break missingId;
      }

      id = R2.Id.voicePriceTv;
      TextView voicePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voicePriceTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException even after all six children were found.
      return new ItemOrderPriceSettingBinding((ConstraintLayout) rootView, bottomSpace, imPriceTv,
          lockState, priceRb, videoPriceTv, voicePriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
