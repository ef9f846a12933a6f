/*
 * Wraps the second confirm dialog layout, whose root must be a ConstraintLayout, with fields for
 * 13 required children: four Barriers, seven text views, one close image and one FrameLayout.
 * Either inflate overload builds the layout and forwards its root to bind. bind checks each ID in
 * a fixed sequence and only then calls the constructor. The first ID it cannot find aborts the
 * whole bind with a NullPointerException carrying that ID's resource name.
 */
package com.zebra.yuxin.databinding;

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

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogForConfirmV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier buttonTopBarrier;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Barrier contentBarrier;

  /**
   * Exposed as a plain FrameLayout. Nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout customViewContainer;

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
   * Only stores references; no lookup or null check happens here. bind is the shown caller that
   * guarantees each view was found.
   */
  public DialogForConfirmV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Barrier buttonTopBarrier,
      @NonNull TextView cancelText, @NonNull ImageView closeButton, @NonNull TextView confirmText,
      @NonNull Barrier contentBarrier, @NonNull FrameLayout customViewContainer,
      @NonNull TextView messageText, @NonNull TextView noMoreText,
      @NonNull TextView singleConfirmText, @NonNull TextView tipText,
      @NonNull Barrier tipBottomBarrier, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.buttonTopBarrier = buttonTopBarrier;
    this.cancelText = cancelText;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.contentBarrier = contentBarrier;
    this.customViewContainer = customViewContainer;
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
  public static DialogForConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root's layout_ attributes then
    // produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here supplies LayoutParams for the root without attaching it. That keeps
    // the return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_for_confirm_v2, parent, false);
    if (attachToParent) {
      // Attaching requires a parent. With attachToParent true and parent null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForConfirmV2Binding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so that after a break the thrown message identifies the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw. A successful pass returns from inside the block instead.
    missingId: {
      id = R.id.dialogBottomBarrier;
      // The cast throws ClassCastException if the view carrying this ID has a type other than
      // Barrier.
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.dialogBtnTopBarrier;
      Barrier buttonTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonTopBarrier == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.dialogCloseBtn;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.dialogContentBarrier;
      Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.dialogCustomView;
      FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dialogNoMore;
      TextView noMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMoreText == null) {
        break missingId;
      }

      id = R.id.dialogSingleConfirm;
      TextView singleConfirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleConfirmText == null) {
        break missingId;
      }

      id = R.id.dialogTip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.dialogTipBottomBarrier;
      Barrier tipBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (tipBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all 13 children were found. The root is cast last, so a
      // non-ConstraintLayout root is detected after the child lookups. Because most arguments
      // share the TextView type, the compiler would not catch a reordering, and the order here
      // must track the constructor's parameters.
      return new DialogForConfirmV2Binding((ConstraintLayout) rootView, bottomBarrier,
          buttonTopBarrier, cancelText, closeButton, confirmText, contentBarrier,
          customViewContainer, messageText, noMoreText, singleConfirmText, tipText, tipBottomBarrier,
          titleText);
    }
    // Example: the first five lookups succeed and dialogContentBarrier is absent. The lookup stops
    // there, id is R.id.dialogContentBarrier, and the message ends with that ID's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
