/*
 * Binds the item_contract layout: a ConstraintLayout root plus nine child views, among them a
 * GenderAgeView from the com.zebra.common.resource package, two Space views and a Barrier. Both
 * inflate methods end in bind, or a caller can bind an existing tree. bind finds each child by id
 * in a fixed order. It either returns a fully filled instance or throws, naming the first id it
 * could not find.
 */
package com.zebra.account.databinding;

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

import com.zebra.account.R2;
import com.zebra.common.resource.GenderAgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView friendBtn;

  @NonNull
  public final GenderAgeView genderAgeView;

  /**
   * Space and Barrier views draw nothing, but they are still bound, and bind fails if either is
   * missing from the layout.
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
    // Shortcut for inflating without a parent; the result is not attached anywhere and its root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches, and the parent, if given, only supplies
    // layout params. When attachToParent is true, addView is called on parent, which therefore has
    // to be non-null.
    View root = inflater.inflate(R2.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view. For example, if
    // genderAgeView is absent, friendBtn was found and id equals R2.id.genderAgeView when control
    // reaches the error path.
    missingId: {
      id = R2.id.friendBtn;
      AppCompatCheckedTextView friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R2.id.genderAgeView;
      // The found view is assigned to the declared type, so a view of another class under this id
      // fails here with ClassCastException instead of taking the missing-view path.
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R2.id.itemBottomSpace;
      Space itemBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSpace == null) {
        break missingId;
      }

      id = R2.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R2.id.itemEndSpace;
      Space itemEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemEndSpace == null) {
        break missingId;
      }

      id = R2.id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R2.id.itemSignature;
      TextView itemSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = R2.id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R2.id.verifyBarrier;
      Barrier verifyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verifyBarrier == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a root of
      // a different type.
      return new ItemContractBinding((ConstraintLayout) rootView, friendBtn, genderAgeView,
          itemBottomSpace, itemCover, itemEndSpace, itemOnline, itemSignature, itemUserName,
          verifyBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
