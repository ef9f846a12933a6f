/*
 * Binds the views of the fragment_moment_list layout to typed, final fields so callers can use
 * them without looking them up again. Callers either go through one of the two inflate overloads,
 * which inflate the layout and pass its root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up thirteen child views in a fixed order. It builds the binding around the
 * root only when every one is found, and otherwise throws an exception naming the first id that
 * was absent.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class FragmentMomentListBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after all thirteen lookups succeed, so a root
   * of another type fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout fabPublish;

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

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final SleTextButton tvPublishEmpty;

  @NonNull
  public final TextView tvPublishMomentTip;

  public FragmentMomentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTv,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout fabPublish,
      @NonNull Group groupPublishBtn, @NonNull Group groupTaskTip, @NonNull ImageView ivBtnBg,
      @NonNull ImageView ivPublishMomentTipBg, @NonNull RecyclerView momentRv,
      @NonNull RecyclerView rvMoreUser, @NonNull SmartRefreshLayout swipeRefreshView,
      @NonNull TextView tvPublish, @NonNull SleTextButton tvPublishEmpty,
      @NonNull TextView tvPublishMomentTip) {
    this.rootView = rootView;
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

  /**
   * Returns the same root the binding was built around, which is the view to attach or display to
   * show this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes get no parent
   * LayoutParams; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can supply LayoutParams, and the false flag keeps
   * it detached; attaching, when asked for, happens afterwards through addView. attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the id of the view that was not found.
    int id;
    // Every failed check breaks out of this block and skips the return, landing on the exception
    // below; the block is left normally only through its return.
    missingId: {
      id = R2.id.empty_tv;
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Checks run in this order, and that order decides what is reported: if both empty_tv and
      // momentRv are absent, the message names empty_tv because it is checked first.
      if (emptyTv == null) {
        break missingId;
      }

      id = R2.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R2.id.fab_publish;
      ConstraintLayout fabPublish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabPublish == null) {
        break missingId;
      }

      id = R2.id.group_publish_btn;
      Group groupPublishBtn = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPublishBtn == null) {
        break missingId;
      }

      id = R2.id.group_task_tip;
      Group groupTaskTip = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTaskTip == null) {
        break missingId;
      }

      id = R2.id.iv_btn_bg;
      ImageView ivBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R2.id.iv_publish_moment_tip_bg;
      ImageView ivPublishMomentTipBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublishMomentTipBg == null) {
        break missingId;
      }

      id = R2.id.momentRv;
      RecyclerView momentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (momentRv == null) {
        break missingId;
      }

      id = R2.id.rv_more_user;
      RecyclerView rvMoreUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      // The found view is cast to SmartRefreshLayout, so a view of another type under this id
      // throws ClassCastException rather than breaking.
      id = R2.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R2.id.tv_publish;
      TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R2.id.tv_publish_empty;
      SleTextButton tvPublishEmpty = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishEmpty == null) {
        break missingId;
      }

      id = R2.id.tv_publish_moment_tip;
      TextView tvPublishMomentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishMomentTip == null) {
        break missingId;
      }

      // Reached only when all thirteen children exist, so a binding is never returned with any
      // field set to null.
      return new FragmentMomentListBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          fabPublish, groupPublishBtn, groupTaskTip, ivBtnBg, ivPublishMomentTipBg, momentRv,
          rvMoreUser, swipeRefreshView, tvPublish, tvPublishEmpty, tvPublishMomentTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
