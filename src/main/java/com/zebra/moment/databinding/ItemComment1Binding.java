/*
 * Binds the item_comment_1 row: a ConstraintLayout root with a cover image, user name, the
 * iv_author and iv_sofa images, and content and time texts. inflate builds the layout and passes
 * its root to bind. bind checks the six children in a fixed order and returns a binding only when
 * all exist, otherwise throwing a NullPointerException naming the first absent id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class ItemComment1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView, so visibility or padding set through either field acts
   * on the one root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivSofa;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given; nothing here checks that layout and rootView are the same object,
   * which holds only for instances built by bind.
   */
  public ItemComment1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView itemCover, @NonNull TextView itemUserName, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivSofa, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemCover = itemCover;
    this.itemUserName = itemUserName;
    this.ivAuthor = ivAuthor;
    this.ivSofa = ivSofa;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; addView attaches afterwards when
    // asked, and it throws if parent is null.
    View root = inflater.inflate(R2.layout.item_comment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComment1Binding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException even when children are also missing.
    missingId: {
      // The root view itself is also exposed as "layout".
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, the code below the block knows which
      // view was absent.
      id = R2.id.itemCover;
      ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R2.id.itemUserName;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R2.id.iv_author;
      ImageView ivAuthor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      // Order decides the report: with both iv_author and iv_sofa missing, the message names
      // iv_author, since it is checked first.
      id = R2.id.iv_sofa;
      ImageView ivSofa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSofa == null) {
        break missingId;
      }

      id = R2.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R2.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once as layout, so both fields refer to one
      // view.
      return new ItemComment1Binding((ConstraintLayout) rootView, layout, itemCover, itemUserName,
          ivAuthor, ivSofa, tvContent, tvTime);
    }
    // getResourceName converts the failing numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
