/*
 * Gives typed access to the banner container layout, which has one required child, a Banner, under
 * a ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the Banner by id and builds the instance, or throws NullPointerException naming
 * that id when the Banner is absent.
 */
package com.zebra.home.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds;

public final class ItemBannerContainerBinding implements ViewBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemBannerContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Banner banner) {
    this.rootLayout = rootLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(HomeResourceIds.HomeLayoutIds.item_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerContainerBinding bind(@NonNull View rootView) {
    // Looks up the child view; a missing one is reported by its id.
    int id;
    missingId: {
      id = HomeResourceIds.HomeViewIds.homeBanner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException when the
      // layout's top view is not a ConstraintLayout.
      return new ItemBannerContainerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
