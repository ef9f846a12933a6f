/*
 * Wraps the item_ht_sticker_tab_white layout, whose root is itself an AppCompatTextView, so there
 * are no child fields and getRoot hands back that text view; both inflate overloads end in bind.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHtStickerTabWhiteBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  public ItemHtStickerTabWhiteBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtStickerTabWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtStickerTabWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching happens below, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ht_sticker_tab_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtStickerTabWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemHtStickerTabWhiteBinding((AppCompatTextView) rootView);
  }
}
