/*
 * Wraps the activity_moment_detail layout, whose top view is a LinearLayout. The views are a back
 * button, a comment input with a send label, a refreshable list and a title. inflate creates the
 * tree and delegates to bind. bind resolves every required child by id before it constructs the
 * object, so a binding instance never holds a null view. When a view is absent, it throws, naming
 * the first id that was not found.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @Override @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView backBtn;
  /**
   * rootCopy is the same LinearLayout instance as root, assigned from the top view inside bind.
   */
  @NonNull
  public final LinearLayout rootCopy;
  @NonNull
  public final ConstraintLayout containerBottom;
  @NonNull
  public final EditText etComment;
  @NonNull
  public final AppCompatImageView ivMore;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout swipeRefresh;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final Space topSpace;
  @NonNull
  public final TextView sendTv;

  public ActivityMomentDetailBinding(@NonNull LinearLayout root, @NonNull ImageView backBtn,
      @NonNull LinearLayout rootCopy, @NonNull ConstraintLayout containerBottom,
      @NonNull EditText etComment, @NonNull AppCompatImageView ivMore,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView titleTv, @NonNull Space topSpace, @NonNull TextView sendTv) {
    this.root = root;
    this.backBtn = backBtn;
    this.rootCopy = rootCopy;
    this.containerBottom = containerBottom;
    this.etComment = etComment;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.sendTv = sendTv;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached with no parent, so the caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A null parent
    // combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R2.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Children are checked in the order written, from backBtn to tv_send, and the first null
    // lookup jumps past the constructor to the error path.
    missingId: {
      id = R2.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails this cast with ClassCastException before any
      // later id is checked.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R2.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R2.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R2.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R2.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh container's id is swipe_refresh_view, while the field is named swipeRefresh;
      // the error message would report the id name.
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

      id = R2.id.tv_send;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; root and rootCopy receive the same object.
      return new ActivityMomentDetailBinding((LinearLayout) rootView, backBtn, rootCopy,
          containerBottom, etComment, ivMore, recyclerView, swipeRefresh, titleTv, topSpace,
          sendTv);
    }
    // The name comes from the id that was being checked when the block was left, for example
    // tv_send when only the send label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
