/*
 * Holds typed references to the five child views of the dialog_pay_failed_guide layout and its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * absent id before any binding is built. viewAvatar is typed as LoopScaleScrollAvatar, and viewBg
 * stays a plain View with no cast.
 */
package com.zebra.common.databinding;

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

import com.zebra.common.R;

public final class DialogPayFailedGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LoopScaleScrollAvatar viewAvatar;

  @NonNull
  public final View viewBg;

  public DialogPayFailedGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvBtn, @NonNull TextView tvTip,
      @NonNull LoopScaleScrollAvatar viewAvatar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvTip = tvTip;
    this.viewAvatar = viewAvatar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached, if asked, only
    // afterwards, so bind gets the layout root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_pay_failed_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailedGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so if tv_btn and view_bg are both missing, the error names
      // tv_btn, found missing at the second check.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      // A view under view_avatar that is not a LoopScaleScrollAvatar throws ClassCastException
      // here instead of being reported as missing.
      LoopScaleScrollAvatar viewAvatar =
          (LoopScaleScrollAvatar) ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new DialogPayFailedGuideBinding((ConstraintLayout) rootView, ivClose, tvBtn, tvTip,
          viewAvatar, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
