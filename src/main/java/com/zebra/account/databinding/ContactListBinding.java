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
 * This uses the same ids and field types as ActivityVisitorBinding, minus tv_tip. Renaming one of
 * the shared ids affects the bind of both classes.
 */
public final class ContactListBinding implements OooO0o_2 {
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

  public ContactListBinding(@o000_2 ConstraintLayout rootLayout,
      @o000_2 RecyclerView recyclerView, @o000_2 SmartRefreshLayout refreshLayout,
      @o000_2 TextView emptyText, @o000_2 LinearLayout emptyView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @o000_2
  public static ContactListBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ContactListBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the add happens below. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ContactListBinding bind(@o000_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the message names when more than one view is absent.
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

      // The root is cast unchecked, so a top view that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view message.
      return new ContactListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          emptyText, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
