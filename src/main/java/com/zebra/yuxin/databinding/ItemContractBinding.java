/*
 * Binds the item_contract layout, resolving nine required children beneath a ConstraintLayout
 * root: an AppCompatCheckedTextView, a GenderAgeView, two Space views, an ImageView, a plain View,
 * two TextViews and a Barrier. inflate turns the layout into views and passes the root to bind.
 * bind looks the children up one by one and constructs the binding only once every lookup has
 * returned a view. References are stored in final fields, so the binding cannot be repointed after
 * creation.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.common.resource.GenderAgeView;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatCheckedTextView keeps a checked state along with its text, so callers can toggle
   * and read it through this field.
   */
  @NonNull
  public final AppCompatCheckedTextView friendBtn;

  @NonNull
  public final GenderAgeView genderAgeView;

  /**
   * The Space and Barrier fields are layout helpers that draw nothing, yet each one is required:
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final Space itemEndSpace;

  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemSignature;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final Barrier verifyBarrier;

  /**
   * Stores the given references unchanged and performs no validation.
   */
  public ItemContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView friendBtn, @NonNull GenderAgeView genderAgeView,
      @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull Space itemEndSpace,
      @NonNull View itemOnline, @NonNull TextView itemSignature, @NonNull TextView itemUserName,
      @NonNull Barrier verifyBarrier) {
    this.rootView = rootView;
    this.friendBtn = friendBtn;
    this.genderAgeView = genderAgeView;
    this.itemBottomSpace = itemBottomSpace;
    this.itemCover = itemCover;
    this.itemEndSpace = itemEndSpace;
    this.itemOnline = itemOnline;
    this.itemSignature = itemSignature;
    this.itemUserName = itemUserName;
    this.verifyBarrier = verifyBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is what bind
    // and the cast inside it need; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if itemCover
    // is absent, the message names itemCover and the five later lookups are skipped.
    missingId: {
      id = R.id.friendBtn;
      AppCompatCheckedTextView friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.itemBottomSpace;
      Space itemBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSpace == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemEndSpace;
      Space itemEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemEndSpace == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.itemSignature;
      TextView itemSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.verifyBarrier;
      Barrier verifyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verifyBarrier == null) {
        break missingId;
      }

      return new ItemContractBinding((ConstraintLayout) rootView, friendBtn, genderAgeView,
          itemBottomSpace, itemCover, itemEndSpace, itemOnline, itemSignature, itemUserName,
          verifyBarrier);
    }
    // Turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
