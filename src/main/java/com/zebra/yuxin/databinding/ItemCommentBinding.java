/*
 * Holds the views of one item_comment row: an ImageView, a plain View, two TextViews and two
 * VerifyBadge views. Callers inflate the layout, or pass an already inflated root to bind. bind
 * resolves all six children before building the binding. If any of them is absent, no binding is
 * produced and a NullPointerException naming the missing id is raised instead.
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

import com.zebra.common.resource.VerifyBadge;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both badge fields share the VerifyBadge type, so they are told apart only by their ids,
   * genderAgeBadge and verifyBadgeNamed.
   */
  @NonNull
  public final VerifyBadge genderAgeBadge;

  @NonNull
  public final ImageView itemCover;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final VerifyBadge verifyBadgeNamed;

  /**
   * Assigns the fields without checks; bind is the path that ensures each argument came from the
   * layout.
   */
  public ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyBadge genderAgeBadge, @NonNull ImageView itemCover,
      @NonNull View itemOnline, @NonNull TextView itemUserName, @NonNull TextView tvContent,
      @NonNull VerifyBadge verifyBadgeNamed) {
    this.rootView = rootView;
    this.genderAgeBadge = genderAgeBadge;
    this.itemCover = itemCover;
    this.itemOnline = itemOnline;
    this.itemUserName = itemUserName;
    this.tvContent = tvContent;
    this.verifyBadgeNamed = verifyBadgeNamed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The id variable is set before each search, so on a break it names the first view that was
    // not found. For example, a missing itemOnline reports itemOnline even though genderAgeBadge
    // and itemCover were already found.
    missingId: {
      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.verifyBadgeNamed;
      VerifyBadge verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeNamed == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, genderAgeBadge, itemCover,
          itemOnline, itemUserName, tvContent, verifyBadgeNamed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
