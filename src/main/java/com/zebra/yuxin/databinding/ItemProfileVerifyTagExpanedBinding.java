/*
 * Binds the item_profile_verify_tag_expaned layout, whose ConstraintLayout root is exposed both as
 * rootView and as tagLayout. bind casts the root, then resolves iv_icon, tv_desc and tv_name in
 * that order, and throws naming the first one missing. The constructor then receives the root
 * twice along with the three children.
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

public final class ItemProfileVerifyTagExpanedBinding implements ViewBinding {
  /**
   * When built through bind this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * description and name are both TextView, so swapped arguments would compile; bind passes them
   * in lookup order, tv_desc then tv_name.
   */
  public ItemProfileVerifyTagExpanedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagLayout, @NonNull ImageView icon,
      @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.icon = icon;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVerifyTagExpanedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVerifyTagExpanedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; with attachToParent true a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_profile_verify_tag_expaned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVerifyTagExpanedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the tag layout
      ConstraintLayout tagLayout = (ConstraintLayout) rootView;

      // A wrong root type fails at the cast above before this first lookup; after that, a break
      // leaves id at the first missing ID, so a missing tv_desc is reported even if tv_name is
      // also absent.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // tagLayout fills both the rootView and tagLayout parameters, so both fields point at the
      // one root.
      return new ItemProfileVerifyTagExpanedBinding(tagLayout, tagLayout, icon, description, name);
    }
    // Resolves the failed numeric ID to its resource name so the exception shows the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
