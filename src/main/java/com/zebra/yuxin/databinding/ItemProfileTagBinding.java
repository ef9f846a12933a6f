/*
 * Wraps the item_profile_tag layout, whose root is itself a SleTextButton with no children to look
 * up, so the binding holds only that root.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.yuxin.R;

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
    // attachToRoot false makes the inflater return the button itself, which bind expects.
    View root = inflater.inflate(R.layout.item_profile_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTagBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root; the cast below then throws
    // ClassCastException if the root is any class other than SleTextButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileTagBinding((SleTextButton) rootView);
  }
}
