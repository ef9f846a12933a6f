/*
 * Binds the item_profile_verify_tag_big layout, whose ConstraintLayout root is exposed both as
 * rootView and as tagLayout. bind casts the root first, then finds the icon and name by ID in that
 * order, and throws naming the first missing ID.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileVerifyTagBigBinding implements ViewBinding {
  /**
   * When built through bind this is the same object as rootView, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root and tagLayout separately, though bind supplies the same view for both.
   */
  public ItemProfileVerifyTagBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagLayout, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVerifyTagBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVerifyTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_verify_tag_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVerifyTagBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the tag layout
      ConstraintLayout tagLayout = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root of another type throws
      // ClassCastException before a missing ID can be reported.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both rootView and tagLayout.
      return new ItemProfileVerifyTagBigBinding(tagLayout, tagLayout, icon, name);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
