/*
 * Holds typed references to the views of an inflated item_vip_banner layout: three images, six
 * text views and the root, which is kept under two field names. The inflate overloads build the
 * hierarchy and delegate to bind. bind takes the root itself as containerLayout, then resolves
 * nine child IDs in a fixed order and throws at the first absent one, naming it. The constructor
 * runs only after every lookup succeeds.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, because bind passes the root view for both arguments;
   * a change made through either field shows in the other.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySplit;

  @NonNull
  public final TextView tvVipDateUnit;

  @NonNull
  public final TextView tvVipDateUnitDesc;

  @NonNull
  public final TextView tvYuan;

  public ItemVipBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivCorner,
      @NonNull ImageView ivCrown, @NonNull ImageView ivVipIcon, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneySplit, @NonNull TextView tvVipDateUnit,
      @NonNull TextView tvVipDateUnitDesc, @NonNull TextView tvYuan) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.ivCorner = ivCorner;
    this.ivCrown = ivCrown;
    this.ivVipIcon = ivVipIcon;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvMoneySplit = tvMoneySplit;
    this.tvVipDateUnit = tvVipDateUnit;
    this.tvVipDateUnitDesc = tvVipDateUnitDesc;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root but is not attached to here;
    // attachToParent may be true only with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view just searched for, so the first missing ID in lookup
    // order reaches the message and later ones are not checked.
    missingId: {
      // The root is cast rather than found by ID, so this step has no ID to report and cannot
      // reach the throw below; if the root is not a ConstraintLayout, a ClassCastException is
      // raised before any child is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_corner;
      ImageView ivCorner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_split;
      TextView tvMoneySplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySplit == null) {
        break missingId;
      }

      id = R.id.tv_vip_date_unit;
      TextView tvVipDateUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDateUnit == null) {
        break missingId;
      }

      id = R.id.tv_vip_date_unit_desc;
      TextView tvVipDateUnitDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDateUnitDesc == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The first two arguments are the same view, once cast again and once as containerLayout.
      return new ItemVipBannerBinding((ConstraintLayout) rootView, containerLayout, ivCorner,
          ivCrown, ivVipIcon, tvDate, tvMoney, tvMoneySplit, tvVipDateUnit, tvVipDateUnitDesc,
          tvYuan);
    }
    // id is set by the lookup that failed; for example, if iv_corner through tv_money are found
    // but tv_money_split is not, the message names tv_money_split.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
