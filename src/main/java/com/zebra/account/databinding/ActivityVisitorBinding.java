package com.zebra.account.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.account.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the views of R.layout.activity_visitor. Every field is final and set only in the
 * constructor, so a rebuilt layout needs a new binding.
 */
public final class ActivityVisitorBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootLayout;

  @o000_2
  public final RecyclerView recyclerView;

  @o000_2
  public final SmartRefreshLayout refreshLayout;

  @o000_2
  public final TextView emptyText;

  @o000_2
  public final LinearLayout emptyView;

  @o000_2
  public final TextView tipText;

  public ActivityVisitorBinding(@o000_2 ConstraintLayout rootLayout,
      @o000_2 RecyclerView recyclerView, @o000_2 SmartRefreshLayout refreshLayout,
      @o000_2 TextView emptyText, @o000_2 LinearLayout emptyView, @o000_2 TextView tipText) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.tipText = tipText;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @o000_2
  public static ActivityVisitorBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ActivityVisitorBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it while
    // the add happens below. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ActivityVisitorBinding bind(@o000_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_recyclerview;
      RecyclerView recyclerView = (RecyclerView) OooO_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.common_refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) OooO_2.OooO00o(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyText = (TextView) OooO_2.OooO00o(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) OooO_2.OooO00o(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) OooO_2.OooO00o(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityVisitorBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          emptyText, emptyView, tipText);
    }
    // This is reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
