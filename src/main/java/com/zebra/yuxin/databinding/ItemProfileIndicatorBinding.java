/*
 * Binds the item_profile_indicator layout, a ConstraintLayout root holding an ImageView and a
 * plain View. inflate builds the layout, and bind finds both children by ID or throws naming the
 * first one missing.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileIndicatorBinding implements ViewBinding {
  @NonNull
  public final ImageView indicatorIcon;

  /**
   * Plain View, so any view class placed at profileIndicatorPoint satisfies the lookup.
   */
  @NonNull
  public final View indicatorPoint;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemProfileIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorIcon, @NonNull View indicatorPoint) {
    this.rootView = rootView;
    this.indicatorIcon = indicatorIcon;
    this.indicatorPoint = indicatorPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, reaches bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_profile_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // profileIndicatorIv is checked first, so if both IDs are missing the exception names only
    // that one.
    missingId: {
      id = R.id.profileIndicatorIv;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.profileIndicatorPoint;
      View indicatorPoint = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemProfileIndicatorBinding((ConstraintLayout) rootView, indicatorIcon,
          indicatorPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
