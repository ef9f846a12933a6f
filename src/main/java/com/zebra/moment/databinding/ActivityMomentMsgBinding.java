/*
 * Binds the activity_moment_msg layout: a top bar, a refreshable RecyclerView, and a LinearLayout
 * with a TextView used as the empty state. inflate builds the tree and passes its top view to
 * bind. bind collects all eight required children, or throws naming the first missing id. The top
 * view must be a ConstraintLayout, and it is stored twice, as root and as rootCopy.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ActivityMomentMsgBinding implements ViewBinding {
  @Override @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView backBtn;
  /**
   * rootCopy refers to the same ConstraintLayout instance as root, not to a child view.
   */
  @NonNull
  public final ConstraintLayout rootCopy;
  /**
   * emptyTv sits with emptyView in the layout, but the binding only exposes both; showing or
   * hiding them is left to the caller.
   */
  @NonNull
  public final TextView emptyTv;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final SmartRefreshLayout swipeRefresh;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final Space topSpace;

  public ActivityMomentMsgBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout rootCopy, @NonNull TextView emptyTv,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView titleTv, @NonNull Space topSpace) {
    this.root = root;
    this.backBtn = backBtn;
    this.rootCopy = rootCopy;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefresh = swipeRefresh;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the manual addView below does that when
    // asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R2.layout.activity_moment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentMsgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups proceed from backBtn to topSpace, and the first null result skips the constructor
    // entirely.
    missingId: {
      id = R2.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The top view is cast rather than searched for, so a layout rooted in anything but
      // ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R2.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R2.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R2.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R2.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The refresh container is found by the id swipe_refresh_view, so a missing one is reported
      // under that name, not under the field name.
      id = R2.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R2.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R2.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only after all eight children were found; root and rootCopy get the same object.
      return new ActivityMomentMsgBinding((ConstraintLayout) rootView, backBtn, rootCopy, emptyTv,
          emptyView, recyclerView, rlTop, swipeRefresh, titleTv, topSpace);
    }
    // Example: with empty_view absent, backBtn and empty_tv pass, id holds R2.id.empty_view, and
    // the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
