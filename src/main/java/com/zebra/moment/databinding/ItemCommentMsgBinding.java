/*
 * Wraps the item_comment_msg layout, either inflating it or taking an existing view tree, and
 * keeps final references to its ConstraintLayout root and nine child views so callers do not
 * repeat id lookups. Both inflate overloads end in bind. bind looks up each child by resource id
 * in a fixed order and passes them to the constructor, or throws naming the first id it could not
 * find. The fields are set once, so a binding always points at the tree it was built from, and a
 * different tree needs a new binding.
 */
package com.zebra.moment.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.resource.VerifyBadge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class ItemCommentMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  /**
   * Bound from the child with id itemCover, not from an id matching the field name.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Declared as a plain View from itemOnline, so callers only get View-level methods on it.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final TextView userNameText;

  /**
   * Bound from iv_image. It is separate from videoImage, which comes from iv_video.
   */
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView contentText;

  /**
   * Found through verifyBadgeNamed. It shares the VerifyBadge type with genderAgeBadge but is a
   * different child.
   */
  @NonNull
  public final VerifyBadge namedVerifyBadge;

  /**
   * Stores the given views without checking them. bind is the route that confirms each child
   * exists before calling this.
   */
  public ItemCommentMsgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull VerifyBadge genderAgeBadge, @NonNull ImageView coverImage, @NonNull View onlineView,
      @NonNull TextView userNameText, @NonNull ImageView contentImage,
      @NonNull AppCompatImageView likeImage, @NonNull ImageView videoImage,
      @NonNull TextView contentText, @NonNull VerifyBadge namedVerifyBadge) {
    this.rootLayout = rootLayout;
    this.genderAgeBadge = genderAgeBadge;
    this.coverImage = coverImage;
    this.onlineView = onlineView;
    this.userNameText = userNameText;
    this.contentImage = contentImage;
    this.likeImage = likeImage;
    this.videoImage = videoImage;
    this.contentText = contentText;
    this.namedVerifyBadge = namedVerifyBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor, which is the view a caller
    // attaches to a container.
    return rootLayout;
  }

  @NonNull
  public static ItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching is done
    // below by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.verifyBadgeNamed;
      VerifyBadge namedVerifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyBadge == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast needs the layout's root to
      // be a ConstraintLayout, and any other root type fails here with a ClassCastException.
      return new ItemCommentMsgBinding((ConstraintLayout) rootView, genderAgeBadge, coverImage,
          onlineView, userNameText, contentImage, likeImage, videoImage, contentText,
          namedVerifyBadge);
    }
    // Turns the failing int id into its resource name in package:type/entry form, so the exception
    // message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
