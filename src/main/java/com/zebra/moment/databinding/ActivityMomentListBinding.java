/*
 * Binds the activity_moment_list layout: a top bar with back button, title and more icon, and a
 * FrameLayout that serves as the fragment host. inflate creates the view tree and delegates to
 * bind. bind requires all five children to exist under a ConstraintLayout top view and throws when
 * one is absent. Unlike the detail bindings, there is no rootCopy field.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ActivityMomentListBinding implements ViewBinding {
  @Override @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView backBtn;
  /**
   * fragmentContainer is the FrameLayout where the activity places its fragment, since this layout
   * binds no list views of its own.
   */
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final AppCompatImageView ivMore;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final TextView titleTv;

  public ActivityMomentListBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivMore,
      @NonNull RelativeLayout rlTop, @NonNull TextView titleTv) {
    this.root = root;
    this.backBtn = backBtn;
    this.fragmentContainer = fragmentContainer;
    this.ivMore = ivMore;
    this.rlTop = rlTop;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly in
    // the next step.
    View root = inflater.inflate(R2.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The five ids are checked in order backBtn, fragmentContainer, iv_more, rl_top, titleTv, and
    // the first one that fails decides the message.
    missingId: {
      id = R2.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R2.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R2.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R2.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R2.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivityMomentListBinding((ConstraintLayout) rootView, backBtn, fragmentContainer,
          ivMore, rlTop, titleTv);
    }
    // Example: if only rl_top is absent, the first three lookups pass and the message names
    // rl_top, while titleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
