/*
 * Puts the views of the activity_moment_detail layout into one holder of typed references. The
 * inflate overloads build the tree and hand it to bind. bind checks nine required children by id
 * in a fixed order, stops at the first one that is absent, and passes the views to the
 * constructor. bind also accepts a tree inflated elsewhere. The root also serves as contentRoot,
 * so the eleven fields refer to ten distinct views.
 */
package com.zebra.yuxin.databinding;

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
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Always the same object as rootView, because bind fills it by casting the root and not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvSend;

  public ActivityMomentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout contentRoot, @NonNull ConstraintLayout containerBottom,
      @NonNull EditText etComment, @NonNull AppCompatImageView ivMore,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshView,
      @NonNull TextView titleTv, @NonNull Space topSpace, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentRoot = contentRoot;
    this.containerBottom = containerBottom;
    this.etComment = etComment;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are ignored and the returned view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root and not the parent, since
    // bind needs the layout's own top view. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The cast runs after only backBtn has been checked. If backBtn exists, a root that is not a
      // LinearLayout throws ClassCastException whatever the later views are.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and contentRoot end up holding the same
      // LinearLayout.
      return new ActivityMomentDetailBinding((LinearLayout) rootView, backBtn, contentRoot,
          containerBottom, etComment, ivMore, recyclerView, swipeRefreshView, titleTv, topSpace,
          tvSend);
    }
    // Reached only through a break. id still holds the last value assigned, which is the id whose
    // lookup returned null. For example, it is R.id.tv_send when the first eight lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
