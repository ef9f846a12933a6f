/*
 * Holds typed references to the views of the activity_profile layout so callers can use them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes the new tree to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up each required child by its resource ID in a fixed order and builds the holder only when
 * every lookup succeeds; the first missing view ends the call with a NullPointerException that
 * names it. The object keeps no state beyond its final view fields, and getRoot returns the top of
 * the tree for the caller to attach or display.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed as ConstraintLayout because bind casts the view it is
   * given to that type; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like each view field below, this is found in bind by its ID, and its declared type must match
   * the class the layout uses for that ID, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View bgAudio;

  @NonNull
  public final ConstraintLayout containerMoment;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of each view it references in the layout, so setting one of those views' visibility directly
   * can be overridden by the group on the next layout pass.
   */
  @NonNull
  public final Group groupSollatixSuc;

  @NonNull
  public final Group groupAudio;

  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Group groupOnline;

  @NonNull
  public final Group groupVerify;

  @NonNull
  public final Group groupWait5sTip;

  @NonNull
  public final ImageView ivSollatix;

  @NonNull
  public final ImageView ivSollatixSucTip;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMoment1;

  @NonNull
  public final ImageView ivMoment2;

  @NonNull
  public final ImageView ivMoment3;

  @NonNull
  public final ImageView ivMoment4;

  @NonNull
  public final ImageView ivMomentArrow;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivPlay3;

  @NonNull
  public final ImageView ivPlay4;

  @NonNull
  public final ImageView ivProfileInfo;

  @NonNull
  public final ImageView ivProfileLocation;

  @NonNull
  public final ImageView ivProfileSignature;

  @NonNull
  public final ImageView ivProfileUser;

  @NonNull
  public final ImageView ivWait5sAvatar;

  @NonNull
  public final TextView onlineStatus1;

  /**
   * Typed as the imported SleLinearLayout class, not a platform LinearLayout, so the view under
   * this ID must be a SleLinearLayout or a subclass of it.
   */
  @NonNull
  public final SleLinearLayout profileSollatix;

  /**
   * A Barrier is a virtual helper that takes its position from the outermost edge of the views it
   * references, so views constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier profileBarrierSignature;

  @NonNull
  public final View profileBottomArea;

  @NonNull
  public final View profileBottomSpace;

  @NonNull
  public final Group profileCallGroup;

  @NonNull
  public final ConstraintLayout profileConstraintLayout;

  @NonNull
  public final TextView profileEdit;

  /**
   * A CheckedTextView, so besides its text it carries a checked state that is read with isChecked
   * and changed with setChecked or toggle.
   */
  @NonNull
  public final CheckedTextView profileFollow;

  @NonNull
  public final CallButtonV3 profileFollowButton;

  /**
   * ViewPager2 pages through items from an adapter set on it; profileIndicator below is a separate
   * RecyclerView, and this class does not connect the two.
   */
  @NonNull
  public final ViewPager2 profileGallery;

  /**
   * The androidx.legacy Space draws nothing and only takes up room, so it serves as a layout
   * anchor through its position and size.
   */
  @NonNull
  public final Space profileGalleryCenter;

  @NonNull
  public final RecyclerView profileIndicator;

  /**
   * Flow is a ConstraintLayout virtual layout that places the views it references in a row or
   * column. Those views stay direct children of the ConstraintLayout and are not children of the
   * Flow.
   */
  @NonNull
  public final Flow profileInfoFlow;

  @NonNull
  public final TextView profileInfoTag;

  @NonNull
  public final Flow profileLocationFlow;

  @NonNull
  public final CallButtonV3 profileMsg;

  @NonNull
  public final TextView profileNickName;

  @NonNull
  public final AppCompatImageView profileReport;

  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final View profileShadow;

  @NonNull
  public final TextView profileSignTag;

  @NonNull
  public final TextView profileSignature;

  @NonNull
  public final Group profileSignatureGroup;

  @NonNull
  public final View profileSplit;

  @NonNull
  public final Flow profileTagFlow;

  /**
   * A RatingBar, so its value is a float number of stars that is read and set with getRating and
   * setRating, not text.
   */
  @NonNull
  public final RatingBar rbWait5s;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvSollatix;

  @NonNull
  public final TextView tvSollatixSucGo;

  @NonNull
  public final TextView tvSollatixSucTip;

  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceSplit;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvOnlineSplit;

  /**
   * Typed as ImageView despite the tv prefix in its name, and bind checks it against ImageView, so
   * it offers image methods and no text methods.
   */
  @NonNull
  public final ImageView tvVerifyIcon;

  @NonNull
  public final TextView tvVerifyName;

  /**
   * A plain View, unlike tvDistanceSplit and tvOnlineSplit, which are TextViews, so it has no text
   * to set.
   */
  @NonNull
  public final View tvVerifyNameSplit;

  @NonNull
  public final TextView tvVerifyPerson;

  @NonNull
  public final View tvVerifyPersonSplit;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final TextView tvWait5sRateTip;

  @NonNull
  public final TextView tvWait5sTip;

  @NonNull
  public final TextView verifyTag;

  /**
   * A TextureView renders into a SurfaceTexture that becomes available only after the view is
   * attached to a window, so code that draws into it has to wait for that surface and cannot use
   * it right after bind.
   */
  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final View viewSollatixSucBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewWait5sBg;

  @NonNull
  public final View viewWait5sBgCover;

  /**
   * Stores each reference as given and checks none of them for null; bind is the path that makes
   * sure every argument is non-null before it calls this. The arguments are positional and many
   * share a type, so a swapped pair in bind's call would still compile and would silently point
   * two fields at each other's views.
   */
  public ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View bgAudio, @NonNull ConstraintLayout containerMoment,
      @NonNull VerifyBadge genderAgeBadge, @NonNull Group groupSollatixSuc,
      @NonNull Group groupAudio, @NonNull Group groupDistance, @NonNull Group groupOnline,
      @NonNull Group groupVerify, @NonNull Group groupWait5sTip, @NonNull ImageView ivSollatix,
      @NonNull ImageView ivSollatixSucTip, @NonNull ImageView ivAudioAnim,
      @NonNull ImageView ivAudioStatus, @NonNull ImageView ivLevel, @NonNull ImageView ivMoment1,
      @NonNull ImageView ivMoment2, @NonNull ImageView ivMoment3, @NonNull ImageView ivMoment4,
      @NonNull ImageView ivMomentArrow, @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2,
      @NonNull ImageView ivPlay3, @NonNull ImageView ivPlay4, @NonNull ImageView ivProfileInfo,
      @NonNull ImageView ivProfileLocation, @NonNull ImageView ivProfileSignature,
      @NonNull ImageView ivProfileUser, @NonNull ImageView ivWait5sAvatar,
      @NonNull TextView onlineStatus1, @NonNull SleLinearLayout profileSollatix,
      @NonNull Barrier profileBarrierSignature, @NonNull View profileBottomArea,
      @NonNull View profileBottomSpace, @NonNull Group profileCallGroup,
      @NonNull ConstraintLayout profileConstraintLayout, @NonNull TextView profileEdit,
      @NonNull CheckedTextView profileFollow, @NonNull CallButtonV3 profileFollowButton,
      @NonNull ViewPager2 profileGallery, @NonNull Space profileGalleryCenter,
      @NonNull RecyclerView profileIndicator, @NonNull Flow profileInfoFlow,
      @NonNull TextView profileInfoTag, @NonNull Flow profileLocationFlow,
      @NonNull CallButtonV3 profileMsg, @NonNull TextView profileNickName,
      @NonNull AppCompatImageView profileReport, @NonNull NestedScrollView profileScrollView,
      @NonNull View profileShadow, @NonNull TextView profileSignTag,
      @NonNull TextView profileSignature, @NonNull Group profileSignatureGroup,
      @NonNull View profileSplit, @NonNull Flow profileTagFlow, @NonNull RatingBar rbWait5s,
      @NonNull View topSpace, @NonNull TextView tvSollatix, @NonNull TextView tvSollatixSucGo,
      @NonNull TextView tvSollatixSucTip, @NonNull TextView tvAudioLabel,
      @NonNull TextView tvAudioStatus, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceSplit, @NonNull TextView tvMoment,
      @NonNull TextView tvOnlineSplit, @NonNull ImageView tvVerifyIcon,
      @NonNull TextView tvVerifyName, @NonNull View tvVerifyNameSplit,
      @NonNull TextView tvVerifyPerson, @NonNull View tvVerifyPersonSplit,
      @NonNull TextView tvVerifyPhone, @NonNull TextView tvVerifyTitle,
      @NonNull TextView tvWait5sRateTip, @NonNull TextView tvWait5sTip, @NonNull TextView verifyTag,
      @NonNull TextureView videoTexture, @NonNull View viewSollatixSucBg, @NonNull View viewBg,
      @NonNull View viewWait5sBg, @NonNull View viewWait5sBgCover) {
    // Keeps the root as the ConstraintLayout that bind cast it to, which lets getRoot return it
    // with that narrower type.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgAudio = bgAudio;
    this.containerMoment = containerMoment;
    this.genderAgeBadge = genderAgeBadge;
    this.groupSollatixSuc = groupSollatixSuc;
    this.groupAudio = groupAudio;
    this.groupDistance = groupDistance;
    this.groupOnline = groupOnline;
    this.groupVerify = groupVerify;
    this.groupWait5sTip = groupWait5sTip;
    this.ivSollatix = ivSollatix;
    this.ivSollatixSucTip = ivSollatixSucTip;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioStatus = ivAudioStatus;
    this.ivLevel = ivLevel;
    this.ivMoment1 = ivMoment1;
    this.ivMoment2 = ivMoment2;
    this.ivMoment3 = ivMoment3;
    this.ivMoment4 = ivMoment4;
    this.ivMomentArrow = ivMomentArrow;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.ivPlay3 = ivPlay3;
    this.ivPlay4 = ivPlay4;
    this.ivProfileInfo = ivProfileInfo;
    this.ivProfileLocation = ivProfileLocation;
    this.ivProfileSignature = ivProfileSignature;
    this.ivProfileUser = ivProfileUser;
    this.ivWait5sAvatar = ivWait5sAvatar;
    this.onlineStatus1 = onlineStatus1;
    this.profileSollatix = profileSollatix;
    this.profileBarrierSignature = profileBarrierSignature;
    this.profileBottomArea = profileBottomArea;
    this.profileBottomSpace = profileBottomSpace;
    this.profileCallGroup = profileCallGroup;
    this.profileConstraintLayout = profileConstraintLayout;
    this.profileEdit = profileEdit;
    this.profileFollow = profileFollow;
    this.profileFollowButton = profileFollowButton;
    this.profileGallery = profileGallery;
    this.profileGalleryCenter = profileGalleryCenter;
    this.profileIndicator = profileIndicator;
    this.profileInfoFlow = profileInfoFlow;
    this.profileInfoTag = profileInfoTag;
    this.profileLocationFlow = profileLocationFlow;
    this.profileMsg = profileMsg;
    this.profileNickName = profileNickName;
    this.profileReport = profileReport;
    this.profileScrollView = profileScrollView;
    this.profileShadow = profileShadow;
    this.profileSignTag = profileSignTag;
    this.profileSignature = profileSignature;
    this.profileSignatureGroup = profileSignatureGroup;
    this.profileSplit = profileSplit;
    this.profileTagFlow = profileTagFlow;
    this.rbWait5s = rbWait5s;
    this.topSpace = topSpace;
    this.tvSollatix = tvSollatix;
    this.tvSollatixSucGo = tvSollatixSucGo;
    this.tvSollatixSucTip = tvSollatixSucTip;
    this.tvAudioLabel = tvAudioLabel;
    this.tvAudioStatus = tvAudioStatus;
    this.tvDistance = tvDistance;
    this.tvDistanceSplit = tvDistanceSplit;
    this.tvMoment = tvMoment;
    this.tvOnlineSplit = tvOnlineSplit;
    this.tvVerifyIcon = tvVerifyIcon;
    this.tvVerifyName = tvVerifyName;
    this.tvVerifyNameSplit = tvVerifyNameSplit;
    this.tvVerifyPerson = tvVerifyPerson;
    this.tvVerifyPersonSplit = tvVerifyPersonSplit;
    this.tvVerifyPhone = tvVerifyPhone;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvWait5sRateTip = tvWait5sRateTip;
    this.tvWait5sTip = tvWait5sTip;
    this.verifyTag = verifyTag;
    this.videoTexture = videoTexture;
    this.viewSollatixSucBg = viewSollatixSucBg;
    this.viewBg = viewBg;
    this.viewWait5sBg = viewWait5sBg;
    this.viewWait5sBgCover = viewWait5sBgCover;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to ConstraintLayout, so callers can
   * use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent LayoutInflater builds no
   * LayoutParams from the root's layout_ attributes, so the caller supplies them when it adds the
   * root somewhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because the root is then added to it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With a parent
    // present LayoutInflater still builds LayoutParams from the root's layout_ attributes, and
    // with false it returns the inflated root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // The attachment is done here after inflation, so the root keeps the LayoutParams generated
    // above; addView appends it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, end in bind, so a missing view fails the same way in each. If
    // bind throws after addView has run, the incomplete root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose descendants carry all the IDs
   * below. ViewBindings.findChildViewById returns null when the root is not a ViewGroup and
   * otherwise searches the root's children and their descendants, so a root that is not a
   * ViewGroup fails on the first lookup, backBtn.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception below, with id still holding the ID that failed. Execution cannot fall off the end
    // of the block, because the block ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so each call reports only one
      // missing ID; if both backBtn and bg_audio were absent, the message would name only backBtn.
      id = R.id.backBtn;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. If the
      // layout puts a different class under this ID, a ClassCastException is thrown here in place
      // of the missing-view exception.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_audio;
      View bgAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgAudio == null) {
        break missingId;
      }

      id = R.id.container_moment;
      ConstraintLayout containerMoment = ViewBindings.findChildViewById(rootView, id);
      if (containerMoment == null) {
        break missingId;
      }

      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.group_sollatix_suc;
      Group groupSollatixSuc = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixSuc == null) {
        break missingId;
      }

      id = R.id.group_audio;
      Group groupAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupAudio == null) {
        break missingId;
      }

      id = R.id.group_distance;
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.group_online;
      Group groupOnline = ViewBindings.findChildViewById(rootView, id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R.id.group_verify;
      Group groupVerify = ViewBindings.findChildViewById(rootView, id);
      if (groupVerify == null) {
        break missingId;
      }

      id = R.id.group_wait_5s_tip;
      Group groupWait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (groupWait5sTip == null) {
        break missingId;
      }

      id = R.id.iv_sollatix;
      ImageView ivSollatix = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatix == null) {
        break missingId;
      }

      id = R.id.iv_sollatix_suc_tip;
      ImageView ivSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatixSucTip == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_moment_1;
      ImageView ivMoment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment1 == null) {
        break missingId;
      }

      id = R.id.iv_moment_2;
      ImageView ivMoment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment2 == null) {
        break missingId;
      }

      id = R.id.iv_moment_3;
      ImageView ivMoment3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment3 == null) {
        break missingId;
      }

      id = R.id.iv_moment_4;
      ImageView ivMoment4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment4 == null) {
        break missingId;
      }

      id = R.id.iv_moment_arrow;
      ImageView ivMomentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentArrow == null) {
        break missingId;
      }

      id = R.id.iv_play_1;
      ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.iv_play_2;
      ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_play_3;
      ImageView ivPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay3 == null) {
        break missingId;
      }

      id = R.id.iv_play_4;
      ImageView ivPlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay4 == null) {
        break missingId;
      }

      id = R.id.iv_profile_info;
      ImageView ivProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileInfo == null) {
        break missingId;
      }

      id = R.id.iv_profile_location;
      ImageView ivProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLocation == null) {
        break missingId;
      }

      id = R.id.iv_profile_signature;
      ImageView ivProfileSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSignature == null) {
        break missingId;
      }

      id = R.id.iv_profile_user;
      ImageView ivProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUser == null) {
        break missingId;
      }

      id = R.id.iv_wait_5s_avatar;
      ImageView ivWait5sAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWait5sAvatar == null) {
        break missingId;
      }

      id = R.id.onlineStatus1;
      TextView onlineStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus1 == null) {
        break missingId;
      }

      id = R.id.profileSollatix;
      SleLinearLayout profileSollatix = ViewBindings.findChildViewById(rootView, id);
      if (profileSollatix == null) {
        break missingId;
      }

      id = R.id.profileBarrierSignature;
      Barrier profileBarrierSignature = ViewBindings.findChildViewById(rootView, id);
      if (profileBarrierSignature == null) {
        break missingId;
      }

      id = R.id.profileBottomArea;
      View profileBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomArea == null) {
        break missingId;
      }

      id = R.id.profileBottomSpace;
      View profileBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSpace == null) {
        break missingId;
      }

      id = R.id.profileCallGroup;
      Group profileCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileCallGroup == null) {
        break missingId;
      }

      // A nested ConstraintLayout found inside the tree, separate from rootView; the root itself
      // is never looked up by ID.
      id = R.id.profileConstraintLayout;
      ConstraintLayout profileConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintLayout == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      TextView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profileFollow;
      CheckedTextView profileFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileFollow == null) {
        break missingId;
      }

      id = R.id.profileFollowButton;
      CallButtonV3 profileFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowButton == null) {
        break missingId;
      }

      id = R.id.profileGallery;
      ViewPager2 profileGallery = ViewBindings.findChildViewById(rootView, id);
      if (profileGallery == null) {
        break missingId;
      }

      id = R.id.profileGalleryCenter;
      Space profileGalleryCenter = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCenter == null) {
        break missingId;
      }

      id = R.id.profileIndicator;
      RecyclerView profileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileIndicator == null) {
        break missingId;
      }

      id = R.id.profileInfoFlow;
      Flow profileInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoFlow == null) {
        break missingId;
      }

      id = R.id.profileInfoTag;
      TextView profileInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoTag == null) {
        break missingId;
      }

      id = R.id.profileLocationFlow;
      Flow profileLocationFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationFlow == null) {
        break missingId;
      }

      id = R.id.profileMsg;
      CallButtonV3 profileMsg = ViewBindings.findChildViewById(rootView, id);
      if (profileMsg == null) {
        break missingId;
      }

      id = R.id.profileNickName;
      TextView profileNickName = ViewBindings.findChildViewById(rootView, id);
      if (profileNickName == null) {
        break missingId;
      }

      id = R.id.profileReport;
      AppCompatImageView profileReport = ViewBindings.findChildViewById(rootView, id);
      if (profileReport == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      NestedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.profileShadow;
      View profileShadow = ViewBindings.findChildViewById(rootView, id);
      if (profileShadow == null) {
        break missingId;
      }

      id = R.id.profileSignTag;
      TextView profileSignTag = ViewBindings.findChildViewById(rootView, id);
      if (profileSignTag == null) {
        break missingId;
      }

      id = R.id.profileSignature;
      TextView profileSignature = ViewBindings.findChildViewById(rootView, id);
      if (profileSignature == null) {
        break missingId;
      }

      id = R.id.profileSignatureGroup;
      Group profileSignatureGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileSignatureGroup == null) {
        break missingId;
      }

      id = R.id.profileSplit;
      View profileSplit = ViewBindings.findChildViewById(rootView, id);
      if (profileSplit == null) {
        break missingId;
      }

      id = R.id.profileTagFlow;
      Flow profileTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileTagFlow == null) {
        break missingId;
      }

      id = R.id.rb_wait_5s;
      RatingBar rbWait5s = ViewBindings.findChildViewById(rootView, id);
      if (rbWait5s == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_sollatix;
      TextView tvSollatix = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatix == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_suc_go;
      TextView tvSollatixSucGo = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatixSucGo == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_suc_tip;
      TextView tvSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatixSucTip == null) {
        break missingId;
      }

      id = R.id.tv_audio_label;
      TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_split;
      TextView tvDistanceSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceSplit == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_online_split;
      TextView tvOnlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineSplit == null) {
        break missingId;
      }

      id = R.id.tv_verify_icon;
      ImageView tvVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_verify_name;
      TextView tvVerifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyName == null) {
        break missingId;
      }

      // Plain View lookups like this one accept any view class, so for them only the presence of
      // the ID is checked, not the type.
      id = R.id.tv_verify_name_split;
      View tvVerifyNameSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNameSplit == null) {
        break missingId;
      }

      id = R.id.tv_verify_person;
      TextView tvVerifyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPerson == null) {
        break missingId;
      }

      id = R.id.tv_verify_person_split;
      View tvVerifyPersonSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPersonSplit == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_5s_rate_tip;
      TextView tvWait5sRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWait5sRateTip == null) {
        break missingId;
      }

      id = R.id.tv_wait_5s_tip;
      TextView tvWait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWait5sTip == null) {
        break missingId;
      }

      id = R.id.verifyTag;
      TextView verifyTag = ViewBindings.findChildViewById(rootView, id);
      if (verifyTag == null) {
        break missingId;
      }

      id = R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R.id.view_sollatix_suc_bg;
      View viewSollatixSucBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSollatixSucBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_wait_5s_bg;
      View viewWait5sBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWait5sBg == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every argument passed to the
      // constructor is non-null.
      id = R.id.view_wait_5s_bg_cover;
      View viewWait5sBgCover = ViewBindings.findChildViewById(rootView, id);
      if (viewWait5sBgCover == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root of another ViewGroup
      // type that still holds all the IDs throws a ClassCastException at this point rather than
      // the missing-view exception.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backBtn, bgAudio,
          containerMoment, genderAgeBadge, groupSollatixSuc, groupAudio, groupDistance, groupOnline,
          groupVerify, groupWait5sTip, ivSollatix, ivSollatixSucTip, ivAudioAnim, ivAudioStatus,
          ivLevel, ivMoment1, ivMoment2, ivMoment3, ivMoment4, ivMomentArrow, ivPlay1, ivPlay2,
          ivPlay3, ivPlay4, ivProfileInfo, ivProfileLocation, ivProfileSignature, ivProfileUser,
          ivWait5sAvatar, onlineStatus1, profileSollatix, profileBarrierSignature, profileBottomArea,
          profileBottomSpace, profileCallGroup, profileConstraintLayout, profileEdit, profileFollow,
          profileFollowButton, profileGallery, profileGalleryCenter, profileIndicator,
          profileInfoFlow, profileInfoTag, profileLocationFlow, profileMsg, profileNickName,
          profileReport, profileScrollView, profileShadow, profileSignTag, profileSignature,
          profileSignatureGroup, profileSplit, profileTagFlow, rbWait5s, topSpace, tvSollatix,
          tvSollatixSucGo, tvSollatixSucTip, tvAudioLabel, tvAudioStatus, tvDistance, tvDistanceSplit,
          tvMoment, tvOnlineSplit, tvVerifyIcon, tvVerifyName, tvVerifyNameSplit, tvVerifyPerson,
          tvVerifyPersonSplit, tvVerifyPhone, tvVerifyTitle, tvWait5sRateTip, tvWait5sTip,
          verifyTag, videoTexture, viewSollatixSucBg, viewBg, viewWait5sBg, viewWait5sBgCover);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns that integer into its full name in package:type/entry form, so the
    // message shows an entry such as id/bg_audio instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed message text. The exception propagates to whoever
    // called bind or inflate, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
