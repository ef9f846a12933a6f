/*
 * Binds the fragment_p2p_history layout: a pull-to-refresh container, two RecyclerViews, and an
 * empty-state container with its text, all under a ConstraintLayout root. Both inflate paths
 * funnel into bind. bind checks for the five children in a fixed order and builds the holder only
 * when all are found. Callers get final, non-null references and can switch between the list and
 * the empty state without further lookups.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class FragmentP2pHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView p2pHistoryRv;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvMoreUser;

  public FragmentP2pHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTv,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView p2pHistoryRv,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvMoreUser) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.p2pHistoryRv = p2pHistoryRv;
    this.refreshView = refreshView;
    this.rvMoreUser = rvMoreUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here, because attachToRoot is false.
    // Passing null, as the one-argument overload does, leaves the root without params from a
    // parent.
    View root = inflater.inflate(R.layout.fragment_p2p_history, parent, false);
    // Adding the view by hand keeps bind working on the layout root. A true flag with a null
    // parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The five lookups share one id variable. After a break it holds the ID of the first absent
    // view, for example rv_more_user when the other four were found.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.p2pHistoryRv;
      RecyclerView p2pHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (p2pHistoryRv == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // findChildViewById searches below the root at any depth. The refresh layout is therefore
      // found whether it sits directly under the root or deeper.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_more_user;
      RecyclerView rvMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentP2pHistoryBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          p2pHistoryRv, refreshView, rvMoreUser);
    }
    // The integer ID is converted to its resource name so the exception identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
