/*
 * Turns the activity_reward_center layout into seventeen typed fields. These include a back
 * button, balance texts and a coin icon, title views, and daily and newcomer views that each have
 * a background view, a text view and a RecyclerView. There is also a Group for the newcomer views
 * and a PageRefreshLayout. A holder is created by inflate then bind, or by bind alone on an
 * existing tree. bind walks sixteen IDs in a fixed order and stops at the first absent view with a
 * NullPointerException that names it.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView curBalance;

  @NonNull
  public final TextView curBalanceTip;

  @NonNull
  public final View dailyBg;

  @NonNull
  public final TextView dailyTasks;

  /**
   * ConstraintLayout applies a Group's visibility to every view it references. This can override
   * visibility set directly on one of those views.
   */
  @NonNull
  public final Group groupNewcomer;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final View newcomerBg;

  @NonNull
  public final TextView newcomerTasks;

  /**
   * PageRefreshLayout comes from the com.drake.brv library. bind only requires that it exists
   * under this ID and does not configure it.
   */
  @NonNull
  public final PageRefreshLayout pageRefresh;

  /**
   * rvDaily and rvNewcomer are separate instances found by different IDs, and bind sets no adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvNewcomer;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  public ActivityRewardCenterBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull TextView curBalance, @NonNull TextView curBalanceTip, @NonNull View dailyBg,
      @NonNull TextView dailyTasks, @NonNull Group groupNewcomer, @NonNull ImageView itemCover,
      @NonNull ImageView ivCoin, @NonNull View newcomerBg, @NonNull TextView newcomerTasks,
      @NonNull PageRefreshLayout pageRefresh, @NonNull RecyclerView rvDaily,
      @NonNull RecyclerView rvNewcomer, @NonNull View titleBg, @NonNull TextView titleTv,
      @NonNull Space topSpace) {
    this.root = root;
    this.backBtn = backBtn;
    this.curBalance = curBalance;
    this.curBalanceTip = curBalanceTip;
    this.dailyBg = dailyBg;
    this.dailyTasks = dailyTasks;
    this.groupNewcomer = groupNewcomer;
    this.itemCover = itemCover;
    this.ivCoin = ivCoin;
    this.newcomerBg = newcomerBg;
    this.newcomerTasks = newcomerTasks;
    this.pageRefresh = pageRefresh;
    this.rvDaily = rvDaily;
    this.rvNewcomer = rvNewcomer;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent passed keeps layout params that match the
    // parent. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reward_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its ID in id before the search, so the error path knows which view failed.
    // With backBtn present but curBalance missing, id holds R.id.curBalance and fourteen lookups
    // are skipped.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.curBalance;
      TextView curBalance = ViewBindings.findChildViewById(rootView, id);
      if (curBalance == null) {
        break missingId;
      }

      id = R.id.curBalanceTip;
      TextView curBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (curBalanceTip == null) {
        break missingId;
      }

      id = R.id.dailyBg;
      View dailyBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyBg == null) {
        break missingId;
      }

      id = R.id.dailyTasks;
      TextView dailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasks == null) {
        break missingId;
      }

      // group_newcomer, iv_coin and page_refresh use snake_case IDs while the other IDs here are
      // camelCase. Each lookup must match the layout's exact spelling.
      id = R.id.group_newcomer;
      Group groupNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (groupNewcomer == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.newcomerBg;
      View newcomerBg = ViewBindings.findChildViewById(rootView, id);
      if (newcomerBg == null) {
        break missingId;
      }

      id = R.id.newcomerTasks;
      TextView newcomerTasks = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTasks == null) {
        break missingId;
      }

      id = R.id.page_refresh;
      PageRefreshLayout pageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pageRefresh == null) {
        break missingId;
      }

      id = R.id.rvDaily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rvNewcomer;
      RecyclerView rvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (rvNewcomer == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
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

      // The root is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ActivityRewardCenterBinding((ConstraintLayout) rootView, backBtn, curBalance,
          curBalanceTip, dailyBg, dailyTasks, groupNewcomer, itemCover, ivCoin, newcomerBg,
          newcomerTasks, pageRefresh, rvDaily, rvNewcomer, titleBg, titleTv, topSpace);
    }
    // Reaching this line means some lookup broke out of the block. The ID saved in id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
