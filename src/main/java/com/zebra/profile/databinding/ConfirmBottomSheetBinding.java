/*
 * Gives typed access to the five required children of the confirm_bottom_sheet layout: four
 * TextViews and one plain View. The inflate overloads build the layout and hand its root to bind.
 * bind looks up each child in order and either returns a filled binding or throws an exception
 * that names the first missing ID.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final TextView dialogBan;

  @NonNull
  public final TextView dialogBlock;

  @NonNull
  public final TextView dialogReport;

  /**
   * Typed as a plain View, so any view class under this ID will satisfy the binding.
   */
  @NonNull
  public final View dialogSplit;

  public ConfirmBottomSheetBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bottomSheetCancel, @NonNull TextView dialogBan,
      @NonNull TextView dialogBlock, @NonNull TextView dialogReport, @NonNull View dialogSplit) {
    this.root = root;
    this.bottomSheetCancel = bottomSheetCancel;
    this.dialogBan = dialogBan;
    this.dialogBlock = dialogBlock;
    this.dialogReport = dialogReport;
    this.dialogSplit = dialogSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
   * inflater gets the parent only for layout params, so the layout's own root is what reaches
   * bind.
   */
  @NonNull
  public static ConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.Layout2.confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException that names the first missing child. Casts rootView to
   * ConstraintLayout, so a root of another class throws a ClassCastException.
   */
  @NonNull
  public static ConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's ID in id.
    int id;
    missingId: {
      id = R2.Id.bottomSheetCancel;
      TextView bottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R2.Id.dialogBan;
      TextView dialogBan = ViewBindings.findChildViewById(rootView, id);
      if (dialogBan == null) {
        break missingId;
      }

      id = R2.Id.dialogBlock;
      TextView dialogBlock = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlock == null) {
        break missingId;
      }

      id = R2.Id.dialogReport;
      TextView dialogReport = ViewBindings.findChildViewById(rootView, id);
      if (dialogReport == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only through absence, never through
      // a class mismatch.
      id = R2.Id.dialogSplit;
      View dialogSplit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSplit == null) {
        break missingId;
      }

      // All four TextView arguments share a type, so a swapped order would compile. Keep it
      // matched to the constructor.
      return new ConfirmBottomSheetBinding((ConstraintLayout) rootView, bottomSheetCancel, dialogBan,
          dialogBlock, dialogReport, dialogSplit);
    }
    // Example: if dialogBlock is absent, id still holds its ID from the assignment above, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
