package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for chat_location_pin_view_holder: a FrameLayout root and four required child views.
 * locationClick is typed only as View.
 */
public final class ChatLocationPinViewHolderBinding implements OooO0o_2 {
  @o000_2
  private final FrameLayout rootView;

  @o000_2
  public final View locationClick;

  @o000_2
  public final TextView locationItemAddress;

  @o000_2
  public final FrameLayout locationItemMapView;

  @o000_2
  public final TextView locationItemTitle;

  private ChatLocationPinViewHolderBinding(@o000_2 FrameLayout rootView,
      @o000_2 View locationClick, @o000_2 TextView locationItemAddress,
      @o000_2 FrameLayout locationItemMapView, @o000_2 TextView locationItemTitle) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
  }

  @Override
  @o000_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatLocationPinViewHolderBinding inflate(@o000_2 LayoutInflater inflater) {
    // No parent, so LayoutInflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatLocationPinViewHolderBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout root, not the parent. The parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.chat_location_pin_view_holder, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatLocationPinViewHolderBinding bind(@o000_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported: if location_click and location_item_title are
    // both absent, only location_click is named.
    missingId: {
      id = R.id.location_click;
      View locationClick = OooO_2.OooO00o(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = OooO_2.OooO00o(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = OooO_2.OooO00o(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = R.id.location_item_title;
      TextView locationItemTitle = OooO_2.OooO00o(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      // Cast after all checks pass, so a root that is not a FrameLayout fails with
      // ClassCastException.
      return new ChatLocationPinViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapView, locationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
