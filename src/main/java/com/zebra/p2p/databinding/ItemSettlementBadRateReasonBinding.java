/*
 * Binds a layout made of a single SleTextButton with no children to look up. The inflate overloads
 * inflate it and pass the result to bind, which checks for null and casts.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;

import com.zebra.p2p.R2;

public final class ItemSettlementBadRateReasonBinding implements ViewBinding {
  @NonNull
  public final SleTextButton rootView;

  public ItemSettlementBadRateReasonBinding(@NonNull SleTextButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementBadRateReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBadRateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.Layout2.item_settlement_bad_rate_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBadRateReasonBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below silently and the binding would hold a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemSettlementBadRateReasonBinding((SleTextButton) rootView);
  }
}
