/*
 * Binds the item_recharge_more_option layout, a ConstraintLayout root holding a coin-count text
 * and a checkable product view. inflate creates the tree and hands its root to bind, which looks
 * up both children by ID and throws if either is absent; bind can also be used alone on an
 * existing root.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeMoreOptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final CheckedTextView productCheckBox;

  public ItemRechargeMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinCount, @NonNull CheckedTextView productCheckBox) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.productCheckBox = productCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done separately below, so the returned
    // root is the item view itself.
    View root = inflater.inflate(R2.layout.item_recharge_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoreOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R2.id.coinCount;
      TextView coinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      // Looked up under the ID productCb but exposed as the field productCheckBox, so the layout
      // and the Java side use different names for this view.
      id = R2.id.productCb;
      CheckedTextView productCheckBox =
          (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (productCheckBox == null) {
        break missingId;
      }

      return new ItemRechargeMoreOptionBinding((ConstraintLayout) rootView, coinCount,
          productCheckBox);
    }
    // Reached only by a break, with id naming the child that was not found, for example productCb
    // when only coinCount was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
