/*
 * Holds typed references to the eight views of an inflated item_transaction layout: the root, a
 * spacer, an image and five text views. The inflate overloads build the hierarchy from the layout
 * resource and hand it to bind. bind resolves the seven child IDs in a fixed order and throws at
 * the first absent one, naming its resource. Only when all are found does it pass them to the
 * constructor, which stores them in final fields.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the ID bottom_Space, so this field's name and its XML ID do not match and a search
   * by one will not find the other.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final TextView transUnitTv;

  @NonNull
  public final TextView transValue;

  @NonNull
  public final TextView transactionTitle;

  @NonNull
  public final TextView tvTip;

  public ItemTransactionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Space spaceBottom, @NonNull TextView transDate, @NonNull ImageView transIcon,
      @NonNull TextView transUnitTv, @NonNull TextView transValue,
      @NonNull TextView transactionTitle, @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.spaceBottom = spaceBottom;
    this.transDate = transDate;
    this.transIcon = transIcon;
    this.transUnitTv = transUnitTv;
    this.transValue = transValue;
    this.transactionTitle = transactionTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it; attachToParent may
    // be true only when parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to that view's ID and jumps past the return; for example, if
    // transDate and transIcon are found but transUnitTv is not, the message names transUnitTv and
    // transValue onward go unchecked.
    missingId: {
      // The ID keeps its mixed case, so the resource name reported on failure reads bottom_Space,
      // not space_bottom.
      id = R.id.bottom_Space;
      Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.transDate;
      TextView transDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.transIcon;
      ImageView transIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transIcon == null) {
        break missingId;
      }

      id = R.id.transUnitTv;
      TextView transUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transUnitTv == null) {
        break missingId;
      }

      id = R.id.transValue;
      TextView transValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transValue == null) {
        break missingId;
      }

      id = R.id.transactionTitle;
      TextView transactionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException even when every child exists.
      return new ItemTransactionBinding((ConstraintLayout) rootView, spaceBottom, transDate,
          transIcon, transUnitTv, transValue, transactionTitle, tvTip);
    }
    // Reached only through a break, with id holding the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
