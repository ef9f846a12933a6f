/*
 * Wraps the indicator-tab layout, whose root is an ImageView with no bound children, so getRoot
 * returns that image and bind only checks and casts its argument.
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

public final class LayoutIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  public LayoutIndicatorTabBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ImageView root comes back for bind to wrap; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null argument fails here with the message rootView, before the cast below, which in turn
      // requires the root to be an ImageView.
      throw new NullPointerException("rootView");
    }

    return new LayoutIndicatorTabBinding((ImageView) rootView);
  }
}
