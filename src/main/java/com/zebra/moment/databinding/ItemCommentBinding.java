/*
 * Binds the item_comment row: a cover image, an itemOnline view, the user name, content text and
 * two VerifyBadge views, all under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up the six children in order and returns a binding only if all are
 * present, otherwise throwing a NullPointerException naming the first absent id.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.resource.VerifyBadge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  @NonNull
  public final ImageView itemCover;

  /**
   * Kept as a plain View: bind stores whatever view carries this id without a cast, so any widget
   * type under that id is accepted.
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
   * Stores each view as given with no checks; only bind guarantees that all of them are non-null
   * and of the declared types.
   */
  public ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyBadge genderAgeBadge, @NonNull ImageView itemCover, @NonNull View itemOnline,
      @NonNull TextView itemUserName, @NonNull TextView tvContent,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; addView attaches afterwards when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R2.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check; if genderAgeBadge and verifyBadgeNamed are both absent, the message names
      // genderAgeBadge.
      id = R2.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = (VerifyBadge) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R2.id.itemCover;
      ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R2.id.itemOnline;
      // Unlike the other lookups there is no cast here, so this step fails only when the id is
      // absent.
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R2.id.itemUserName;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R2.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R2.id.verifyBadgeNamed;
      VerifyBadge verifyBadgeNamed = (VerifyBadge) ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeNamed == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemCommentBinding((ConstraintLayout) rootView, genderAgeBadge, itemCover,
          itemOnline, itemUserName, tvContent, verifyBadgeNamed);
    }
    // id still holds the failing lookup's id; getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
