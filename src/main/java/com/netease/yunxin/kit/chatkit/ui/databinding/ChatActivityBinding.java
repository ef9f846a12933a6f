/*
 * Generated view binding for the chat screen layout. inflate hands the inflated root to bind,
 * which treats the root itself as the content layout and looks up three children by ID. A missing
 * child makes bind throw a NullPointerException that names the first absent ID, so a returned
 * binding has no null field.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBlurAvatar;

  @NonNull
  public final View viewTop;

  private ChatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout container,
      @NonNull ImageView ivBlurAvatar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.ivBlurAvatar = ivBlurAvatar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the value passed to bind. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // clContent is not looked up: it is the root cast to ConstraintLayout, so clContent and
      // getRoot() return the same object. A root of any other type throws ClassCastException here,
      // before any ID is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // If container is missing, the break leaves id at R.id.container and the two later lookups
      // never run.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_blur_avatar;
      ImageView ivBlurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurAvatar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when container, ivBlurAvatar and viewTop were all found.
      return new ChatActivityBinding((ConstraintLayout) rootView, clContent, container,
          ivBlurAvatar, viewTop);
    }
    // Turns the ID left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
