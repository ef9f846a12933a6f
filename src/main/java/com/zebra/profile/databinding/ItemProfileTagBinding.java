/*
 * Binds a layout whose root is itself a SleTextButton, with no child views to look up. inflate
 * builds it from item_profile_tag, and bind wraps the root, so the binding holds only that button.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;

public final class ItemProfileTagBinding implements ViewBinding {
  @NonNull
  public final SleTextButton rootView;

  public ItemProfileTagBinding(@NonNull SleTextButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the optional addView below is the only attaching
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.item_profile_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new ItemProfileTagBinding((SleTextButton) rootView);
  }
}
