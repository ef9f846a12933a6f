/*
 * Gives typed access to the views of the item_visitor layout. Both inflate overloads build the
 * view tree from the layout resource and pass the root to bind, which finds each child by ID once
 * and stores all sixteen references in an immutable holder. Because everything goes through bind,
 * the same lookup rules and failure messages apply whether the caller inflates here or passes in a
 * view it already inflated. The root must be a ConstraintLayout, and it is stored twice.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R;
import com.zebra.common.resource.GenderAgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, because bind casts rootView for both fields, so a change made
   * through either one affects the single root view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final ImageView itemCover;

  /**
   * itemOnline, itemSplit and viewBlur are held as plain View, so bind takes them without a cast
   * and accepts a view of any class with the matching ID.
   */
  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemSignature;

  @NonNull
  public final View itemSplit;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView onlineSplit;

  @NonNull
  public final TextView tvCi;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final View viewBlur;

  public ItemVisitorBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout clInfo,
      @NonNull TextView extraInfo, @NonNull GenderAgeView genderAgeView,
      @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull View itemOnline,
      @NonNull TextView itemSignature, @NonNull View itemSplit, @NonNull TextView itemUserName,
      @NonNull TextView onlineSplit, @NonNull TextView tvCi, @NonNull TextView tvOnline,
      @NonNull TextView tvVisitCount, @NonNull View viewBlur) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.clInfo = clInfo;
    this.extraInfo = extraInfo;
    this.genderAgeView = genderAgeView;
    this.itemBottomSpace = itemBottomSpace;
    this.itemCover = itemCover;
    this.itemOnline = itemOnline;
    this.itemSignature = itemSignature;
    this.itemSplit = itemSplit;
    this.itemUserName = itemUserName;
    this.onlineSplit = onlineSplit;
    this.tvCi = tvCi;
    this.tvOnline = tvOnline;
    this.tvVisitCount = tvVisitCount;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is not looked up by ID; it is cast directly, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.cl_info;
      // If a view has the right ID but the wrong class, the cast throws ClassCastException rather
      // than taking the missing-ID path.
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.extraInfo;
      TextView extraInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = (GenderAgeView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.itemBottomSpace;
      Space itemBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSpace == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.itemSignature;
      TextView itemSignature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = R.id.itemSplit;
      View itemSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemSplit == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.onlineSplit;
      TextView onlineSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineSplit == null) {
        break missingId;
      }

      id = R.id.tv_ci;
      TextView tvCi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCi == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.view_blur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups found a view.
      return new ItemVisitorBinding((ConstraintLayout) rootView, containerLayout, clInfo,
          extraInfo, genderAgeView, itemBottomSpace, itemCover, itemOnline, itemSignature,
          itemSplit, itemUserName, onlineSplit, tvCi, tvOnline, tvVisitCount, viewBlur);
    }
    // id still holds the ID whose lookup broke out of the block; getResourceName returns its
    // package:type/name form, so a missing cl_info gives a name ending in id/cl_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never attempted, so the message names only that one
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
