/*
 * Gives typed access to the fragment_task_guide layout: its ConstraintLayout root and three
 * ImageViews. inflate builds the view tree and passes it to bind, which resolves the three images
 * by id and throws if any is absent. bind can also be called on an existing tree.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTaskGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind casts the root for it rather than searching, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivNewTaskCompleteCoinLeft;

  @NonNull
  public final ImageView ivNewTaskCompleteCoinRight;

  @NonNull
  public final ImageView ivNewTaskCompleteIcon;

  public FragmentTaskGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivNewTaskCompleteCoinLeft,
      @NonNull ImageView ivNewTaskCompleteCoinRight, @NonNull ImageView ivNewTaskCompleteIcon) {
    this.rootView = rootView;
    this.container = container;
    this.ivNewTaskCompleteCoinLeft = ivNewTaskCompleteCoinLeft;
    this.ivNewTaskCompleteCoinRight = ivNewTaskCompleteCoinRight;
    this.ivNewTaskCompleteIcon = ivNewTaskCompleteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment, when asked for, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R2.layout.fragment_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id holding the id that was not found; the first
    // missing image, in the order left, right, icon, is the one reported.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R2.id.iv_new_task_complete_coin_left;
      ImageView ivNewTaskCompleteCoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskCompleteCoinLeft == null) {
        break missingId;
      }

      id = R2.id.iv_new_task_complete_coin_right;
      ImageView ivNewTaskCompleteCoinRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskCompleteCoinRight == null) {
        break missingId;
      }

      id = R2.id.iv_new_task_complete_icon;
      ImageView ivNewTaskCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskCompleteIcon == null) {
        break missingId;
      }

      return new FragmentTaskGuideBinding((ConstraintLayout) rootView, container,
          ivNewTaskCompleteCoinLeft, ivNewTaskCompleteCoinRight, ivNewTaskCompleteIcon);
    }
    // Builds the error text from the resource name of that id, then throws NullPointerException
    // rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
