/*
 * View binding for the view_gift_preview layout: a ConstraintLayout root with a TextView button,
 * four CheckBoxes, a RecyclerView and a plain split View. bind resolves the seven children in
 * declaration order and stops at the first absent one, throwing a NullPointerException with that
 * id's resource name. The root is cast only after all children are found.
 */
package com.zebra.gift.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.AppResourceIds;

public final class ViewGiftPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView giftButton;

  @NonNull
  public final CheckBox hangupCheck;

  @NonNull
  public final CheckBox muteMicCheck;

  @NonNull
  public final CheckBox muteSoundCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox switchCameraCheck;

  @NonNull
  public final View splitView;

  public ViewGiftPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftButton,
      @NonNull CheckBox hangupCheck, @NonNull CheckBox muteMicCheck,
      @NonNull CheckBox muteSoundCheck, @NonNull RecyclerView recyclerView,
      @NonNull CheckBox switchCameraCheck, @NonNull View splitView) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand afterwards, so the binding always wraps
    // the inflated root. A null parent with attachToParent true throws.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPreviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each id is stored in the shared id variable before its lookup, so the code after the block
      // knows which lookup failed.
      id = AppResourceIds.LiveRoomIds.giftBtn;
      TextView giftButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.hangupBtn;
      // The CheckBox casts expect these ids to name check boxes in the layout. Another widget type
      // throws ClassCastException rather than the missing-view error.
      CheckBox hangupCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hangupCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.muteMicrophone;
      CheckBox muteMicCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (muteMicCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.muteSound;
      CheckBox muteSoundCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (muteSoundCheck == null) {
        break missingId;
      }

      // The list is looked up under the rv id, not the recyclerview id used by the grid binding.
      id = AppResourceIds.LiveRoomIds.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.switchCameraBtn;
      CheckBox switchCameraCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraCheck == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_split;
      // splitView is a plain View, so any widget type with this id passes.
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a missing child is reported before a
      // wrong root type.
      return new ViewGiftPreviewBinding((ConstraintLayout) rootView, giftButton,
          hangupCheck, muteMicCheck, muteSoundCheck, recyclerView, switchCameraCheck, splitView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
