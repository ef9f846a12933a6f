/*
 * Wraps the item_exchange_options layout: a ConstraintLayout root holding three CheckedTextViews,
 * an ImageView and an SleTextButton. inflate creates the tree and delegates to bind. bind looks up
 * all five children by id and throws if one is not found, so every field of a built instance is
 * set.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView exchangeCb;

  @NonNull
  public final CheckedTextView exchangeName;

  @NonNull
  public final CheckedTextView exchangeValue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SleTextButton tvBtn;

  /**
   * Assigns the views unchanged; all checks happen in bind.
   */
  public ItemExchangeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView exchangeCb, @NonNull CheckedTextView exchangeName,
      @NonNull CheckedTextView exchangeValue, @NonNull ImageView ivIcon,
      @NonNull SleTextButton tvBtn) {
    this.rootView = rootView;
    this.exchangeCb = exchangeCb;
    this.exchangeName = exchangeName;
    this.exchangeValue = exchangeValue;
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params. With
    // attachToParent true, addView is called on parent, which needs it to be non-null.
    View root = inflater.inflate(R2.layout.item_exchange_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run exchangeCb, exchangeName, exchangeValue, iv_icon, tv_btn; the first null breaks
    // out with id still set to that view's id.
    missingId: {
      id = R2.id.exchangeCb;
      CheckedTextView exchangeCb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCb == null) {
        break missingId;
      }

      id = R2.id.exchangeName;
      CheckedTextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R2.id.exchangeValue;
      CheckedTextView exchangeValue = ViewBindings.findChildViewById(rootView, id);
      if (exchangeValue == null) {
        break missingId;
      }

      id = R2.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R2.id.tv_btn;
      // A view found under tv_btn that is not an SleTextButton fails here with ClassCastException
      // rather than taking the missing-view path.
      SleTextButton tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new ItemExchangeOptionsBinding((ConstraintLayout) rootView, exchangeCb, exchangeName,
          exchangeValue, ivIcon, tvBtn);
    }
    // Turns the failing id into its resource name for the message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
