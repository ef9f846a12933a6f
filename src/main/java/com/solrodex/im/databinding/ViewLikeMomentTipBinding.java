/*
 * Binds R.layout.view_like_moment_tip, a ConstraintLayout root with four ImageViews in left and
 * right pairs and one TextView. inflate creates the tree and bind resolves the five children by
 * id. It returns a binding with every field set, or throws naming the first id it could not find.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLikeMomentTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ViewLikeMomentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPlayLeft, @NonNull ImageView icPlayRight, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.icPlayLeft = icPlayLeft;
    this.icPlayRight = icPlayRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeMomentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeMomentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_like_moment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeMomentTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run ic_play_left, ic_play_right, iv_left, iv_right, tv_tip; with both
      // ic_play_right and tv_tip absent, the message names ic_play_right.
      id = R.id.ic_play_left;
      ImageView icPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (icPlayLeft == null) {
        break missingId;
      }

      id = R.id.ic_play_right;
      ImageView icPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (icPlayRight == null) {
        break missingId;
      }

      // iv_left and tv_tip are also ids used by ViewCallTipBinding. Lookups search only under the
      // rootView passed in, so a view with the same id in another inflated tree is not picked up.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new ViewLikeMomentTipBinding((ConstraintLayout) rootView, icPlayLeft, icPlayRight,
          ivLeft, ivRight, tvTip);
    }
    // id still holds the lookup that failed, and getResourceName gives its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
