/*
 * Binds the item_recharge_product_new layout, which uses the same IDs as the item_recharge_product
 * binding plus coinDesc and priceUnit. inflate builds the tree under an optional parent and hands
 * the root to bind. bind resolves seven children by ID, keeping in id the one being checked, and
 * on the first null it leaves through a labeled break so the exception can name that view. The
 * fields are final and set once, so the binding holds the views of the single tree it was built
 * from.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeProductNewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinDesc;

  @NonNull
  public final ImageView ivSaleActivity;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final CheckedTextView productCheckBox;

  @NonNull
  public final TextView tvSaleActivity;

  /**
   * Assigns fields only and does no null checks, so the non-null rule on each field holds when the
   * binding is built through bind.
   */
  public ItemRechargeProductNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinCount, @NonNull TextView coinDesc, @NonNull ImageView ivSaleActivity,
      @NonNull TextView priceTv, @NonNull TextView priceUnit,
      @NonNull CheckedTextView productCheckBox, @NonNull TextView tvSaleActivity) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.coinDesc = coinDesc;
    this.ivSaleActivity = ivSaleActivity;
    this.priceTv = priceTv;
    this.priceUnit = priceUnit;
    this.productCheckBox = productCheckBox;
    this.tvSaleActivity = tvSaleActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the item root; attaching, when asked for,
    // happens next through addView.
    View root = inflater.inflate(R2.layout.item_recharge_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeProductNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break exits this block with id still set to the lookup that failed; the block can't
    // otherwise fall through because it ends in a return.
    missingId: {
      id = R2.id.coinCount;
      TextView coinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R2.id.coinDesc;
      TextView coinDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinDesc == null) {
        break missingId;
      }

      id = R2.id.iv_sale_activity;
      ImageView ivSaleActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSaleActivity == null) {
        break missingId;
      }

      id = R2.id.priceTv;
      TextView priceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R2.id.priceUnit;
      TextView priceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R2.id.productCb;
      CheckedTextView productCheckBox =
          (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (productCheckBox == null) {
        break missingId;
      }

      id = R2.id.tv_sale_activity;
      TextView tvSaleActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaleActivity == null) {
        break missingId;
      }

      return new ItemRechargeProductNewBinding((ConstraintLayout) rootView, coinCount, coinDesc,
          ivSaleActivity, priceTv, priceUnit, productCheckBox, tvSaleActivity);
    }
    // For example, if priceUnit is absent, the message ends with its resource name, of the form
    // package:id/priceUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
