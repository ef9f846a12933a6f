package com.zebra.account.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the views of R.layout.dialog_delete_account. Every field is final and set only in the
 * constructor.
 */
public final class DialogDeleteAccountBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootLayout;

  @o000_2
  public final View point1View;

  @o000_2
  public final View point2View;

  @o000_2
  public final TextView tips1Text;

  @o000_2
  public final TextView tips2Text;

  @o000_2
  public final TextView titleText;

  @o000_2
  public final Space bottomSpace;

  @o000_2
  public final TextView cancelButton;

  @o000_2
  public final TextView confirmButton;

  /**
   * No argument is checked here. Only a binding built by bind is known to have every view present.
   */
  public DialogDeleteAccountBinding(@o000_2 ConstraintLayout rootLayout,
      @o000_2 View point1View, @o000_2 View point2View, @o000_2 TextView tips1Text,
      @o000_2 TextView tips2Text, @o000_2 TextView titleText, @o000_2 Space bottomSpace,
      @o000_2 TextView cancelButton, @o000_2 TextView confirmButton) {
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
  @o000_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @o000_2
  public static DialogDeleteAccountBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static DialogDeleteAccountBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static DialogDeleteAccountBinding bind(@o000_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteDialogPoint1;
      // No cast is applied, so deleteDialogPoint1 and deleteDialogPoint2 may be any view type.
      // Every other lookup in this method throws ClassCastException on a type mismatch.
      View point1View = OooO_2.OooO00o(rootView, id);
      if (point1View == null) {
        break missingId;
      }

      id = R.id.deleteDialogPoint2;
      View point2View = OooO_2.OooO00o(rootView, id);
      if (point2View == null) {
        break missingId;
      }

      id = R.id.deleteDialogTips1;
      TextView tips1Text = (TextView) OooO_2.OooO00o(rootView, id);
      if (tips1Text == null) {
        break missingId;
      }

      id = R.id.deleteDialogTips2;
      TextView tips2Text = (TextView) OooO_2.OooO00o(rootView, id);
      if (tips2Text == null) {
        break missingId;
      }

      id = R.id.deleteDialogTitle;
      TextView titleText = (TextView) OooO_2.OooO00o(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialogBottomSpace;
      // The view must be androidx.legacy.widget.Space. The framework android.widget.Space is a
      // separate class and fails this cast.
      Space bottomSpace = (Space) OooO_2.OooO00o(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      TextView cancelButton = (TextView) OooO_2.OooO00o(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView confirmButton = (TextView) OooO_2.OooO00o(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast unchecked, so a top view that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, point1View, point2View,
          tips1Text, tips2Text, titleText, bottomSpace, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
