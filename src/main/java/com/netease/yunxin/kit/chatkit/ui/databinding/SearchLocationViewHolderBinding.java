package com.netease.yunxin.kit.chatkit.ui.databinding;

import annotations.NullableRef;
import annotations.NonNullRef;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.RootViewHolder;
import viewbinding.ViewFinder;

/**
 * Binding for R.layout.search_location_view_holder. The constructor is private, so instances come
 * only from bind, which guarantees non-null fields.
 */
public final class SearchLocationViewHolderBinding implements RootViewHolder {
  @NonNullRef
  private final ConstraintLayout rootView;

  @NonNullRef
  public final TextView locationDesc;

  @NonNullRef
  public final ImageView locationIcon;

  @NonNullRef
  public final ImageView locationSelected;

  @NonNullRef
  public final TextView locationTitle;

  private SearchLocationViewHolderBinding(@NonNullRef ConstraintLayout rootView,
      @NonNullRef TextView locationDesc, @NonNullRef ImageView locationIcon,
      @NonNullRef ImageView locationSelected, @NonNullRef TextView locationTitle) {
    this.rootView = rootView;
    this.locationDesc = locationDesc;
    this.locationIcon = locationIcon;
    this.locationSelected = locationSelected;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNullRef
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullRef
  public static SearchLocationViewHolderBinding inflate(@NonNullRef LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullRef
  public static SearchLocationViewHolderBinding inflate(@NonNullRef LayoutInflater inflater,
      @NullableRef ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below is the only attachment. With attachToParent true,
    // a null parent fails there.
    View root = inflater.inflate(R.layout.search_location_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullRef
  public static SearchLocationViewHolderBinding bind(@NonNullRef View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order desc, icon, selected, title. If several views are missing,
    // only the first in that order is reported.
    missingId: {
      id = R.id.location_desc;
      TextView locationDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_selected;
      ImageView locationSelected = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (locationSelected == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and each child cast must match its layout type. A
      // mismatch throws ClassCastException instead of the missing-view error.
      return new SearchLocationViewHolderBinding((ConstraintLayout) rootView, locationDesc,
          locationIcon, locationSelected, locationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
