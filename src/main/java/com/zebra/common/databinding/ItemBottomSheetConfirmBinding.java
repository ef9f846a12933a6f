/*
 * Binds the bottom sheet confirm item layout: a ConstraintLayout root with one TextView child.
 * inflate builds the view tree from the layout resource and hands it to bind, which resolves the
 * child once and keeps root and child in final fields for callers.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class ItemBottomSheetConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetItemText;

  public ItemBottomSheetConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetItemText) {
    this.rootView = rootView;
    this.bottomSheetItemText = bottomSheetItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, so addView below is the only attach; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(AppIds.Layout.item_bottom_sheet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppIds.Id.bottomSheetItem;
      TextView bottomSheetItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemText == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemBottomSheetConfirmBinding((ConstraintLayout) rootView, bottomSheetItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
