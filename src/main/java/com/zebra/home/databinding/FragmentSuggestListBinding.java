/*
 * Holds direct references to the views of the suggest-list fragment layout, so callers reach them
 * as fields instead of through repeated lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a view
 * tree they inflated themselves. bind resolves eight required child views by id in a fixed order
 * and passes them, with the root cast to ConstraintLayout, to the constructor. The first id that
 * resolves to nothing aborts with a NullPointerException naming that id. All fields are final and
 * set once in the constructor.
 */
package com.zebra.home.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds;

public final class FragmentSuggestListBinding implements ViewBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView closeTaskGuideIcon;

  @NonNull
  public final ImageView taskGuideIcon;

  @NonNull
  public final SleLinearLayout taskGuideLayout;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView taskGuideDesc;

  /**
   * The layout's top-level view; bind casts the root it is given to this type, so a root of any
   * other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the given views as they are, with no lookup or null check, so callers other than bind
   * must supply the matching views themselves.
   */
  public FragmentSuggestListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull ImageView closeTaskGuideIcon, @NonNull ImageView taskGuideIcon,
      @NonNull SleLinearLayout taskGuideLayout, @NonNull RecyclerView suggestRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshView, @NonNull TextView taskGuideDesc) {
    this.rootLayout = rootLayout;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.closeTaskGuideIcon = closeTaskGuideIcon;
    this.taskGuideIcon = taskGuideIcon;
    this.taskGuideLayout = taskGuideLayout;
    this.suggestRecyclerView = suggestRecyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.taskGuideDesc = taskGuideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build layout params from the
    // parent, yet keeps the return value the inflated root itself; with attach on, LayoutInflater
    // returns the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(HomeResourceIds.HomeLayoutIds.fragment_suggest_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and falls to the error path with id still holding the id that
    // failed.
    missingId: {
      id = HomeResourceIds.HomeViewIds.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.iv_close_task_guide;
      ImageView closeTaskGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeTaskGuideIcon == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.iv_task_guide_icon;
      ImageView taskGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskGuideIcon == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.ll_task_guide;
      SleLinearLayout taskGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskGuideLayout == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.suggestRv;
      RecyclerView suggestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecyclerView == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.tv_task_guide_desc;
      TextView taskGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskGuideDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new FragmentSuggestListBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          closeTaskGuideIcon, taskGuideIcon, taskGuideLayout, suggestRecyclerView, swipeRefreshView,
          taskGuideDesc);
    }
    // Example: if empty_tv is found but empty_view is not, id still holds the id of empty_view,
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
