/*
 * Gives typed, non-null references to the views of one inflated layout, so callers can reach each
 * widget without doing their own id lookups. The static inflate methods inflate the layout and
 * pass its root to bind. bind looks up every required child by id in a fixed order and hands them
 * all to the constructor, which only stores them. If any lookup returns null, bind stops and
 * throws a NullPointerException naming the first missing id, so a binding is either complete or
 * never built. The object holds no other state; all its fields are final and set once.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot. All view
 * fields are public and final and are filled only by the constructor, so a binding always refers
 * to the views of the one hierarchy it was built from.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to ConstraintLayout, so a layout whose root
   * has another type fails in bind with a ClassCastException, even when every child id is present.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the first view bind looks up. If it is missing, its id is reported even when later
   * views are missing too.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as plain View, so the layout may change this widget's class without breaking the
   * assignment in bind; only its absence can fail the lookup.
   */
  @NonNull
  public final View bgAudio;

  /**
   * A nested ConstraintLayout found by id. If the view under this id is of another class, bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerMoment;

  /**
   * Has a custom type, so the view under this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final VerifyBadge genderAgeBadge;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references, so a visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group groupSollatixSuc;

  /**
   * Another Group, found and typed the same way; the same visibility rule applies to the views it
   * references.
   */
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

  /**
   * The first of four numbered image slots. bind needs all four to exist in the layout, whatever
   * their visibility at runtime.
   */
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

  /**
   * The first of four numbered play images. Like the four image slots, each one is a separate
   * required view.
   */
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

  /**
   * Plain TextView, unlike the CheckedTextView and custom button types held by other fields.
   */
  @NonNull
  public final TextView onlineStatus1;

  /**
   * Has a custom layout type, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final SleLinearLayout profileSollatix;

  /**
   * A ConstraintLayout Barrier. It positions itself at an edge of the views it references and
   * draws nothing of its own.
   */
  @NonNull
  public final Barrier profileBarrierSignature;

  /**
   * Plain View fields such as this one accept any widget class under their id.
   */
  @NonNull
  public final View profileBottomArea;

  @NonNull
  public final View profileBottomSpace;

  /**
   * A Group, so its visibility governs the views it references, as with the other Group fields.
   */
  @NonNull
  public final Group profileCallGroup;

  /**
   * A second ConstraintLayout, separate from the rootView field; bind looks it up by its own id.
   */
  @NonNull
  public final ConstraintLayout profileConstraintLayout;

  @NonNull
  public final TextView profileEdit;

  /**
   * A CheckedTextView keeps a checked state through setChecked and isChecked, and does not toggle
   * it on click by itself.
   */
  @NonNull
  public final CheckedTextView profileFollow;

  /**
   * Shares its custom button type with profileMsg. Both are looked up separately and must each
   * exist.
   */
  @NonNull
  public final CallButtonV3 profileFollowButton;

  /**
   * A ViewPager2 shows nothing until an adapter is set on it; bind only finds the view and
   * configures nothing.
   */
  @NonNull
  public final ViewPager2 profileGallery;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space profileGalleryCenter;

  /**
   * A RecyclerView shows no items until both an adapter and a layout manager are set.
   */
  @NonNull
  public final RecyclerView profileIndicator;

  /**
   * A ConstraintLayout Flow, a virtual layout that places the views it references in a chain or
   * wrapped lines and draws nothing itself.
   */
  @NonNull
  public final Flow profileInfoFlow;

  @NonNull
  public final TextView profileInfoTag;

  /**
   * Another Flow helper, found and typed like profileInfoFlow.
   */
  @NonNull
  public final Flow profileLocationFlow;

  @NonNull
  public final CallButtonV3 profileMsg;

  @NonNull
  public final TextView profileNickName;

  @NonNull
  public final ImageView profileReport;

  /**
   * A NestedScrollView allows only one direct child and scrolls it independently of the views
   * outside it.
   */
  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final View profileShadow;

  @NonNull
  public final TextView profileSignTag;

  @NonNull
  public final TextView profileSignature;

  /**
   * A Group, so hiding it hides every view it references.
   */
  @NonNull
  public final Group profileSignatureGroup;

  @NonNull
  public final View profileSplit;

  /**
   * A third Flow helper, looked up separately like the other two.
   */
  @NonNull
  public final Flow profileTagFlow;

  /**
   * A RatingBar: its rating is bounded by its star count and step size.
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
   * Declared as ImageView. bind assigns the view under tv_verify_icon to this type, so that view
   * must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvVerifyIcon;

  @NonNull
  public final TextView tvVerifyName;

  /**
   * Typed as plain View, like tvVerifyPersonSplit, so any widget class under this id is accepted.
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
  public final TextView tvWait5sRateTip;

  @NonNull
  public final TextView tvWait5sTip;

  @NonNull
  public final TextView verifyTag;

  /**
   * A TextureView has no drawing surface until its SurfaceTexture becomes available, which is
   * reported through a SurfaceTextureListener; nothing can be rendered into it before then.
   */
  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final View viewSollatixSucBg;

  @NonNull
  public final View viewWait5sBg;

  @NonNull
  public final View viewWait5sBgCover;

  public ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View bgAudio, @NonNull ConstraintLayout containerMoment,
      @NonNull VerifyBadge genderAgeBadge, @NonNull Group groupSollatixSuc, @NonNull Group groupAudio,
      @NonNull Group groupDistance, @NonNull Group groupOnline, @NonNull Group groupVerify,
      @NonNull Group groupWait5sTip, @NonNull ImageView ivSollatix,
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
      @NonNull ImageView profileReport, @NonNull NestedScrollView profileScrollView,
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
      @NonNull TextView tvVerifyPhone, @NonNull TextView tvWait5sRateTip,
      @NonNull TextView tvWait5sTip, @NonNull TextView verifyTag,
      @NonNull TextureView videoTexture, @NonNull View viewSollatixSucBg,
      @NonNull View viewWait5sBg, @NonNull View viewWait5sBgCover) {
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
    this.tvWait5sRateTip = tvWait5sRateTip;
    this.tvWait5sTip = tvWait5sTip;
    this.verifyTag = verifyTag;
    this.videoTexture = videoTexture;
    this.viewSollatixSucBg = viewSollatixSucBg;
    this.viewWait5sBg = viewWait5sBg;
    this.viewWait5sBgCover = viewWait5sBgCover;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view to attach to a hierarchy
   * when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from any parent and
   * is left detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R2.Layout.activity_profile, parent, false);
    // The root is added to parent by hand after inflation, so root stays the inflated view that
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id. When attachToParent is true, root
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a ConstraintLayout with every required id beneath it.
   * For example, a root missing only rb_wait_5s passes every earlier lookup, then throws with a
   * message whose resource name ends in id/rb_wait_5s.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its id is reported below.
    int id;
    // A labelled block: each failed lookup breaks out to the throw after it, while success returns
    // from inside the block. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed.
      id = R2.Id.backBtn;
      // The result is assigned to its declared type. If the view under this id is of an unrelated
      // class, a ClassCastException is thrown here instead of the missing-view error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // A View-typed lookup cannot fail on type, only on absence.
      id = R2.Id.bg_audio;
      View bgAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgAudio == null) {
        break missingId;
      }

      id = R2.Id.container_moment;
      ConstraintLayout containerMoment = ViewBindings.findChildViewById(rootView, id);
      if (containerMoment == null) {
        break missingId;
      }

      id = R2.Id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      // Group helpers are looked up like any other view, since each one is itself a View in the
      // hierarchy.
      id = R2.Id.group_sollatix_suc;
      Group groupSollatixSuc = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixSuc == null) {
        break missingId;
      }

      id = R2.Id.group_audio;
      Group groupAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupAudio == null) {
        break missingId;
      }

      id = R2.Id.group_distance;
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R2.Id.group_online;
      Group groupOnline = ViewBindings.findChildViewById(rootView, id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R2.Id.group_verify;
      Group groupVerify = ViewBindings.findChildViewById(rootView, id);
      if (groupVerify == null) {
        break missingId;
      }

      id = R2.Id.group_wait_5s_tip;
      Group groupWait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (groupWait5sTip == null) {
        break missingId;
      }

      id = R2.Id.iv_sollatix;
      ImageView ivSollatix = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatix == null) {
        break missingId;
      }

      id = R2.Id.iv_sollatix_suc_tip;
      ImageView ivSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatixSucTip == null) {
        break missingId;
      }

      id = R2.Id.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R2.Id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R2.Id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The four numbered images are looked up in numeric order, so if several are missing, only
      // the lowest-numbered one is reported.
      id = R2.Id.iv_moment_1;
      ImageView ivMoment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment1 == null) {
        break missingId;
      }

      id = R2.Id.iv_moment_2;
      ImageView ivMoment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment2 == null) {
        break missingId;
      }

      id = R2.Id.iv_moment_3;
      ImageView ivMoment3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment3 == null) {
        break missingId;
      }

      id = R2.Id.iv_moment_4;
      ImageView ivMoment4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoment4 == null) {
        break missingId;
      }

      id = R2.Id.iv_moment_arrow;
      ImageView ivMomentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentArrow == null) {
        break missingId;
      }

      // The play images follow the same numeric order and are reported the same way.
      id = R2.Id.iv_play_1;
      ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R2.Id.iv_play_2;
      ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R2.Id.iv_play_3;
      ImageView ivPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay3 == null) {
        break missingId;
      }

      id = R2.Id.iv_play_4;
      ImageView ivPlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay4 == null) {
        break missingId;
      }

      id = R2.Id.iv_profile_info;
      ImageView ivProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileInfo == null) {
        break missingId;
      }

      id = R2.Id.iv_profile_location;
      ImageView ivProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLocation == null) {
        break missingId;
      }

      id = R2.Id.iv_profile_signature;
      ImageView ivProfileSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSignature == null) {
        break missingId;
      }

      id = R2.Id.iv_profile_user;
      ImageView ivProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUser == null) {
        break missingId;
      }

      id = R2.Id.iv_wait_5s_avatar;
      ImageView ivWait5sAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWait5sAvatar == null) {
        break missingId;
      }

      id = R2.Id.onlineStatus1;
      TextView onlineStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus1 == null) {
        break missingId;
      }

      // A lookup with a custom type fails with ClassCastException if the view under this id is a
      // plain LinearLayout or another class.
      id = R2.Id.profileSollatix;
      SleLinearLayout profileSollatix = ViewBindings.findChildViewById(rootView, id);
      if (profileSollatix == null) {
        break missingId;
      }

      // The Barrier, Flow and Group helpers below are required like ordinary widgets; a layout
      // that drops one fails here.
      id = R2.Id.profileBarrierSignature;
      Barrier profileBarrierSignature = ViewBindings.findChildViewById(rootView, id);
      if (profileBarrierSignature == null) {
        break missingId;
      }

      id = R2.Id.profileBottomArea;
      View profileBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomArea == null) {
        break missingId;
      }

      id = R2.Id.profileBottomSpace;
      View profileBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSpace == null) {
        break missingId;
      }

      id = R2.Id.profileCallGroup;
      Group profileCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileCallGroup == null) {
        break missingId;
      }

      // This nested ConstraintLayout is found by id; the separate cast of rootView happens only
      // when the binding is built.
      id = R2.Id.profileConstraintLayout;
      ConstraintLayout profileConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintLayout == null) {
        break missingId;
      }

      id = R2.Id.profileEdit;
      TextView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      // A plain TextView under this id would fail the assignment, because the field requires a
      // CheckedTextView.
      id = R2.Id.profileFollow;
      CheckedTextView profileFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileFollow == null) {
        break missingId;
      }

      id = R2.Id.profileFollowButton;
      CallButtonV3 profileFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowButton == null) {
        break missingId;
      }

      // Only the ViewPager2 itself is looked up; its inner pages are not part of this binding.
      id = R2.Id.profileGallery;
      ViewPager2 profileGallery = ViewBindings.findChildViewById(rootView, id);
      if (profileGallery == null) {
        break missingId;
      }

      id = R2.Id.profileGalleryCenter;
      Space profileGalleryCenter = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCenter == null) {
        break missingId;
      }

      id = R2.Id.profileIndicator;
      RecyclerView profileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileIndicator == null) {
        break missingId;
      }

      id = R2.Id.profileInfoFlow;
      Flow profileInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoFlow == null) {
        break missingId;
      }

      id = R2.Id.profileInfoTag;
      TextView profileInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoTag == null) {
        break missingId;
      }

      id = R2.Id.profileLocationFlow;
      Flow profileLocationFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationFlow == null) {
        break missingId;
      }

      id = R2.Id.profileMsg;
      CallButtonV3 profileMsg = ViewBindings.findChildViewById(rootView, id);
      if (profileMsg == null) {
        break missingId;
      }

      id = R2.Id.profileNickName;
      TextView profileNickName = ViewBindings.findChildViewById(rootView, id);
      if (profileNickName == null) {
        break missingId;
      }

      id = R2.Id.profileReport;
      ImageView profileReport = ViewBindings.findChildViewById(rootView, id);
      if (profileReport == null) {
        break missingId;
      }

      id = R2.Id.profileScrollView;
      NestedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R2.Id.profileShadow;
      View profileShadow = ViewBindings.findChildViewById(rootView, id);
      if (profileShadow == null) {
        break missingId;
      }

      id = R2.Id.profileSignTag;
      TextView profileSignTag = ViewBindings.findChildViewById(rootView, id);
      if (profileSignTag == null) {
        break missingId;
      }

      id = R2.Id.profileSignature;
      TextView profileSignature = ViewBindings.findChildViewById(rootView, id);
      if (profileSignature == null) {
        break missingId;
      }

      id = R2.Id.profileSignatureGroup;
      Group profileSignatureGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileSignatureGroup == null) {
        break missingId;
      }

      id = R2.Id.profileSplit;
      View profileSplit = ViewBindings.findChildViewById(rootView, id);
      if (profileSplit == null) {
        break missingId;
      }

      id = R2.Id.profileTagFlow;
      Flow profileTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileTagFlow == null) {
        break missingId;
      }

      // If rb_wait_5s is the only missing id, this is the lookup that breaks out, as in the
      // example above bind.
      id = R2.Id.rb_wait_5s;
      RatingBar rbWait5s = ViewBindings.findChildViewById(rootView, id);
      if (rbWait5s == null) {
        break missingId;
      }

      id = R2.Id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R2.Id.tv_sollatix;
      TextView tvSollatix = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatix == null) {
        break missingId;
      }

      id = R2.Id.tv_sollatix_suc_go;
      TextView tvSollatixSucGo = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatixSucGo == null) {
        break missingId;
      }

      id = R2.Id.tv_sollatix_suc_tip;
      TextView tvSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatixSucTip == null) {
        break missingId;
      }

      id = R2.Id.tv_audio_label;
      TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R2.Id.tv_audio_status;
      TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R2.Id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R2.Id.tv_distance_split;
      TextView tvDistanceSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceSplit == null) {
        break missingId;
      }

      id = R2.Id.tv_moment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R2.Id.tv_online_split;
      TextView tvOnlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineSplit == null) {
        break missingId;
      }

      // Looked up as ImageView, so a TextView under tv_verify_icon would fail here with a
      // ClassCastException.
      id = R2.Id.tv_verify_icon;
      ImageView tvVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIcon == null) {
        break missingId;
      }

      id = R2.Id.tv_verify_name;
      TextView tvVerifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyName == null) {
        break missingId;
      }

      id = R2.Id.tv_verify_name_split;
      View tvVerifyNameSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNameSplit == null) {
        break missingId;
      }

      id = R2.Id.tv_verify_person;
      TextView tvVerifyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPerson == null) {
        break missingId;
      }

      id = R2.Id.tv_verify_person_split;
      View tvVerifyPersonSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPersonSplit == null) {
        break missingId;
      }

      id = R2.Id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R2.Id.tv_wait_5s_rate_tip;
      TextView tvWait5sRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWait5sRateTip == null) {
        break missingId;
      }

      id = R2.Id.tv_wait_5s_tip;
      TextView tvWait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWait5sTip == null) {
        break missingId;
      }

      id = R2.Id.verifyTag;
      TextView verifyTag = ViewBindings.findChildViewById(rootView, id);
      if (verifyTag == null) {
        break missingId;
      }

      // The TextureView is found here, but its surface is not yet available at bind time.
      id = R2.Id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R2.Id.view_sollatix_suc_bg;
      View viewSollatixSucBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSollatixSucBg == null) {
        break missingId;
      }

      id = R2.Id.view_wait_5s_bg;
      View viewWait5sBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWait5sBg == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view exists.
      id = R2.Id.view_wait_5s_bg_cover;
      View viewWait5sBgCover = ViewBindings.findChildViewById(rootView, id);
      if (viewWait5sBgCover == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout. The arguments follow the constructor's parameter order exactly;
      // swapping two of the same type, such as two TextViews, would still compile but bind the
      // wrong views.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backBtn, bgAudio,
          containerMoment, genderAgeBadge, groupSollatixSuc, groupAudio, groupDistance, groupOnline,
          groupVerify, groupWait5sTip, ivSollatix, ivSollatixSucTip, ivAudioAnim, ivAudioStatus, ivLevel,
          ivMoment1, ivMoment2, ivMoment3, ivMoment4, ivMomentArrow, ivPlay1, ivPlay2, ivPlay3,
          ivPlay4, ivProfileInfo, ivProfileLocation, ivProfileSignature, ivProfileUser,
          ivWait5sAvatar, onlineStatus1, profileSollatix, profileBarrierSignature, profileBottomArea,
          profileBottomSpace, profileCallGroup, profileConstraintLayout, profileEdit, profileFollow,
          profileFollowButton, profileGallery, profileGalleryCenter, profileIndicator,
          profileInfoFlow, profileInfoTag, profileLocationFlow, profileMsg, profileNickName,
          profileReport, profileScrollView, profileShadow, profileSignTag, profileSignature,
          profileSignatureGroup, profileSplit, profileTagFlow, rbWait5s, topSpace, tvSollatix,
          tvSollatixSucGo, tvSollatixSucTip, tvAudioLabel, tvAudioStatus, tvDistance, tvDistanceSplit,
          tvMoment, tvOnlineSplit, tvVerifyIcon, tvVerifyName, tvVerifyNameSplit, tvVerifyPerson,
          tvVerifyPersonSplit, tvVerifyPhone, tvWait5sRateTip, tvWait5sTip, verifyTag, videoTexture,
          viewSollatixSucBg, viewWait5sBg, viewWait5sBgCover);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout does. The local shares its name with the block label, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name of the first
    // missing view, so the cause of the failure can be read directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
