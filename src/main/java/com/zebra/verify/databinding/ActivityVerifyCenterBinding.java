/*
 * Gives typed, non-null access to the twenty-three child views of the activity_verify_center
 * layout and to its ConstraintLayout root. Besides image and text views, these include two
 * ConstraintLayout helpers (a Barrier and a Group) and a Space. inflate builds the view tree and
 * hands its root to bind, which resolves every child by id in one fixed order. The instance exists
 * only if all of them resolve; otherwise a NullPointerException names the first id not found.
 */
package com.zebra.verify.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.verify.util.ResourceIds;

public final class ActivityVerifyCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout helper with no content of its own; its position follows the edge of the
   * views it references, so it is bound like any other view but draws nothing.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Setting this Group's visibility or elevation applies it to every view the Group references, so
   * one call can show or hide several views at once; which ones is set in the layout, not here.
   */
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
   * This Space comes from androidx.legacy.widget, not android.widget. The layout must use that
   * same class, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvNoVerifyTip;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRightTip;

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
   * Takes all twenty-four views positionally, in the same order as the fields. Many parameters
   * share a type, so swapping two of the same type still compiles and silently binds the wrong
   * views.
   */
  public ActivityVerifyCenterBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierBottom, @NonNull Group groupTip, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRight, @NonNull ImageView ivVerifyStatus,
      @NonNull ImageView ivVerifyTip, @NonNull ImageView ivWrong1, @NonNull ImageView ivWrong2,
      @NonNull ImageView ivWrong3, @NonNull ImageView ivWrong4, @NonNull Space spaceBottom,
      @NonNull TextView tvNoVerifyTip, @NonNull TextView tvRightLabel,
      @NonNull TextView tvRightTip, @NonNull TextView tvTip, @NonNull TextView tvVerifiedTip,
      @NonNull TextView tvVerify, @NonNull TextView tvWrong1, @NonNull TextView tvWrong2,
      @NonNull TextView tvWrong3, @NonNull TextView tvWrong4, @NonNull TextView tvWrongLabel,
      @NonNull View viewBg) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // When attaching is asked for, the explicit addView below does it; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(ResourceIds.Layout2.activity_verify_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its constant in id and breaks out on null, so the code after the
   * block always sees the id that failed. For example, if barrier_bottom and group_tip resolve but
   * iv_avatar does not, the message names iv_avatar and the twenty later lookups are skipped.
   */
  @NonNull
  public static ActivityVerifyCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ResourceIds.Id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.group_tip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      // ActivityNamedVerifyBinding also binds iv_avatar, iv_verify_tip and tv_tip. Lookups are
      // scoped to rootView, so these shared constants do not mix views from the two layouts.
      id = ResourceIds.Id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_verify_status;
      ImageView ivVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatus == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_verify_tip;
      ImageView ivVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_wrong_1;
      ImageView ivWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong1 == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_wrong_2;
      ImageView ivWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong2 == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_wrong_3;
      ImageView ivWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong3 == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_wrong_4;
      ImageView ivWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong4 == null) {
        break missingId;
      }

      id = ResourceIds.Id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The field tvNoVerifyTip is bound from the id spelled tv_no_veifify_tip, so renaming either
      // the resource or this constant must keep the two in step.
      id = ResourceIds.Id.tv_no_veifify_tip;
      TextView tvNoVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVerifyTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_verified_tip;
      TextView tvVerifiedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_wrong_1;
      TextView tvWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong1 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_wrong_2;
      TextView tvWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong2 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_wrong_3;
      TextView tvWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong3 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_wrong_4;
      TextView tvWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong4 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_wrong_label;
      TextView tvWrongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast comes last, after all twenty-three children have resolved, so a root of the
      // wrong class fails with a ClassCastException, not the missing-view message.
      return new ActivityVerifyCenterBinding((ConstraintLayout) rootView, barrierBottom, groupTip,
          ivAvatar, ivRight, ivVerifyStatus, ivVerifyTip, ivWrong1, ivWrong2, ivWrong3, ivWrong4,
          spaceBottom, tvNoVerifyTip, tvRightLabel, tvRightTip, tvTip, tvVerifiedTip, tvVerify,
          tvWrong1, tvWrong2, tvWrong3, tvWrong4, tvWrongLabel, viewBg);
    }
    // getResourceName turns the failing int id into a package:type/entry string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
