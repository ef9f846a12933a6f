/*
 * Binds the hello-banner item layout: a ConstraintLayout root with eight required children, namely
 * a nested ConstraintLayout, an untyped View, three AppCompatImageViews, a plain ImageView and two
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * children by id in a fixed order and either builds the holder, whose fields are all final, or
 * throws NullPointerException with the resource name of the first child it cannot find.
 */
package com.zebra.home.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds;

public final class ItemHelloBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind; callers must cast it to
   * use anything more specific.
   */
  @NonNull
  public final View onlineItem;

  @NonNull
  public final AppCompatImageView sollatixIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView helloIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigns each argument to its field with no checks; bind is the only place here that verifies
   * the views exist.
   */
  public ItemHelloBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull View onlineItem,
      @NonNull AppCompatImageView sollatixIcon, @NonNull AppCompatImageView arrowIcon,
      @NonNull ImageView avatarImage, @NonNull AppCompatImageView helloIcon,
      @NonNull TextView nameText, @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.rightLayout = rightLayout;
    this.onlineItem = onlineItem;
    this.sollatixIcon = sollatixIcon;
    this.arrowIcon = arrowIcon;
    this.avatarImage = avatarImage;
    this.helloIcon = helloIcon;
    this.nameText = nameText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards so that bind
    // receives the item root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(HomeResourceIds.HomeLayoutIds.item_hello_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelloBannerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves id set to the lookup that failed, which the code after the block turns
    // into a resource name.
    missingId: {
      id = HomeResourceIds.HomeViewIds.cl_right;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.itemOnline;
      // Because the target type is View, this lookup fails only when no view with this id exists
      // under the root.
      View onlineItem = ViewBindings.findChildViewById(rootView, id);
      if (onlineItem == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.iv_sollatix;
      AppCompatImageView sollatixIcon = ViewBindings.findChildViewById(rootView, id);
      if (sollatixIcon == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.iv_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.iv_hello;
      AppCompatImageView helloIcon = ViewBindings.findChildViewById(rootView, id);
      if (helloIcon == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all eight
      // children were found.
      return new ItemHelloBannerBinding((ConstraintLayout) rootView, rightLayout, onlineItem,
          sollatixIcon, arrowIcon, avatarImage, helloIcon, nameText, tipText);
    }
    // Example: with cl_right and itemOnline present but iv_sollatix absent, the block breaks at
    // the third lookup, and the message names the resource of iv_sollatix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
