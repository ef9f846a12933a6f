/*
 * Binds an editable interest-tag item: a ConstraintLayout root with a LinearLayout of tags and a
 * name TextView. inflate builds the tree and calls bind. bind looks up ll_tags, then tv_name, and
 * returns the binding or throws, naming the first id not found.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileEditInterestTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root once for this field and again for
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvName;

  public ItemProfileEditInterestTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout llTags, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.llTags = llTags;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create its layout params. Adding to it happens
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.item_profile_edit_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditInterestTagBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup breaks out and reports its resource name.
    int id;
    missingId: {
      // The root itself fills layout, so it needs no lookup and no missing-id check; only the two
      // children below can lead to the exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R2.Id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R2.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProfileEditInterestTagBinding((ConstraintLayout) rootView, layout, llTags,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
