/*
 * Holds typed references to the confirm dialog's 13 required child views and its ConstraintLayout
 * root: four Barriers, seven text views, a close image and a FrameLayout. inflate creates the
 * layout and hands its root to bind. bind resolves the IDs in the order listed and constructs the
 * binding once every lookup succeeds. Any absent ID stops the lookup and raises a
 * NullPointerException that names it. Nothing here shows, hides or fills views; callers decide
 * which of the text views and the container to use.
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

public final class DialogForConfirmBinding implements ViewBinding {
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
   * The binding only exposes this FrameLayout and places nothing inside it.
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
   * Assigns already-resolved views without checking them. bind is the only caller shown, and it
   * guarantees that none of the views is null.
   */
  public DialogForConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogForConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are then not turned
    // into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams. Attaching happens explicitly
    // below, so root is always the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_for_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForConfirmBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds the ID that failed, so the error below can name it.
    int id;
    // A break from this labeled block skips the return and lands on the throw. Only a complete run
    // constructs a binding.
    missingId: {
      id = R.id.dialogBottomBarrier;
      // A view that has this ID but is not a Barrier makes the cast throw ClassCastException,
      // which is a different failure from a missing ID.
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

      // Reached only after all 13 lookups succeeded. The cast of the root runs last, so a root
      // that is not a ConstraintLayout fails only after every child was found. Many arguments are
      // TextViews, so their order must match the constructor's parameter order, or the fields
      // would silently point at the wrong views.
      return new DialogForConfirmBinding((ConstraintLayout) rootView, bottomBarrier,
          buttonTopBarrier, cancelText, closeButton, confirmText, contentBarrier,
          customViewContainer, messageText, noMoreText, singleConfirmText, tipText, tipBottomBarrier,
          titleText);
    }
    // Example: dialogCancel is found but dialogCloseBtn is not. Here id is then
    // R.id.dialogCloseBtn, and the message ends with that ID's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
