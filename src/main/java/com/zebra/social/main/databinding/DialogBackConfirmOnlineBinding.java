/*
 * Binds the online variant of the back-confirm dialog: its root plus six children, one of them a
 * LoopScaleScrollAvatar from another package. Instances come from inflate, which inflates the
 * layout and optionally adds it to a parent, or from bind on an existing view. bind checks each
 * child in a fixed order and throws on the first one not found, so no field is ever null.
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

public final class DialogBackConfirmOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTxt;

  /**
   * Declared ImageView despite its tv prefix, matching the type bind assigns it to.
   */
  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLeave;

  /**
   * Custom view type; bind assigns the view_avatar lookup to LoopScaleScrollAvatar, so the layout
   * must use that class for this ID.
   */
  @NonNull
  public final LoopScaleScrollAvatar viewAvatar;

  @NonNull
  public final View viewBg;

  public DialogBackConfirmOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTxt, @NonNull ImageView tvFinish, @NonNull TextView tvGo,
      @NonNull TextView tvLeave, @NonNull LoopScaleScrollAvatar viewAvatar,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivTxt = ivTxt;
    this.tvFinish = tvFinish;
    this.tvGo = tvGo;
    this.tvLeave = tvLeave;
    this.viewAvatar = viewAvatar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackConfirmOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root is neither attached nor given
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackConfirmOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from that parent without adding it; addView then attaches only on request.
    View root = inflater.inflate(AppResources.Layout.dialog_back_confirm_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackConfirmOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its resource name is reported.
    int id;
    missingId: {
      id = AppResources.Id.iv_txt;
      ImageView ivTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      id = AppResources.Id.tv_finish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = AppResources.Id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = AppResources.Id.view_avatar;
      // findChildViewById returns its generic type, so a view with this ID that is not a
      // LoopScaleScrollAvatar throws ClassCastException here instead of reaching the null check.
      LoopScaleScrollAvatar viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogBackConfirmOnlineBinding((ConstraintLayout) rootView, ivTxt, tvFinish, tvGo,
          tvLeave, viewAvatar, viewBg);
    }
    // Reached only through a break. For example, with view_avatar missing, the first four lookups
    // succeeded and view_avatar's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
