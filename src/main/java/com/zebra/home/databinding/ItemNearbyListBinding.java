/*
 * Binds the item_nearby_list layout to typed, final view fields, so list code can reach each child
 * without doing its own lookups. inflate builds the view tree and hands its root to bind; code
 * that already has a view tree can call bind directly. bind looks up each required child by id in
 * a fixed order and calls the constructor only after all of them are found. If a child is absent,
 * the lookups stop at the first missing id and a NullPointerException names that resource. Each
 * field except tvJob is set once from bind's results and is never reassigned.
 */
package com.zebra.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds.HomeLayoutIds;
import app.config7.HomeResourceIds.HomeViewIds;

/**
 * One instance belongs to one view tree, and the fields are public and final, so a holder can keep
 * the binding and read views straight from it for as long as the item lives.
 */
public final class ItemNearbyListBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final GenderAgeView genderAgeViewWoman;

  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group newcomerCornerMarkGroup;

  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final View itemEndSpace;

  @NonNull
  public final HeartButton itemHeartButton;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemSignature;

  @NonNull
  public final View itemSplit;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNewcomerCornerMark;

  @NonNull
  public final ImageView ivNewcomerCornerMarkBg;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final TextView onlineSplit;

  @NonNull
  public final TextView onlineSplitName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final ImageView verifyBadgeNamed;

  /** Looked up in the constructor (tv_job). */
  @NonNull
  public final TextView tvJob;

  /**
   * Assigns each argument as given, with no null or ownership checks of its own; only the bind
   * path has checked that every argument was found under the same root.
   */
  public ItemNearbyListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clInfo,
      @NonNull TextView extraInfo, @NonNull GenderAgeView genderAgeView,
      @NonNull GenderAgeView genderAgeViewWoman, @NonNull Group newcomerCornerMarkGroup,
      @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull View itemEndSpace,
      @NonNull HeartButton itemHeartButton, @NonNull TextView itemLocation,
      @NonNull View itemOnline, @NonNull TextView itemSignature, @NonNull View itemSplit,
      @NonNull TextView itemUserName, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNewcomerCornerMark, @NonNull ImageView ivNewcomerCornerMarkBg,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull TextView onlineSplit, @NonNull TextView onlineSplitName, @NonNull TextView tvOnline,
      @NonNull ImageView verifyBadgeNamed) {
    this.root = root;
    this.clInfo = clInfo;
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
    this.ivLevel = ivLevel;
    this.ivNewcomerCornerMark = ivNewcomerCornerMark;
    this.ivNewcomerCornerMarkBg = ivNewcomerCornerMarkBg;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.onlineSplit = onlineSplit;
    this.onlineSplitName = onlineSplitName;
    this.tvOnline = tvOnline;
    this.verifyBadgeNamed = verifyBadgeNamed;
    // tvJob is the one view that is not passed in. It is searched under root with findViewById,
    // and its id comes from the R class rather than HomeViewIds, so none of bind's missing-view
    // checks cover it.
    this.tvJob = root.findViewById(com.zebra.yuxin.R.id.tv_job);
  }

  /**
   * Returns the narrower ConstraintLayout type, so callers need no cast to use the root as a
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when the caller asks to attach. Passing
    // parent still lets the inflater build layout params for the root, and the attach is done by
    // hand on the next lines.
    View root = inflater.inflate(HomeLayoutIds.item_nearby_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. bind runs after the attach, so a missing child is detected only when
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, and the result is cast to the local's
   * declared type. A child of the wrong class therefore throws ClassCastException at its
   * assignment instead of being reported as missing, and a root that is not a ConstraintLayout
   * fails only at the final cast.
   */
  @NonNull
  public static ItemNearbyListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The block can finish normally only through the return at its end, so the two statements
    // after the block run only when some lookup has failed.
    missingId: {
      // The lookup order decides which id is reported. If cl_info and itemCover are both missing,
      // only cl_info is named, because the first break skips every later lookup.
      id = HomeViewIds.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = HomeViewIds.extraInfo;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      // Both gender views are required, so a layout that holds only one of them fails here or at
      // the next lookup.
      id = HomeViewIds.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = HomeViewIds.genderAgeViewWoman;
      GenderAgeView genderAgeViewWoman = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeViewWoman == null) {
        break missingId;
      }

      id = HomeViewIds.group_newcomer_corner_mark;
      Group newcomerCornerMarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (newcomerCornerMarkGroup == null) {
        break missingId;
      }

      id = HomeViewIds.itemBottomSpace;
      Space itemBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSpace == null) {
        break missingId;
      }

      id = HomeViewIds.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = HomeViewIds.itemEndSpace;
      View itemEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemEndSpace == null) {
        break missingId;
      }

      id = HomeViewIds.itemHeartButton;
      HeartButton itemHeartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartButton == null) {
        break missingId;
      }

      id = HomeViewIds.itemLocation;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = HomeViewIds.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = HomeViewIds.itemSignature;
      TextView itemSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = HomeViewIds.itemSplit;
      View itemSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemSplit == null) {
        break missingId;
      }

      id = HomeViewIds.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = HomeViewIds.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = HomeViewIds.iv_newcomer_corner_mark;
      ImageView ivNewcomerCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerCornerMark == null) {
        break missingId;
      }

      id = HomeViewIds.iv_newcomer_corner_mark_bg;
      ImageView ivNewcomerCornerMarkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerCornerMarkBg == null) {
        break missingId;
      }

      id = HomeViewIds.ivPic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = HomeViewIds.ivPic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = HomeViewIds.ivPic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = HomeViewIds.onlineSplit;
      TextView onlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplit == null) {
        break missingId;
      }

      id = HomeViewIds.onlineSplitName;
      TextView onlineSplitName = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplitName == null) {
        break missingId;
      }

      id = HomeViewIds.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = HomeViewIds.verifyBadgeNamed;
      ImageView verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeNamed == null) {
        break missingId;
      }

      // This is reached only when all 24 lookups returned non-null. rootView is cast to
      // ConstraintLayout here, after every check has passed.
      return new ItemNearbyListBinding((ConstraintLayout) rootView, clInfo, extraInfo,
          genderAgeView, genderAgeViewWoman, newcomerCornerMarkGroup, itemBottomSpace, itemCover,
          itemEndSpace, itemHeartButton, itemLocation, itemOnline, itemSignature, itemSplit,
          itemUserName, ivLevel, ivNewcomerCornerMark, ivNewcomerCornerMarkBg, ivPic1, ivPic2,
          ivPic3, onlineSplit, onlineSplitName, tvOnline, verifyBadgeNamed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. If id has no resource entry, this call throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind callers are not forced to handle it. A
    // layout that lacks one of the required ids fails every time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
