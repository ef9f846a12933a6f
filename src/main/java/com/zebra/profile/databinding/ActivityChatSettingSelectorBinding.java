/*
 * Binds the activity_chat_setting_selector layout, which must hold two LinearLayout rows,
 * ll_sollatix and ll_im, inside a ConstraintLayout root. inflate builds the tree and bind fetches
 * both rows by id, failing with a NullPointerException when either one is absent.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 聊天设置->选择聊天方式
 */
public final class ActivityChatSettingSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSollatix;

  @NonNull
  public final LinearLayout llIm;

  public ActivityChatSettingSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSollatix, @NonNull LinearLayout llIm) {
    this.rootView = rootView;
    this.llSollatix = llSollatix;
    this.llIm = llIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_chat_setting_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Both rows are required. ll_sollatix is checked first, so if both are missing the error names
    // ll_sollatix.
    missingId: {
      id = R.id.ll_sollatix;
      LinearLayout llSollatix = ViewBindings.findChildViewById(rootView, id);
      if (llSollatix == null) {
        break missingId;
      }

      id = R.id.ll_im;
      LinearLayout llIm = ViewBindings.findChildViewById(rootView, id);
      if (llIm == null) {
        break missingId;
      }

      // Both rows were found; if the root is not a ConstraintLayout, this cast throws.
      return new ActivityChatSettingSelectorBinding((ConstraintLayout) rootView, llSollatix, llIm);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
