/*
 * Binds the discount-one dialog layout: a ConstraintLayout root and nine children, one of them a
 * LoopScaleScrollAvatar. Callers either inflate the layout through one of the two inflate
 * overloads or call bind on an existing root. Both routes end in bind, which resolves the children
 * one at a time by ID and builds the instance only if every lookup returns a view.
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

import com.zebra.common.LoopScaleScrollAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppResources;

public final class DialogDiscountOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTxt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayWx;

  /**
   * The layout must use a LoopScaleScrollAvatar here, since bind assigns this lookup to that type.
   */
  @NonNull
  public final LoopScaleScrollAvatar viewAvatar;

  @NonNull
  public final View viewBg;

  /**
   * Takes the views in the same order bind finds them; it does no null checks of its own, so
   * direct callers must pass real views.
   */
  public DialogDiscountOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLabel, @NonNull ImageView ivTxt, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountDown, @NonNull TextView tvPayAli, @NonNull TextView tvPayWx,
      @NonNull LoopScaleScrollAvatar viewAvatar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLabel = ivLabel;
    this.ivTxt = ivTxt;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvPayAli = tvPayAli;
    this.tvPayWx = tvPayWx;
    this.viewAvatar = viewAvatar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the actual attach is the explicit addView
    // below, done only when attachToParent is true and requiring a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_discount_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its resource name is reported.
    int id;
    // The nine lookups run in field order, and id is overwritten before each, so at a break it
    // identifies exactly the view that was not found.
    missingId: {
      id = AppResources.Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = AppResources.Id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = AppResources.Id.tv_pay_ali;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = AppResources.Id.tv_pay_wx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = AppResources.Id.view_avatar;
      // A view with this ID of another type throws ClassCastException at this assignment rather
      // than taking the missing-view path.
      LoopScaleScrollAvatar viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every child is non-null here; the cast throws ClassCastException if the root view is not a
      // ConstraintLayout.
      return new DialogDiscountOneBinding((ConstraintLayout) rootView, ivClose, ivLabel, ivTxt,
          tvConfirm, tvCountDown, tvPayAli, tvPayWx, viewAvatar, viewBg);
    }
    // For example, if tv_pay_wx is missing, iv_close through tv_pay_ali were found, the block
    // exits with id set to tv_pay_wx, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
