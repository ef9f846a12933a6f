/*
 * Binds the item_profile_video layout, whose root is a ConstraintLayout, to typed fields for a
 * play icon, an indicator icon and an indicator point view. Both inflate overloads lead into bind.
 * bind looks up each child by ID and either builds the binding or throws an exception naming the
 * first ID it could not find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding class for layout: {@code R.layout.item_profile_video}
 */
public final class ItemProfileVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView profileIndicatorIcon;

  @NonNull
  public final View profileIndicatorPoint;

  public ItemProfileVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView playIcon, @NonNull ImageView profileIndicatorIcon,
      @NonNull View profileIndicatorPoint) {
    this.rootLayout = rootLayout;
    this.playIcon = playIcon;
    this.profileIndicatorIcon = profileIndicatorIcon;
    this.profileIndicatorPoint = profileIndicatorPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by hand on the next lines, so passing true requires a non-null parent.
    View root = inflater.inflate(R2.Layout2.item_profile_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVideoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break out of the labeled block, it still
    // names the child that was missing.
    int id;
    missingId: {
      id = R2.Id.iv_play;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R2.Id.profileIndicatorIv;
      ImageView profileIndicatorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIndicatorIcon == null) {
        break missingId;
      }

      id = R2.Id.profileIndicatorPoint;
      View profileIndicatorPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileIndicatorPoint == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the root view of this layout, which is a
      // ConstraintLayout.
      return new ItemProfileVideoBinding((ConstraintLayout) rootView, playIcon,
          profileIndicatorIcon, profileIndicatorPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
