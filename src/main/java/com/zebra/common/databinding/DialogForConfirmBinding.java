/*
 * Binds the dialog_for_confirm layout, a ConstraintLayout root with thirteen required children:
 * seven TextViews, an ImageView, a FrameLayout and four Barrier helpers. Both inflate overloads
 * hand the root to bind, which looks each child up by id, stops at the first one not found and
 * throws a NullPointerException with that id's resource name; only when all thirteen are present
 * does it build the binding.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R2;

public final class DialogForConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier fields are ConstraintLayout helpers that draw nothing and only position other views,
   * yet bind requires each of the four to exist, so dropping one from the layout makes binding the
   * whole dialog fail.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier btnTopBarrier;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noMoreText;

  @NonNull
  public final TextView singleConfirmText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Barrier tipBottomBarrier;

  @NonNull
  public final TextView titleText;

  /**
   * Fourteen parameters in the same order as the fields and as bind's lookups; swapping two of the
   * same type, such as two TextViews, would still compile but wire the wrong view to the field.
   */
  public DialogForConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Barrier btnTopBarrier,
      @NonNull TextView cancelText, @NonNull ImageView closeButton,
      @NonNull TextView confirmText, @NonNull Barrier contentBarrier,
      @NonNull FrameLayout customView, @NonNull TextView messageText, @NonNull TextView noMoreText,
      @NonNull TextView singleConfirmText, @NonNull TextView tipText,
      @NonNull Barrier tipBottomBarrier, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnTopBarrier = btnTopBarrier;
    this.cancelText = cancelText;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.contentBarrier = contentBarrier;
    this.customView = customView;
    this.messageText = messageText;
    this.noMoreText = noMoreText;
    this.singleConfirmText = singleConfirmText;
    this.tipText = tipText;
    this.tipBottomBarrier = tipBottomBarrier;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R2.Layout2.dialog_for_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the written order; if, say, dialogCancel and dialogTitle were both absent,
    // the error would name only dialogCancel, because the block is left at the first miss.
    missingId: {
      id = R2.Id.dialogBottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R2.Id.dialogBtnTopBarrier;
      Barrier btnTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnTopBarrier == null) {
        break missingId;
      }

      id = R2.Id.dialogCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R2.Id.dialogCloseBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R2.Id.dialogConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R2.Id.dialogContentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R2.Id.dialogCustomView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R2.Id.dialogMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R2.Id.dialogNoMore;
      TextView noMoreText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreText == null) {
        break missingId;
      }

      id = R2.Id.dialogSingleConfirm;
      TextView singleConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (singleConfirmText == null) {
        break missingId;
      }

      id = R2.Id.dialogTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R2.Id.dialogTipBottomBarrier;
      Barrier tipBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tipBottomBarrier == null) {
        break missingId;
      }

      id = R2.Id.dialogTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogForConfirmBinding((ConstraintLayout) rootView, bottomBarrier, btnTopBarrier,
          cancelText, closeButton, confirmText, contentBarrier, customView, messageText, noMoreText,
          singleConfirmText, tipText, tipBottomBarrier, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number; if no resource matches the id, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
