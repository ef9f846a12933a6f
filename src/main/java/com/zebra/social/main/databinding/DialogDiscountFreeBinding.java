/*
 * Binds the discount-free dialog layout to fields for its root, three images, two texts and a
 * background view. Both inflate overloads inflate the same layout resource and pass the root to
 * bind. bind resolves the six children by ID in a fixed order and either constructs the binding or
 * throws, naming the first view that is absent.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppResources;

public final class DialogDiscountFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its resource ID, dialogCloseBtn, is camelCase, unlike the snake_case IDs of the other
   * children; the field name matches it.
   */
  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTxt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final View viewBg;

  public DialogDiscountFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseBtn, @NonNull ImageView ivLabel, @NonNull ImageView ivTxt,
      @NonNull TextView tvConfirm, @NonNull TextView tvNotNow, @NonNull View viewBg) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.ivLabel = ivLabel;
    this.ivTxt = ivTxt;
    this.tvConfirm = tvConfirm;
    this.tvNotNow = tvNotNow;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.dialog_discount_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountFreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its resource name is reported.
    int id;
    // The lookup order decides which missing view is reported: dialogCloseBtn, iv_label, iv_txt,
    // tv_confirm, tv_not_now, then view_bg.
    missingId: {
      id = AppResources.Id.dialogCloseBtn;
      ImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = AppResources.Id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = AppResources.Id.iv_txt;
      ImageView ivTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      id = AppResources.Id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = AppResources.Id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast fails with ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new DialogDiscountFreeBinding((ConstraintLayout) rootView, dialogCloseBtn, ivLabel,
          ivTxt, tvConfirm, tvNotNow, viewBg);
    }
    // For example, with iv_txt absent, the break leaves id at AppResources.Id.iv_txt and the
    // exception message reports iv_txt's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
