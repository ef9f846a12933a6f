package com.zebra.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the dialog_guide_upload_avatar_select layout: the avatar examples and the camera, gallery and cancel rows.
 */
public final class DialogGuideUploadAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final ImageView ivWrong1;

  @NonNull
  public final TextView tvWrong1;

  @NonNull
  public final ImageView ivWrong2;

  @NonNull
  public final TextView tvWrong2;

  @NonNull
  public final ImageView ivWrong3;

  @NonNull
  public final TextView tvWrong3;

  @NonNull
  public final ImageView ivWrong4;

  @NonNull
  public final TextView tvWrong4;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlCancel;

  private DialogGuideUploadAvatarSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg, @NonNull ImageView ivTip, @NonNull ImageView ivRightAvatar, @NonNull TextView tvRightTip, @NonNull ImageView ivWrong1, @NonNull TextView tvWrong1, @NonNull ImageView ivWrong2, @NonNull TextView tvWrong2, @NonNull ImageView ivWrong3, @NonNull TextView tvWrong3, @NonNull ImageView ivWrong4, @NonNull TextView tvWrong4, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlGallery, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.ivTip = ivTip;
    this.ivRightAvatar = ivRightAvatar;
    this.tvRightTip = tvRightTip;
    this.ivWrong1 = ivWrong1;
    this.tvWrong1 = tvWrong1;
    this.ivWrong2 = ivWrong2;
    this.tvWrong2 = tvWrong2;
    this.ivWrong3 = ivWrong3;
    this.tvWrong3 = tvWrong3;
    this.ivWrong4 = ivWrong4;
    this.tvWrong4 = tvWrong4;
    this.rlCamera = rlCamera;
    this.rlGallery = rlGallery;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideUploadAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideUploadAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_upload_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideUploadAvatarSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = R.id.iv_wrong_1;
      ImageView ivWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong1 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_1;
      TextView tvWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong1 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_2;
      ImageView ivWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong2 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_2;
      TextView tvWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong2 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_3;
      ImageView ivWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong3 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_3;
      TextView tvWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong3 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_4;
      ImageView ivWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong4 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_4;
      TextView tvWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong4 == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_gallery;
      RelativeLayout rlGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      return new DialogGuideUploadAvatarSelectBinding((ConstraintLayout) rootView, viewBg, ivTip, ivRightAvatar, tvRightTip, ivWrong1, tvWrong1, ivWrong2, tvWrong2, ivWrong3, tvWrong3, ivWrong4, tvWrong4, rlCamera, rlGallery, rlCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
