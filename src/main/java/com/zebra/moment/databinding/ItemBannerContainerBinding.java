/*
 * Binds a layout whose ConstraintLayout root holds a Banner widget, homeBanner, as its only
 * required child. inflate creates the layout and passes its root to bind, which returns the
 * binding or throws a NullPointerException naming the absent id.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ItemBannerContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts the found view to com.youth.banner.Banner, so another view type under this id
   * throws ClassCastException.
   */
  @NonNull
  public final Banner homeBanner;

  public ItemBannerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutParams come from it while the view stays detached; addView
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R2.layout.item_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.id.homeBanner;
      Banner homeBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      return new ItemBannerContainerBinding((ConstraintLayout) rootView, homeBanner);
    }
    // Reached only when homeBanner was not found; getResourceName turns its numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
