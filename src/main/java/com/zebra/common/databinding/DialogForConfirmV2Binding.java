/*
 * Holds typed references to the views of the dialog_for_confirm_v2 layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds thirteen child views by id in a fixed order and hands
 * them, with the root, to the constructor. It throws a NullPointerException naming the first id it
 * cannot find, so bind returns an instance only when every view was found. The fields are final
 * and set once, which ties each binding to the single tree it was built from.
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

import com.zebra.common.R;

public final class DialogForConfirmV2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier dialogBottomBarrier;

  @NonNull
  public final Barrier dialogBtnTopBarrier;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final Barrier dialogContentBarrier;

  @NonNull
  public final FrameLayout dialogCustomView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNoMore;

  @NonNull
  public final TextView dialogSingleConfirm;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final Barrier dialogTipBottomBarrier;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Stores the references as given without checking them; only bind guarantees that each one was
   * actually found in the layout.
   */
  public DialogForConfirmV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier dialogBottomBarrier, @NonNull Barrier dialogBtnTopBarrier,
      @NonNull TextView dialogCancel, @NonNull ImageView dialogCloseBtn,
      @NonNull TextView dialogConfirm, @NonNull Barrier dialogContentBarrier,
      @NonNull FrameLayout dialogCustomView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogNoMore, @NonNull TextView dialogSingleConfirm,
      @NonNull TextView dialogTip, @NonNull Barrier dialogTipBottomBarrier,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomBarrier = dialogBottomBarrier;
    this.dialogBtnTopBarrier = dialogBtnTopBarrier;
    this.dialogCancel = dialogCancel;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogConfirm = dialogConfirm;
    this.dialogContentBarrier = dialogContentBarrier;
    this.dialogCustomView = dialogCustomView;
    this.dialogMessage = dialogMessage;
    this.dialogNoMore = dialogNoMore;
    this.dialogSingleConfirm = dialogSingleConfirm;
    this.dialogTip = dialogTip;
    this.dialogTipBottomBarrier = dialogTipBottomBarrier;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params generated from
    // a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops the
    // inflater from adding it; attaching happens below instead, so bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_for_confirm_v2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForConfirmV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; if dialogCancel and dialogTitle are both missing, the break at the third
      // check reports dialogCancel.
      id = R.id.dialogBottomBarrier;
      // A view found under this id but of another type fails the cast with ClassCastException
      // instead of reaching the null check.
      Barrier dialogBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dialogBtnTopBarrier;
      Barrier dialogBtnTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTopBarrier == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      TextView dialogCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogCloseBtn;
      ImageView dialogCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView dialogConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContentBarrier;
      Barrier dialogContentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBarrier == null) {
        break missingId;
      }

      id = R.id.dialogCustomView;
      FrameLayout dialogCustomView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomView == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogNoMore;
      TextView dialogNoMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogNoMore == null) {
        break missingId;
      }

      id = R.id.dialogSingleConfirm;
      TextView dialogSingleConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleConfirm == null) {
        break missingId;
      }

      id = R.id.dialogTip;
      TextView dialogTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialogTipBottomBarrier;
      Barrier dialogTipBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (dialogTipBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new DialogForConfirmV2Binding((ConstraintLayout) rootView, dialogBottomBarrier,
          dialogBtnTopBarrier, dialogCancel, dialogCloseBtn, dialogConfirm, dialogContentBarrier,
          dialogCustomView, dialogMessage, dialogNoMore, dialogSingleConfirm, dialogTip,
          dialogTipBottomBarrier, dialogTitle);
    }
    // Control arrives here only through a break, so id holds the id that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
