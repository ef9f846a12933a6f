/*
 * Holds typed references to the eight child views of the item_hello_banner layout plus its
 * ConstraintLayout root. Views come either from inflate, which inflates the layout and then binds,
 * or straight from bind on an existing root. bind searches the children in declaration order and
 * throws on the first absent one, so a successfully built binding has every field filled. Among
 * the children, rightLayout is itself a ConstraintLayout and onlineItem is typed only as View.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHelloBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Held as a plain View, so callers get no subtype methods without a cast.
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

  /**
   * Assigns fields without checks; calling it directly skips the lookup that bind performs.
   */
  public ItemHelloBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rightLayout, @NonNull View onlineItem,
      @NonNull AppCompatImageView sollatixIcon, @NonNull AppCompatImageView arrowIcon,
      @NonNull ImageView avatarImage, @NonNull AppCompatImageView helloIcon,
      @NonNull TextView nameText, @NonNull TextView tipText) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only on request means the inflater
    // never attaches; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hello_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelloBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each failed lookup breaks out at once, so with eight children the order here decides which
      // missing one is reported when several are absent.
      id = R.id.cl_right;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      View onlineItem = ViewBindings.findChildViewById(rootView, id);
      if (onlineItem == null) {
        break missingId;
      }

      id = R.id.iv_sollatix;
      AppCompatImageView sollatixIcon = ViewBindings.findChildViewById(rootView, id);
      if (sollatixIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      AppCompatImageView helloIcon = ViewBindings.findChildViewById(rootView, id);
      if (helloIcon == null) {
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

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new ItemHelloBannerBinding((ConstraintLayout) rootView, rightLayout, onlineItem,
          sollatixIcon, arrowIcon, avatarImage, helloIcon, nameText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
