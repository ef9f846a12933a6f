/*
 * Binds the views of the aui_video_list_view layout to typed fields. Both inflate overloads build
 * the tree from that layout and pass it to bind. bind looks up each required child by id and
 * either returns a binding that holds them or throws. The root is a FrameLayout returned by
 * getRoot. The five children are fixed once construction finishes: an image, a linear layout, a
 * recycler list, a swipe-to-refresh container and a text.
 */
package com.alivc.player.videolist.auivideolistcommon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuiVideoListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final LinearLayout llGesture;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvGesture;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private AuiVideoListViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGesture,
      @NonNull LinearLayout llGesture, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvGesture) {
    this.rootView = rootView;
    this.ivGesture = ivGesture;
    this.llGesture = llGesture;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvGesture = tvGesture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the inflated layout. The parent still supplies layout params, and addView below
    // attaches the root.
    View root = inflater.inflate(com.alivc.player.videolist.auivideolistcommon.R.layout.aui_video_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuiVideoListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and no later ids are checked.
    missingId: {
      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_gesture;
      ImageView ivGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivGesture == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.ll_gesture;
      LinearLayout llGesture = ViewBindings.findChildViewById(rootView, id);
      if (llGesture == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_gesture;
      TextView tvGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvGesture == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new AuiVideoListViewBinding((FrameLayout) rootView, ivGesture, llGesture,
          recyclerview, refresh, tvGesture);
    }
    // getResourceName gives the id's package:type/entry form, so a missing ll_gesture yields a
    // message ending in id/ll_gesture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
