/*
 * Binds the item_suggest_list layout, whose root is a CardView, to typed, final view fields for
 * list code. inflate builds the view tree and passes its root to bind, which casts the root and
 * then looks up each required child by id in a fixed order. The binding is built only when every
 * lookup succeeds. The first missing id ends the lookups and is reported in a NullPointerException
 * with its resource name. All 27 fields are set once from bind's results.
 */
package com.zebra.home.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.zebra.common.resource.HeartButton1;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds.HomeLayoutIds;
import app.config7.HomeResourceIds.HomeViewIds;

/**
 * One instance belongs to one view tree, and its public final fields let a holder read each child
 * directly without further lookups.
 */
public final class ItemSuggestListBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * When built by bind, this holds the same CardView object as root: once as the ViewBinding root
   * and once as a named field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * together.
   */
  @NonNull
  public final Group newcomerCornerMarkGroup;

  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final View itemEndSpace;

  /**
   * The field is typed as HeartButton1, so the view at itemHeartButton must be of that class or
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final HeartButton1 itemHeartButton;

  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemSignature;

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
  public final ImageView ivVipIcon;

  @NonNull
  public final LottieAnimationView lottieNewUser;

  @NonNull
  public final TextView onlineSplitName;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  /**
   * There are four info text views but only three split views, numbered 2 to 4, so no split view
   * pairs with tvInfo1.
   */
  @NonNull
  public final View viewInfoSplit2;

  @NonNull
  public final View viewInfoSplit3;

  @NonNull
  public final View viewInfoSplit4;

  /**
   * Assigns each argument as given, with no checks. root and cardView are separate parameters, but
   * bind passes the same object for both.
   */
  public ItemSuggestListBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull ConstraintLayout clInfo, @NonNull Group newcomerCornerMarkGroup,
      @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull View itemEndSpace,
      @NonNull HeartButton1 itemHeartButton, @NonNull View itemOnline,
      @NonNull TextView itemSignature, @NonNull TextView itemUserName, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNewcomerCornerMark, @NonNull ImageView ivNewcomerCornerMarkBg,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull ImageView ivVipIcon, @NonNull LottieAnimationView lottieNewUser,
      @NonNull TextView onlineSplitName, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfo4, @NonNull View viewInfoSplit2,
      @NonNull View viewInfoSplit3, @NonNull View viewInfoSplit4) {
    this.root = root;
    this.cardView = cardView;
    this.clInfo = clInfo;
    this.newcomerCornerMarkGroup = newcomerCornerMarkGroup;
    this.itemBottomSpace = itemBottomSpace;
    this.itemCover = itemCover;
    this.itemEndSpace = itemEndSpace;
    this.itemHeartButton = itemHeartButton;
    this.itemOnline = itemOnline;
    this.itemSignature = itemSignature;
    this.itemUserName = itemUserName;
    this.ivLevel = ivLevel;
    this.ivNewcomerCornerMark = ivNewcomerCornerMark;
    this.ivNewcomerCornerMarkBg = ivNewcomerCornerMarkBg;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivVipIcon = ivVipIcon;
    this.lottieNewUser = lottieNewUser;
    this.onlineSplitName = onlineSplitName;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.viewInfoSplit2 = viewInfoSplit2;
    this.viewInfoSplit3 = viewInfoSplit3;
    this.viewInfoSplit4 = viewInfoSplit4;
  }

  /**
   * Returns the narrower CardView type, so callers can use card methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and attaching the
    // returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root gets
    // layout params built from it. The attach itself happens on the next lines.
    View root = inflater.inflate(HomeLayoutIds.item_suggest_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException. Because
    // bind runs only after the attach, a missing child is found with the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child whose class differs from its local's declared type throws ClassCastException at that
   * assignment, rather than being reported as a missing view.
   */
  @NonNull
  public static ItemSuggestListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Apart from the cast on the next line, the block finishes normally only through its closing
    // return, so the code after the block runs only when some lookup has failed.
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child id is checked.
      CardView cardView = (CardView) rootView;

      // The lookup order decides which id is reported. If lottie_new_user and tv_info_3 are both
      // missing, the message names lottie_new_user, because it is checked first and its break
      // skips the rest.
      id = HomeViewIds.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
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
      HeartButton1 itemHeartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartButton == null) {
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

      id = HomeViewIds.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = HomeViewIds.lottie_new_user;
      LottieAnimationView lottieNewUser = ViewBindings.findChildViewById(rootView, id);
      if (lottieNewUser == null) {
        break missingId;
      }

      id = HomeViewIds.onlineSplitName;
      TextView onlineSplitName = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplitName == null) {
        break missingId;
      }

      // The four info text views are each required, so a layout that shows fewer info entries must
      // still contain all four ids.
      id = HomeViewIds.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = HomeViewIds.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = HomeViewIds.tv_info_3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = HomeViewIds.tv_info_4;
      TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      // The split views are looked up after all the text views. A layout missing both tv_info_2
      // and view_info_split_2 is reported as missing tv_info_2.
      id = HomeViewIds.view_info_split_2;
      View viewInfoSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoSplit2 == null) {
        break missingId;
      }

      id = HomeViewIds.view_info_split_3;
      View viewInfoSplit3 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoSplit3 == null) {
        break missingId;
      }

      id = HomeViewIds.view_info_split_4;
      View viewInfoSplit4 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoSplit4 == null) {
        break missingId;
      }

      // This is reached only after all 25 lookups succeed. rootView is passed twice, cast again as
      // root and as the earlier cardView local, so both fields hold one object.
      return new ItemSuggestListBinding((CardView) rootView, cardView, clInfo,
          newcomerCornerMarkGroup, itemBottomSpace, itemCover, itemEndSpace, itemHeartButton,
          itemOnline, itemSignature, itemUserName, ivLevel, ivNewcomerCornerMark,
          ivNewcomerCornerMarkBg, ivPic1, ivPic2, ivPic3, ivVipIcon, lottieNewUser, onlineSplitName,
          tvInfo1, tvInfo2, tvInfo3, tvInfo4, viewInfoSplit2, viewInfoSplit3, viewInfoSplit4);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // An id with no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind are not forced to handle it.
    // A layout that lacks any required id fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
