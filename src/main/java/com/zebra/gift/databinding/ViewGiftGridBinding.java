package com.zebra.gift.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

import app.gift.AppResourceIds;

/**
 * Binding for the grid layout. Its FrameLayout root must contain the RecyclerView looked up below.
 */
public final class ViewGiftGridBinding implements OooO0o_2 {
  @o000_2
  public final FrameLayout rootView;

  @o000_2
  public final RecyclerView recyclerView;

  public ViewGiftGridBinding(@o000_2 FrameLayout rootView, @o000_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @o000_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ViewGiftGridBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ViewGiftGridBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the explicit addView below is the only attach. The parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ViewGiftGridBinding bind(@o000_2 View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = AppResourceIds.LiveRoomIds.recyclerview;
      // A null result is treated as a missing view. A view of another type fails with
      // ClassCastException instead.
      RecyclerView recyclerView = (RecyclerView) OooO_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewGiftGridBinding((FrameLayout) rootView, recyclerView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
