/*
 * Wraps the item_hello_banner layout: a ConstraintLayout root holding an online indicator, an
 * avatar image and three TextViews. inflate creates the tree and delegates to bind, which looks up
 * the five children in order. bind either constructs the binding or throws with the name of the
 * first id missing from the tree. Ids such as itemOnline and tv_tip also appear in other item
 * layouts, but each lookup searches only under the rootView it is given.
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

public final class ItemHelloBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed only as View and bound from itemOnline.
   */
  @NonNull
  public final View onlineView;

  /**
   * Bound from iv_avatar.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  /**
   * Keeps the references exactly as passed. Nothing here checks for null or verifies that the
   * views belong to one tree.
   */
  public ItemHelloBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull View onlineView,
      @NonNull ImageView avatarImage, @NonNull TextView helloText, @NonNull TextView nameText,
      @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.onlineView = onlineView;
    this.avatarImage = avatarImage;
    this.helloText = helloText;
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
    // Delegates with a null parent and no attachment, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand only when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_hello_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelloBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several children are missing. For
      // example, if both iv_avatar and tv_name are absent, only iv_avatar is named.
      id = R.id.itemOnline;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView helloText = ViewBindings.findChildViewById(rootView, id);
      if (helloText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // All five children were found by this point. The root cast still fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHelloBannerBinding((ConstraintLayout) rootView, onlineView, avatarImage,
          helloText, nameText, tipText);
    }
    // Resolves the int id to its resource name so the thrown message identifies the child rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
