/*
 * Binds a profile indicator item: a ConstraintLayout root with an ImageView and a plain View.
 * inflate builds the tree from item_profile_indicator and hands it to bind. bind resolves both
 * children and returns the binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorIcon;

  /**
   * Typed as View, so the widget found under that id is accepted whatever its type, with no
   * narrower cast.
   */
  @NonNull
  public final View indicatorPoint;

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
    // The parent supplies layout params only, and the addView call below attaches it, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.item_profile_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileIndicatorBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup breaks out and reports its resource name.
    int id;
    missingId: {
      // Field names differ from the ids here: indicatorIcon comes from profileIndicatorIv and
      // indicatorPoint from profileIndicatorPoint. The layout's ids must match these two
      // constants.
      id = R2.Id.profileIndicatorIv;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R2.Id.profileIndicatorPoint;
      View indicatorPoint = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPoint == null) {
        break missingId;
      }

      return new ItemProfileIndicatorBinding((ConstraintLayout) rootView, indicatorIcon,
          indicatorPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
