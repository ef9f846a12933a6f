/*
 * Binds an interest-tag detail item: a ConstraintLayout root with an ImageView, ivSelected, and a
 * TextView, tvName. Either inflate overload builds the tree and passes it to bind. bind takes the
 * root as layout, then resolves iv_selected and tv_name in that order. It builds the binding, or
 * throws a NullPointerException naming the first absent id.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileEditInterestTagDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same instance as rootView, taken straight from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  public ItemProfileEditInterestTagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditInterestTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditInterestTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attaching, so the root gets layout params for
    // that parent. Attaching is a separate step, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R2.Layout2.item_profile_edit_interest_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditInterestTagDetailBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup breaks out and reports its resource name.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // If iv_selected is missing, tv_name is never checked, so the message names only
      // iv_selected.
      id = R2.Id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R2.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProfileEditInterestTagDetailBinding((ConstraintLayout) rootView, layout,
          ivSelected, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
