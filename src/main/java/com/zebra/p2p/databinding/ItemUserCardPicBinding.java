/*
 * Binds a ConstraintLayout-rooted item layout holding two ImageViews, found by IDs picIv and
 * picMoreCover. Inflation goes through the two inflate overloads into bind. It resolves both
 * children first and casts the root last, so a missing child is reported before a wrong root type
 * is detected.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

public final class ItemUserCardPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final ImageView picMoreCover;

  public ItemUserCardPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picIv,
      @NonNull ImageView picMoreCover) {
    this.rootView = rootView;
    this.picIv = picIv;
    this.picMoreCover = picMoreCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.Layout2.item_user_card_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardPicBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // If a child with this ID exists but is not an ImageView, the assignment throws
      // ClassCastException rather than reporting a missing view.
      id = R2.Id.picIv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R2.Id.picMoreCover;
      ImageView picMoreCover = ViewBindings.findChildViewById(rootView, id);
      if (picMoreCover == null) {
        break missingId;
      }

      return new ItemUserCardPicBinding((ConstraintLayout) rootView, picIv, picMoreCover);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message reads
    // "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
