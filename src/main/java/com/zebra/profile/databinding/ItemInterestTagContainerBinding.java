/*
 * Binds a layout whose root is a ConstraintLayout holding one MySleTextButton, and exposes both as
 * final fields. Either inflate overload builds the view tree and passes it to bind, which looks up
 * the button and builds the binding, or throws a NullPointerException naming the id it could not
 * find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.ui.MySleTextButton;
import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterestTagContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MySleTextButton tagButton;

  public ItemInterestTagContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySleTextButton tagButton) {
    this.rootView = rootView;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Attaching happens in the next step, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.item_interest_tag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestTagContainerBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup breaks out and reports its resource name.
    int id;
    missingId: {
      // The tagButton field is filled from the view with id tv, so renaming the field does not
      // change which view it binds.
      id = R2.Id.tv;
      MySleTextButton tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      return new ItemInterestTagContainerBinding((ConstraintLayout) rootView, tagButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
