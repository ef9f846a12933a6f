/*
 * Binds the item_im_user_card_1 layout to typed fields so callers can reach its icons, texts,
 * RecyclerView and Flow helper without ID lookups. inflate creates the view tree and passes the
 * root to bind. bind casts the root once, checks eight children in a fixed order, and builds the
 * binding only when all are found. The root appears twice in the result, as rootView and as
 * cardLayout, so both fields refer to the same object.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImUserCard1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final LinearLayout locationTipLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView permissionTipText;

  @NonNull
  public final RecyclerView picRecyclerView;

  /**
   * A Flow is a ConstraintLayout helper view, found by ID like the other children.
   */
  @NonNull
  public final Flow tagFlow;

  /**
   * Stores its arguments without checks; a direct caller could pass a cardLayout different from
   * rootView, which bind never does.
   */
  public ItemImUserCard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView galleryIcon,
      @NonNull ImageView locationIcon, @NonNull ImageView profileIcon,
      @NonNull LinearLayout locationTipLayout, @NonNull TextView locationText,
      @NonNull TextView permissionTipText, @NonNull RecyclerView picRecyclerView,
      @NonNull Flow tagFlow) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.galleryIcon = galleryIcon;
    this.locationIcon = locationIcon;
    this.profileIcon = profileIcon;
    this.locationTipLayout = locationTipLayout;
    this.locationText = locationText;
    this.permissionTipText = permissionTipText;
    this.picRecyclerView = picRecyclerView;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImUserCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImUserCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout params, and addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_user_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImUserCard1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is searched; this cast result is what becomes cardLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.iv_profile_gallery;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_user;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.ll_location_no_permission_tip;
      LinearLayout locationTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTipLayout == null) {
        break missingId;
      }

      id = R.id.profileLocation;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_open_location_permission_tip;
      TextView permissionTipText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipText == null) {
        break missingId;
      }

      // The RecyclerView is bound as found; this class sets no adapter or layout manager on it.
      id = R.id.userCardPicRv;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.userCardTagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      return new ItemImUserCard1Binding((ConstraintLayout) rootView, rootView_, galleryIcon,
          locationIcon, profileIcon, locationTipLayout, locationText, permissionTipText,
          picRecyclerView, tagFlow);
    }
    // id here is the last ID tried, for example R.id.profileLocation if the first four lookups
    // succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
