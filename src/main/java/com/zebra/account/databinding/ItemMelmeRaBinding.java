/*
 * Binds a layout whose root is a ConstraintLayout with ten required children: two Barriers, two
 * image views, a LinearLayout, four TextViews and an SleTextButton. Both inflate methods inflate
 * R2.layout.item_card_bag and hand the result to bind. bind resolves every child by id in field
 * order and throws on the first one missing. bind can also wrap a tree inflated elsewhere, as long
 * as it has a ConstraintLayout root and contains all ten ids.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMelmeRaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers are pure layout helpers, but bind still requires them.
   */
  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSplit;

  @NonNull
  public final LinearLayout llContent;

  /**
   * tvAction and tvAction1 are separate views with different ids and types; tvAction1 is an
   * SleTextButton.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final SleTextButton tvAction1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public ItemMelmeRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAction, @NonNull Barrier barrierContentBottom,
      @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivSplit,
      @NonNull LinearLayout llContent, @NonNull TextView tvAction,
      @NonNull SleTextButton tvAction1, @NonNull TextView tvDesc, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierAction = barrierAction;
    this.barrierContentBottom = barrierContentBottom;
    this.ivIcon = ivIcon;
    this.ivSplit = ivSplit;
    this.llContent = llContent;
    this.tvAction = tvAction;
    this.tvAction1 = tvAction1;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the same top view that bind
    // was given.
    return rootView;
  }

  @NonNull
  public static ItemMelmeRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMelmeRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_card_bag, so its ids are the ones bind expects. The parent
    // only supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R2.layout.item_card_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelmeRaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the missing child. For
    // instance, with iv_split absent, the two barriers and iv_icon were found and the error names
    // iv_split.
    missingId: {
      id = R2.id.barrier_action;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R2.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R2.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R2.id.iv_split;
      AppCompatImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R2.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R2.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R2.id.tv_action_1;
      SleTextButton tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R2.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R2.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemMelmeRaBinding((ConstraintLayout) rootView, barrierAction,
          barrierContentBottom, ivIcon, ivSplit, llContent, tvAction, tvAction1, tvDesc, tvTip,
          tvTitle);
    }
    // getResourceName resolves the id to its full name for the message, and the method then throws
    // NullPointerException instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
