/*
 * Binds the withdraw_custom_dialog layout to six typed child fields plus its ConstraintLayout
 * root. inflate creates the view tree from the resource and passes the root to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. The fields are final once the holder is built, so a newly inflated layout needs a
 * new bind call.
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

public final class WithdrawCustomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView withdrawDialogCancel;

  @NonNull
  public final TextView withdrawDialogCurrency;

  /**
   * This is the androidx.legacy Space class, so the layout's view with this ID must be of that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final Space withdrawDialogSpace;

  @NonNull
  public final TextView withdrawDialogTips1;

  @NonNull
  public final TextView withdrawDialogTips2;

  @NonNull
  public final TextView withdrawDialogValue;

  /**
   * Makes no checks; only bind guarantees that every argument is a view it found.
   */
  public WithdrawCustomDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView withdrawDialogCancel, @NonNull TextView withdrawDialogCurrency,
      @NonNull Space withdrawDialogSpace, @NonNull TextView withdrawDialogTips1,
      @NonNull TextView withdrawDialogTips2, @NonNull TextView withdrawDialogValue) {
    this.rootLayout = rootLayout;
    this.withdrawDialogCancel = withdrawDialogCancel;
    this.withdrawDialogCurrency = withdrawDialogCurrency;
    this.withdrawDialogSpace = withdrawDialogSpace;
    this.withdrawDialogTips1 = withdrawDialogTips1;
    this.withdrawDialogTips2 = withdrawDialogTips2;
    this.withdrawDialogValue = withdrawDialogValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WithdrawCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.withdraw_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawCustomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order only affects error reporting: withdrawDialogCancel is checked first, so if it
      // and withdrawDialogValue are both absent, the message names withdrawDialogCancel.
      id = R.id.withdrawDialogCancel;
      TextView withdrawDialogCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogCancel == null) {
        break missingId;
      }

      id = R.id.withdrawDialogCurrency;
      TextView withdrawDialogCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogCurrency == null) {
        break missingId;
      }

      id = R.id.withdrawDialogSpace;
      Space withdrawDialogSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogSpace == null) {
        break missingId;
      }

      id = R.id.withdrawDialogTips1;
      TextView withdrawDialogTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogTips1 == null) {
        break missingId;
      }

      id = R.id.withdrawDialogTips2;
      TextView withdrawDialogTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogTips2 == null) {
        break missingId;
      }

      id = R.id.withdrawDialogValue;
      TextView withdrawDialogValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogValue == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; rootView is cast here, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new WithdrawCustomDialogBinding((ConstraintLayout) rootView, withdrawDialogCancel,
          withdrawDialogCurrency, withdrawDialogSpace, withdrawDialogTips1, withdrawDialogTips2,
          withdrawDialogValue);
    }
    // id still holds the ID whose lookup failed, because every break leaves the block right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
