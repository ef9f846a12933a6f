package com.zebra.gift.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

import app.gift.AppResourceIds;

/**
 * Binding for the preview layout. After bind, each field refers to a view found under the
 * ConstraintLayout root.
 */
public final class ViewGiftPreviewBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootView;

  @o000_2
  public final TextView giftButton;

  @o000_2
  public final CheckBox hangupCheck;

  @o000_2
  public final CheckBox muteMicCheck;

  @o000_2
  public final CheckBox muteSoundCheck;

  @o000_2
  public final RecyclerView recyclerView;

  @o000_2
  public final CheckBox switchCameraCheck;

  @o000_2
  public final View splitView;

  /**
   * Stores references without checks. Only bind verifies the views exist.
   */
  public ViewGiftPreviewBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 TextView giftButton,
      @o000_2 CheckBox hangupCheck, @o000_2 CheckBox muteMicCheck,
      @o000_2 CheckBox muteSoundCheck, @o000_2 RecyclerView recyclerView,
      @o000_2 CheckBox switchCameraCheck, @o000_2 View splitView) {
    this.rootView = rootView;
    this.giftButton = giftButton;
    this.hangupCheck = hangupCheck;
    this.muteMicCheck = muteMicCheck;
    this.muteSoundCheck = muteSoundCheck;
    this.recyclerView = recyclerView;
    this.switchCameraCheck = switchCameraCheck;
    this.splitView = splitView;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ViewGiftPreviewBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ViewGiftPreviewBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added explicitly when requested. A null parent with attachToParent
    // true throws.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ViewGiftPreviewBinding bind(@o000_2 View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Views are checked in this order and the first absent one ends the block. Its id is then
    // reported, so further missing views show only after it is present.
    missingId: {
      id = AppResourceIds.LiveRoomIds.giftBtn;
      // A view found under an id but of another type throws ClassCastException here, not the
      // missing-view error.
      TextView giftButton = (TextView) OooO_2.OooO00o(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.hangupBtn;
      CheckBox hangupCheck = (CheckBox) OooO_2.OooO00o(rootView, id);
      if (hangupCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.muteMicrophone;
      CheckBox muteMicCheck = (CheckBox) OooO_2.OooO00o(rootView, id);
      if (muteMicCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.muteSound;
      CheckBox muteSoundCheck = (CheckBox) OooO_2.OooO00o(rootView, id);
      if (muteSoundCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.rv;
      RecyclerView recyclerView = (RecyclerView) OooO_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.switchCameraBtn;
      CheckBox switchCameraCheck = (CheckBox) OooO_2.OooO00o(rootView, id);
      if (switchCameraCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_split;
      View splitView = OooO_2.OooO00o(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // The root cast has no null check of its own. A non-ConstraintLayout root throws
      // ClassCastException after all child lookups succeed.
      return new ViewGiftPreviewBinding((ConstraintLayout) rootView, giftButton,
          hangupCheck, muteMicCheck, muteSoundCheck, recyclerView, switchCameraCheck, splitView);
    }
    // The resource name of the id, in package:type/entry form, identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
