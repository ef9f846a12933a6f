/*
 * Binds the views of the activity_verify_center layout into one object of typed, final references,
 * so callers reach each view without doing their own lookups. The one-argument inflate delegates
 * to the three-argument inflate. That method inflates the layout, attaches it if asked, and hands
 * the root to bind. bind looks up every required id under the root in a fixed order and passes the
 * views by position to the constructor. If any id is absent, bind throws instead of returning a
 * partly filled binding, so every field is non-null once bind returns.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned exactly once, in the constructor, and all are final, so a binding always
 * refers to the same views.
 */
public final class ActivityVerifyCenterBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it rather than looking it up, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although Barrier and Group are ConstraintLayout helpers rather than visible widgets, bind
   * still requires them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVerifyStatus;

  @NonNull
  public final ImageView ivVerifyTip;

  @NonNull
  public final ImageView ivWrong1;

  @NonNull
  public final ImageView ivWrong2;

  @NonNull
  public final ImageView ivWrong3;

  @NonNull
  public final ImageView ivWrong4;

  /**
   * This is the androidx.legacy Space; if the layout declares a different class under
   * space_bottom, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  /**
   * Bound from the id tv_no_veifify_tip; renaming this field does not change which view it holds.
   */
  @NonNull
  public final TextView tvNoVerifyTip;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerifiedTip;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvWrong1;

  @NonNull
  public final TextView tvWrong2;

  @NonNull
  public final TextView tvWrong3;

  @NonNull
  public final TextView tvWrong4;

  @NonNull
  public final TextView tvWrongLabel;

  @NonNull
  public final View viewBg;

  /**
   * Arguments are positional, and here tvTip comes before tvTopTip, unlike the field order; bind
   * passes them in this same order, so any reordering must change both places together.
   */
  public ActivityVerifyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Group groupTip, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRight, @NonNull ImageView ivVerifyStatus, @NonNull ImageView ivVerifyTip,
      @NonNull ImageView ivWrong1, @NonNull ImageView ivWrong2, @NonNull ImageView ivWrong3,
      @NonNull ImageView ivWrong4, @NonNull Space spaceBottom, @NonNull TextView tvNoVerifyTip,
      @NonNull TextView tvRightLabel, @NonNull TextView tvRightTip, @NonNull TextView tvTip,
      @NonNull TextView tvTopTip, @NonNull TextView tvVerifiedTip, @NonNull TextView tvVerify,
      @NonNull TextView tvWrong1, @NonNull TextView tvWrong2, @NonNull TextView tvWrong3,
      @NonNull TextView tvWrong4, @NonNull TextView tvWrongLabel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.groupTip = groupTip;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.ivVerifyStatus = ivVerifyStatus;
    this.ivVerifyTip = ivVerifyTip;
    this.ivWrong1 = ivWrong1;
    this.ivWrong2 = ivWrong2;
    this.ivWrong3 = ivWrong3;
    this.ivWrong4 = ivWrong4;
    this.spaceBottom = spaceBottom;
    this.tvNoVerifyTip = tvNoVerifyTip;
    this.tvRightLabel = tvRightLabel;
    this.tvRightTip = tvRightTip;
    this.tvTopTip = tvTopTip;
    this.tvTip = tvTip;
    this.tvVerifiedTip = tvVerifiedTip;
    this.tvVerify = tvVerify;
    this.tvWrong1 = tvWrong1;
    this.tvWrong2 = tvWrong2;
    this.tvWrong3 = tvWrong3;
    this.tvWrong4 = tvWrong4;
    this.tvWrongLabel = tvWrongLabel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root from, and the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; a non-null parent only supplies layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_verify_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent at this point, so if bind throws for a missing id, the root
    // stays attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the return statement casts it.
   */
  @NonNull
  public static ActivityVerifyCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // A null lookup breaks out of this block to the throw below, skipping the remaining lookups
    // and the constructor.
    missingId: {
      id = R.id.barrier_bottom;
      // The lookup searches the views under rootView and returns null when none has this id.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.group_tip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_right, the first three lookups succeed, id becomes
      // R.id.iv_right, this lookup returns null, and control jumps to the throw with that id still
      // held.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_verify_status;
      ImageView ivVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatus == null) {
        break missingId;
      }

      id = R.id.iv_verify_tip;
      ImageView ivVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = R.id.iv_wrong_1;
      ImageView ivWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong1 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_2;
      ImageView ivWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong2 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_3;
      ImageView ivWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong3 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_4;
      ImageView ivWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong4 == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_no_veifify_tip;
      TextView tvNoVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_verified_tip;
      TextView tvVerifiedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_wrong_1;
      TextView tvWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong1 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_2;
      TextView tvWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong2 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_3;
      TextView tvWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong3 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_4;
      TextView tvWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong4 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_label;
      TextView tvWrongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongLabel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null.
      return new ActivityVerifyCenterBinding((ConstraintLayout) rootView, barrierBottom, groupTip,
          ivAvatar, ivRight, ivVerifyStatus, ivVerifyTip, ivWrong1, ivWrong2, ivWrong3, ivWrong4,
          spaceBottom, tvNoVerifyTip, tvRightLabel, tvRightTip, tvTip, tvTopTip, tvVerifiedTip,
          tvVerify, tvWrong1, tvWrong2, tvWrong3, tvWrong4, tvWrongLabel, viewBg);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view's
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the search stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
