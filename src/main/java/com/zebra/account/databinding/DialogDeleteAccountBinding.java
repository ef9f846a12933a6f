/*
 * Binds the dialog_delete_account layout, a title, two tip texts with marker views, a spacer and
 * cancel and confirm buttons, to typed fields. Either inflate method builds the tree and passes
 * the root to bind. bind resolves eight ids in order and builds the holder only when every one is
 * found. If any id is absent, bind throws instead of returning a holder. getRoot returns the
 * ConstraintLayout cast from the inflated root.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so bind applies no cast and any widget type with this id is accepted.
   */
  @NonNull
  public final View point1View;

  @NonNull
  public final View point2View;

  @NonNull
  public final TextView tips1Text;

  @NonNull
  public final TextView tips2Text;

  @NonNull
  public final TextView titleText;

  /**
   * The type is androidx.legacy.widget.Space, not android.widget.Space; the cast in bind fails if
   * the layout declares the other class.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The order of parameters must match the call in bind, because several TextView parameters could
   * be swapped without a compile error.
   */
  public DialogDeleteAccountBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View point1View, @NonNull View point2View, @NonNull TextView tips1Text,
      @NonNull TextView tips2Text, @NonNull TextView titleText, @NonNull Space bottomSpace,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootLayout = rootLayout;
    this.point1View = point1View;
    this.point2View = point2View;
    this.tips1Text = tips1Text;
    this.tips2Text = tips2Text;
    this.titleText = titleText;
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's own root for bind to cast; attaching is
    // manual, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteDialogPoint1;
      // The point lookups use no cast, so only a missing id fails here; findChildViewById searches
      // children of rootView and never rootView itself.
      View point1View = ViewBindings.findChildViewById(rootView, id);
      if (point1View == null) {
        break missingId;
      }

      id = R.id.deleteDialogPoint2;
      View point2View = ViewBindings.findChildViewById(rootView, id);
      if (point2View == null) {
        break missingId;
      }

      id = R.id.deleteDialogTips1;
      TextView tips1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips1Text == null) {
        break missingId;
      }

      id = R.id.deleteDialogTips2;
      TextView tips2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips2Text == null) {
        break missingId;
      }

      id = R.id.deleteDialogTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialogBottomSpace;
      // A layout that declares a different Space class throws ClassCastException here instead of
      // reaching the missing-id path.
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the dialog layout root is not a
      // ConstraintLayout.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, point1View, point2View,
          tips1Text, tips2Text, titleText, bottomSpace, cancelButton, confirmButton);
    }
    // id holds the first failed lookup; for example, if dialogCancel is missing, six lookups pass
    // and the message names the dialogCancel resource, leaving dialogConfirm unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
