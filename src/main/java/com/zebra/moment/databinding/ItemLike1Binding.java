/*
 * Wraps the item_like_1 layout: a ConstraintLayout root with cover, author and sofa images and
 * three TextViews. The inflate overloads create the tree, optionally attach it to a parent, and
 * pass it to bind. bind finds the six children by id in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first missing id. The references are final, so each
 * binding stays tied to the one tree it was built from.
 */
package com.zebra.moment.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class ItemLike1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from itemCover, the same id the comment message item uses for its cover image.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView userNameText;

  /**
   * Bound from iv_author.
   */
  @NonNull
  public final ImageView authorImage;

  /**
   * Bound from iv_sofa.
   */
  @NonNull
  public final ImageView sofaImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Assigns the views as given. bind is what guarantees they are non-null and taken from one root.
   */
  public ItemLike1Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView coverImage,
      @NonNull TextView userNameText, @NonNull ImageView authorImage, @NonNull ImageView sofaImage,
      @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.userNameText = userNameText;
    this.authorImage = authorImage;
    this.sofaImage = sofaImage;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLike1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLike1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the optional addView below is the only
    // attachment. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_like_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLike1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so if itemCover and tv_time are both missing, the exception
      // names itemCover.
      id = R.id.itemCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.iv_sofa;
      ImageView sofaImage = ViewBindings.findChildViewById(rootView, id);
      if (sofaImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemLike1Binding((ConstraintLayout) rootView, coverImage, userNameText,
          authorImage, sofaImage, contentText, timeText);
    }
    // Converts the int id of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
