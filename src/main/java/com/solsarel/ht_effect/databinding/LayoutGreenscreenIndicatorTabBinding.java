/*
 * Wraps the indicator-tab layout for the green-screen screen, whose root is an ImageView with no
 * bound children, so getRoot is the binding's only view.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutGreenscreenIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  public LayoutGreenscreenIndicatorTabBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenscreenIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenscreenIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ImageView itself for bind to wrap; adding it to
    // parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_greenscreen_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenscreenIndicatorTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null argument fails here with the message rootView.
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new LayoutGreenscreenIndicatorTabBinding((ImageView) rootView);
  }
}
