/*
 * Binds a verification badge made of nine views that are inflated directly into a parent supplied
 * by the caller, and that parent acts as the binding's root. inflate attaches the layout's views
 * to parent and passes parent to bind. bind looks up each view by id in a fixed order and builds
 * the binding only when all nine are present. The fields hold references to the views found in the
 * hierarchy, so changes made through them show on screen.
 */
package com.zebra.common.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class MergeVerifyBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView itemGenderAgeSplit;

  @NonNull
  public final TextView tvGender;

  /**
   * This field is typed as plain View, so any view class under this id is accepted, while each
   * other field needs its exact widget type or its cast in bind throws ClassCastException.
   */
  @NonNull
  public final View verifyBadgeBg;

  @NonNull
  public final Barrier verifyBadgeBottomBarrier;

  @NonNull
  public final ImageView verifyBadgeIv;

  @NonNull
  public final Space verifyBadgeLeft;

  @NonNull
  public final Space verifyBadgeRight;

  @NonNull
  public final Barrier verifyBadgeTopBarrier;

  @NonNull
  public final TextView verifyBadgeTv;

  public MergeVerifyBadgeBinding(@NonNull View rootView, @NonNull TextView itemGenderAgeSplit,
      @NonNull TextView tvGender, @NonNull View verifyBadgeBg,
      @NonNull Barrier verifyBadgeBottomBarrier, @NonNull ImageView verifyBadgeIv,
      @NonNull Space verifyBadgeLeft, @NonNull Space verifyBadgeRight,
      @NonNull Barrier verifyBadgeTopBarrier, @NonNull TextView verifyBadgeTv) {
    this.rootView = rootView;
    this.itemGenderAgeSplit = itemGenderAgeSplit;
    this.tvGender = tvGender;
    this.verifyBadgeBg = verifyBadgeBg;
    this.verifyBadgeBottomBarrier = verifyBadgeBottomBarrier;
    this.verifyBadgeIv = verifyBadgeIv;
    this.verifyBadgeLeft = verifyBadgeLeft;
    this.verifyBadgeRight = verifyBadgeRight;
    this.verifyBadgeTopBarrier = verifyBadgeTopBarrier;
    this.verifyBadgeTv = verifyBadgeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeVerifyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the views have nowhere else to attach and
    // bind needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so every lookup in bind runs against
    // parent.
    inflater.inflate(AppIds.Layout2.merge_verify_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeVerifyBadgeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    // Each step stores its id before the lookup, so a failed lookup carries that id out through
    // the break. For example, if tv_gender is absent, id holds AppIds.Id.tv_gender and the message
    // names it even when later views are also absent.
    missingId: {
      id = AppIds.Id.itemGenderAgeSplit;
      TextView itemGenderAgeSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGenderAgeSplit == null) {
        break missingId;
      }

      id = AppIds.Id.tv_gender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_bg;
      // This lookup has no cast, so a null check is the only requirement for this view.
      View verifyBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeBg == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_bottom_barrier;
      Barrier verifyBadgeBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeBottomBarrier == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_iv;
      ImageView verifyBadgeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeIv == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_left;
      Space verifyBadgeLeft = (Space) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeLeft == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_right;
      Space verifyBadgeRight = (Space) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeRight == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_top_barrier;
      Barrier verifyBadgeTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeTopBarrier == null) {
        break missingId;
      }

      id = AppIds.Id.verify_badge_tv;
      TextView verifyBadgeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Swapping two arguments of the
      // same type, such as the two Space views or the two Barrier views, would still compile but
      // would bind the wrong views.
      return new MergeVerifyBadgeBinding(rootView, itemGenderAgeSplit, tvGender, verifyBadgeBg,
          verifyBadgeBottomBarrier, verifyBadgeIv, verifyBadgeLeft, verifyBadgeRight,
          verifyBadgeTopBarrier, verifyBadgeTv);
    }
    // This line turns the numeric id into its resource name for the message. It is reached only
    // through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
