/*
 * Binds a heart button made of two image views that are inflated straight into a parent supplied
 * by the caller, and that parent becomes the binding's root. inflate adds the layout's views to
 * parent and hands parent to bind. bind looks up both images and either returns a binding that
 * holds them or throws with the name of the first one it cannot find.
 */
package com.zebra.common.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class MergeHeartButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView heartTextImg;

  public MergeHeartButtonBinding(@NonNull View rootView, @NonNull ImageView heartIcon,
      @NonNull ImageView heartTextImg) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.heartTextImg = heartTextImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHeartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views attach to it and there is no other root for bind to
    // search, so a null parent fails here with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, this inflate call adds the views into parent and returns
    // parent, which is why bind is given parent instead of a new root.
    inflater.inflate(AppIds.Layout2.merge_heart_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeHeartButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception, so
    // the first failed lookup decides which id is reported.
    missingId: {
      id = AppIds.Id.heartIcon;
      ImageView heartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = AppIds.Id.heartTextImg;
      ImageView heartTextImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heartTextImg == null) {
        break missingId;
      }

      return new MergeHeartButtonBinding(rootView, heartIcon, heartTextImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
