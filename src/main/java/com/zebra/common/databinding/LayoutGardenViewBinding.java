/*
 * Binds the garden view layout: a ConstraintLayout root holding one ImageView. inflate builds the
 * views from the layout resource and passes the root to bind, which locates the image by id once
 * and keeps root and image in final fields.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class LayoutGardenViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gardenImage;

  public LayoutGardenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gardenImage) {
    this.rootView = rootView;
    this.gardenImage = gardenImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGardenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGardenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppIds.Layout.layout_garden_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGardenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppIds.Id.iv_garden;
      // A view with iv_garden that is not an ImageView raises ClassCastException at this
      // assignment; no match gives null and the missing-view error.
      ImageView gardenImage = ViewBindings.findChildViewById(rootView, id);
      if (gardenImage == null) {
        break missingId;
      }

      return new LayoutGardenViewBinding((ConstraintLayout) rootView, gardenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
