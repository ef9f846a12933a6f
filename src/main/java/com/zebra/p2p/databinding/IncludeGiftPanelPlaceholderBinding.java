/*
 * Wraps a layout whose root is a FrameLayout, exposing that root both through getRoot() and as
 * placeHolder. Both inflate overloads end in bind, and callers holding an existing view can call
 * bind directly.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zebra.p2p.R2;

public final class IncludeGiftPanelPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout placeHolder;

  public IncludeGiftPanelPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftPanelPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftPanelPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.Layout2.include_gift_panel_placeholder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null. Inflation
      // itself never attaches, so the view is added exactly once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftPanelPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: placeHolder is the root view itself, so both fields hold the same
    // FrameLayout.
    FrameLayout placeHolder = (FrameLayout) rootView;

    return new IncludeGiftPanelPlaceholderBinding((FrameLayout) rootView, placeHolder);
  }
}
