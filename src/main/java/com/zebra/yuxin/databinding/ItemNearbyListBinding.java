/*
 * Holds typed references to the views in the item_nearby_list layout so callers reach them as
 * fields instead of looking them up again. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called on a root inflated elsewhere. It resolves twenty-five
 * child IDs in a fixed order and creates the object through the constructor. All fields are final
 * and set once, and a missing ID or a root that is not a ConstraintLayout makes bind throw instead
 * of returning a partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.common.resource.GenderAgeView;
import com.zebra.common.resource.HeartButton;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field except rootView is a descendant view found by ID; rootView is the inflated
 * layout root itself and is what getRoot returns.
 */
public final class ItemNearbyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final GenderAgeView genderAgeViewWoman;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the views it references in the
   * layout rather than a view of its own.
   */
  @NonNull
  public final Group newcomerCornerMarkGroup;

  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final Space itemEndSpace;

  @NonNull
  public final HeartButton itemHeartButton;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemOnline;

  @NonNull
  public final TextView itemSignature;

  @NonNull
  public final TextView itemSplit;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView newcomerCornerMarkIcon;

  @NonNull
  public final ImageView newcomerCornerMarkBgIcon;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView picture2;

  @NonNull
  public final ImageView picture3;

  @NonNull
  public final TextView onlineSplit;

  @NonNull
  public final TextView onlineSplitName;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final ImageView verifyBadge;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the references without checking them. bind passes the views in exactly this parameter
   * order, so adding a view means changing the field, this signature and the bind call together.
   */
  public ItemNearbyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView extraInfo, @NonNull GenderAgeView genderAgeView,
      @NonNull GenderAgeView genderAgeViewWoman, @NonNull Group newcomerCornerMarkGroup,
      @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull Space itemEndSpace,
      @NonNull HeartButton itemHeartButton, @NonNull TextView itemLocation,
      @NonNull TextView itemOnline, @NonNull TextView itemSignature, @NonNull TextView itemSplit,
      @NonNull TextView itemUserName, @NonNull ImageView levelIcon,
      @NonNull ImageView newcomerCornerMarkIcon, @NonNull ImageView newcomerCornerMarkBgIcon,
      @NonNull ImageView picture1, @NonNull ImageView picture2, @NonNull ImageView picture3,
      @NonNull TextView onlineSplit, @NonNull TextView onlineSplitName,
      @NonNull TextView onlineText, @NonNull ImageView verifyBadge) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.extraInfo = extraInfo;
    this.genderAgeView = genderAgeView;
    this.genderAgeViewWoman = genderAgeViewWoman;
    this.newcomerCornerMarkGroup = newcomerCornerMarkGroup;
    this.itemBottomSpace = itemBottomSpace;
    this.itemCover = itemCover;
    this.itemEndSpace = itemEndSpace;
    this.itemHeartButton = itemHeartButton;
    this.itemLocation = itemLocation;
    this.itemOnline = itemOnline;
    this.itemSignature = itemSignature;
    this.itemSplit = itemSplit;
    this.itemUserName = itemUserName;
    this.levelIcon = levelIcon;
    this.newcomerCornerMarkIcon = newcomerCornerMarkIcon;
    this.newcomerCornerMarkBgIcon = newcomerCornerMarkBgIcon;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.onlineSplit = onlineSplit;
    this.onlineSplitName = onlineSplitName;
    this.onlineText = onlineText;
    this.verifyBadge = verifyBadge;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates a detached root, which is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_nearby_list, parent, false);
    // Attaching is done by hand here; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required child ID under rootView and returns a complete binding, or throws
   * naming the first ID that was not found.
   */
  @NonNull
  public static ItemNearbyListBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to search into id before the lookup, so when a break
    // leaves the block, id still holds the ID that failed.
    int id;
    // Labeled block used as a single failure exit: any failed lookup breaks out to the exception
    // below, while full success returns from inside.
    missingId: {
      // Lookups run in this order and stop at the first failure; if both cl_content and cl_info
      // are absent, the exception names only cl_content.
      id = R.id.cl_content;
      // findChildViewById searches the children of rootView, so an ID carried only by the root
      // itself is not found here.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.extraInfo;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.genderAgeViewWoman;
      GenderAgeView genderAgeViewWoman = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeViewWoman == null) {
        break missingId;
      }

      id = R.id.group_newcomer_corner_mark;
      Group newcomerCornerMarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (newcomerCornerMarkGroup == null) {
        break missingId;
      }

      id = R.id.itemBottomSpace;
      Space itemBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSpace == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemEndSpace;
      Space itemEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemEndSpace == null) {
        break missingId;
      }

      id = R.id.itemHeartButton;
      HeartButton itemHeartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartButton == null) {
        break missingId;
      }

      id = R.id.itemLocation;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      TextView itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.itemSignature;
      TextView itemSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = R.id.itemSplit;
      TextView itemSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemSplit == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // Several IDs map to differently named fields: iv_level to levelIcon,
      // iv_newcomer_corner_mark to newcomerCornerMarkIcon, ivPic1 to picture1 and tv_online to
      // onlineText.
      id = R.id.iv_level;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_corner_mark;
      ImageView newcomerCornerMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (newcomerCornerMarkIcon == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_corner_mark_bg;
      ImageView newcomerCornerMarkBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (newcomerCornerMarkBgIcon == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      ImageView picture2 = ViewBindings.findChildViewById(rootView, id);
      if (picture2 == null) {
        break missingId;
      }

      id = R.id.ivPic3;
      ImageView picture3 = ViewBindings.findChildViewById(rootView, id);
      if (picture3 == null) {
        break missingId;
      }

      id = R.id.onlineSplit;
      TextView onlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplit == null) {
        break missingId;
      }

      id = R.id.onlineSplitName;
      TextView onlineSplitName = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplitName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      // The ID verifyBadgeNamed fills the field verifyBadge, so search the layout for the ID, not
      // the field name.
      id = R.id.verifyBadgeNamed;
      ImageView verifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout, so changing the root type needs the rootView
      // field and getRoot type changed as well.
      return new ItemNearbyListBinding((ConstraintLayout) rootView, contentLayout, infoLayout,
          extraInfo, genderAgeView, genderAgeViewWoman, newcomerCornerMarkGroup, itemBottomSpace,
          itemCover, itemEndSpace, itemHeartButton, itemLocation, itemOnline, itemSignature,
          itemSplit, itemUserName, levelIcon, newcomerCornerMarkIcon, newcomerCornerMarkBgIcon,
          picture1, picture2, picture3, onlineSplit, onlineSplitName, onlineText, verifyBadge);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller always gets either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
