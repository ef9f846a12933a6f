/*
 * Binds the task-guide list item layout: an icon, a description text and a background view under a
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind. bind looks up
 * the three children by id in order and returns the holder, or throws NullPointerException naming
 * the first id it could not resolve.
 */
package com.zebra.home.databinding;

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

import app.config7.HomeResourceIds;

public final class ItemHomeListTaskGuideBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descText;

  /**
   * Held as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemHomeListTaskGuideBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
      @NonNull TextView descText, @NonNull View backgroundView) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.descText = descText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeListTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root for bind while still
    // taking layout params from parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(HomeResourceIds.HomeLayoutIds.item_home_list_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListTaskGuideBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // If iv_icon and tv_desc resolve but view_bg does not, the third break fires with id set to
    // view_bg, and that resource name goes into the exception message.
    missingId: {
      id = HomeResourceIds.HomeViewIds.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = HomeResourceIds.HomeViewIds.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ItemHomeListTaskGuideBinding((ConstraintLayout) rootView, icon, descText,
          backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
