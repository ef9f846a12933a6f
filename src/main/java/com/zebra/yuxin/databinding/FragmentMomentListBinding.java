/*
 * Gives typed access to the views of the fragment_moment_list layout: a refreshable list of
 * moments, a second list, an empty-state block, a publish button area and a tip area. inflate
 * builds R.layout.fragment_moment_list and passes the root to bind. bind looks up each child by id
 * in a fixed order and stops at the first missing one, throwing a NullPointerException that names
 * it. A returned binding therefore has all fields non-null, each assigned once in the constructor.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shown as part of the empty state; the layout places it under the same root as emptyView, and
   * both are looked up from the root.
   */
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Despite the fab prefix this is a ConstraintLayout, not a floating action button class, and
   * bind casts it as such.
   */
  @NonNull
  public final ConstraintLayout fabPublish;

  /**
   * A ConstraintLayout Group whose visibility applies to every view it references in the XML, so
   * one call shows or hides the whole set together.
   */
  @NonNull
  public final Group groupPublishBtn;

  @NonNull
  public final Group groupTaskTip;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivPublishMomentTipBg;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final RecyclerView rvMoreUser;

  /**
   * A SmartRefreshLayout, the pull-to-refresh container from its library; bind requires that exact
   * type under swipe_refresh_view.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  /**
   * Here tv_publish is a plain TextView, while the fragment_moment layout uses an SleTextButton
   * under that id name; each binding casts to its own layout's type.
   */
  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final SleTextButton tvPublishEmpty;

  @NonNull
  public final TextView tvPublishMomentTip;

  /**
   * Assigns the fields without checking them; only bind ensures that none is null.
   */
  public FragmentMomentListBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyTv,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout fabPublish,
      @NonNull Group groupPublishBtn, @NonNull Group groupTaskTip, @NonNull ImageView ivBtnBg,
      @NonNull ImageView ivPublishMomentTipBg, @NonNull RecyclerView momentRv,
      @NonNull RecyclerView rvMoreUser, @NonNull SmartRefreshLayout swipeRefreshView,
      @NonNull TextView tvPublish, @NonNull SleTextButton tvPublishEmpty,
      @NonNull TextView tvPublishMomentTip) {
    this.root = root;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.fabPublish = fabPublish;
    this.groupPublishBtn = groupPublishBtn;
    this.groupTaskTip = groupTaskTip;
    this.ivBtnBg = ivBtnBg;
    this.ivPublishMomentTipBg = ivPublishMomentTipBg;
    this.momentRv = momentRv;
    this.rvMoreUser = rvMoreUser;
    this.swipeRefreshView = swipeRefreshView;
    this.tvPublish = tvPublish;
    this.tvPublishEmpty = tvPublishEmpty;
    this.tvPublishMomentTip = tvPublishMomentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method decides about attaching. With attachToParent true,
    // parent must be non-null, and the view is added before bind can throw.
    View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the id just tried, so the throw
    // below names it. When both empty_tv and rv_more_user are absent, the message reports empty_tv
    // because it is looked up first.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_publish;
      ConstraintLayout fabPublish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabPublish == null) {
        break missingId;
      }

      id = R.id.group_publish_btn;
      Group groupPublishBtn = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPublishBtn == null) {
        break missingId;
      }

      id = R.id.group_task_tip;
      Group groupTaskTip = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTaskTip == null) {
        break missingId;
      }

      id = R.id.iv_btn_bg;
      ImageView ivBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_publish_moment_tip_bg;
      ImageView ivPublishMomentTipBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublishMomentTipBg == null) {
        break missingId;
      }

      id = R.id.momentRv;
      RecyclerView momentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (momentRv == null) {
        break missingId;
      }

      id = R.id.rv_more_user;
      RecyclerView rvMoreUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_empty;
      SleTextButton tvPublishEmpty = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishEmpty == null) {
        break missingId;
      }

      id = R.id.tv_publish_moment_tip;
      TextView tvPublishMomentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishMomentTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a missing
      // child is reported before a wrong root type.
      return new FragmentMomentListBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          fabPublish, groupPublishBtn, groupTaskTip, ivBtnBg, ivPublishMomentTipBg, momentRv,
          rvMoreUser, swipeRefreshView, tvPublish, tvPublishEmpty, tvPublishMomentTip);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
