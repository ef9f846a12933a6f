/*
 * Binds the item_ht_tab_dark layout, a lone AppCompatTextView at the root with no children to look
 * up, so bind only null-checks and casts the view that inflate produces.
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

public final class ItemHtTabDarkBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  public ItemHtTabDarkBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtTabDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view comes back detached, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtTabDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ht_tab_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtTabDarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; any other root type fails with ClassCastException.
    return new ItemHtTabDarkBinding((AppCompatTextView) rootView);
  }
}
