/*
 * Holds typed references to the views of the activity_moment_detail_1 layout, so an activity
 * reaches its views without calling findViewById. The inflate overloads create the view tree and
 * hand its top view to bind. bind looks up each required child by id and builds the binding only
 * when all of them exist; otherwise it throws an error naming the first id that was not found. The
 * top view must be a ConstraintLayout, and rootCopy refers to that same object.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ActivityMomentDetail1Binding implements ViewBinding {
  @Override @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ImageView backBtn;
  @NonNull
  public final ConstraintLayout rootCopy;
  @NonNull
  public final ConstraintLayout containerBottom;
  @NonNull
  public final EditText etComment;
  @NonNull
  public final MagicIndicator indicator;
  @NonNull
  public final AppCompatImageView ivMore;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final Space topSpace;
  @NonNull
  public final TextView sendTv;
  @NonNull
  public final ViewPager viewPager;

  public ActivityMomentDetail1Binding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout rootCopy,
      @NonNull ConstraintLayout containerBottom, @NonNull EditText etComment,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivMore,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleTv, @NonNull Space topSpace, @NonNull TextView sendTv,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.rootCopy = rootCopy;
    this.containerBottom = containerBottom;
    this.etComment = etComment;
    this.indicator = indicator;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.sendTv = sendTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMomentDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below keeps attaching under this method's control.
    // parent must be non-null whenever attachToParent is true, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R2.layout.activity_moment_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetail1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order from appbar through vp, and the first one that returns null
    // ends the block, so later ids are never checked.
    missingId: {
      id = R2.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R2.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The top view is cast directly instead of being looked up by id. A layout whose root is not
      // a ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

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

      id = R2.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R2.id.rl_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R2.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This point is reached only when all twelve child lookups found a view. root and rootCopy
      // receive the same object.
      return new ActivityMomentDetail1Binding((ConstraintLayout) rootView, appBar, backBtn,
          rootCopy, containerBottom, etComment, indicator, ivMore, recyclerView, titleBar,
          titleTv, topSpace, sendTv, viewPager);
    }
    // Example: if appbar and backBtn are found but container_bottom is absent, id still holds
    // R2.id.container_bottom, and getResourceName turns it into that resource's full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
