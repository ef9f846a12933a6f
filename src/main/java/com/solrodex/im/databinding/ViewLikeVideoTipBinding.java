/*
 * Binds the like-video tip layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up seven child views by id and wraps
 * them, with the root, in an immutable holder. Callers can either inflate a fresh tree or bind one
 * already inflated; both paths end in the same lookup, so a layout that lacks any of the ids fails
 * the same way.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLikeVideoTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group sets the visibility of all the widgets it references at once, so one
   * call shows or hides the whole left-hand set.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView icPlayLeft;

  @NonNull
  public final ImageView icPlayRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTip;

  public ViewLikeVideoTipBinding(@NonNull ConstraintLayout root, @NonNull Group groupLeft,
      @NonNull Group groupRight, @NonNull ImageView icPlayLeft, @NonNull ImageView icPlayRight,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvTip) {
    this.root = root;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.icPlayLeft = icPlayLeft;
    this.icPlayRight = icPlayRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLikeVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the root takes layout params from
    // the parent without being added to it. The addView below attaches it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout2.view_like_video_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeVideoTipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, and the error names that view. Lookups run in a fixed order, so only the
    // first missing view is reported.
    int id;
    missingId: {
      id = ResourceIds.Id.group_left;
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = ResourceIds.Id.group_right;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = ResourceIds.Id.ic_play_left;
      ImageView icPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (icPlayLeft == null) {
        break missingId;
      }

      id = ResourceIds.Id.ic_play_right;
      ImageView icPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (icPlayRight == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child was found.
      return new ViewLikeVideoTipBinding((ConstraintLayout) rootView, groupLeft, groupRight,
          icPlayLeft, icPlayRight, ivLeft, ivRight, tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
