/*
 * Holds the inflated item_ht_tab_white layout, which is a single AppCompatTextView; inflate
 * creates it, optionally adds it to a parent, and passes it through bind for the null check and
 * cast.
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

public final class ItemHtTabWhiteBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  public ItemHtTabWhiteBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtTabWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtTabWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ht_tab_white, parent, false);
    // Added only after inflation so bind still runs on the same root; with attachToParent true the
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtTabWhiteBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHtTabWhiteBinding((AppCompatTextView) rootView);
  }
}
