/*
 * Holds typed references to the root and 67 child views of one layout, so callers use fields
 * instead of repeated id lookups. Control enters through inflate, which builds the view tree from
 * the layout resource and may attach it to a parent, or through bind when the tree already exists.
 * bind looks up each required child by id in a fixed order and calls the constructor only once
 * every lookup has succeeded; the constructor just stores the views in final fields. If any lookup
 * fails, bind throws with the resource name of the first missing id, so it never returns a partly
 * filled binding. getRoot returns the top ConstraintLayout.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. All fields are
 * public, final and assigned once in the constructor, so a binding is a fixed snapshot of the
 * views it was given and never re-reads the tree.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. The constructor parameter is called
   * rootView while the field is rootLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView affectiveEdit;

  @NonNull
  public final TextView affectiveTitle;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references. Changing one of
   * those views' visibility directly can therefore be overridden by the group.
   */
  @NonNull
  public final Group audioGroup;

  @NonNull
  public final ImageView avatarEditArrow;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView baseInfoTitle;

  @NonNull
  public final TextView baseInfoTitleTaskTip;

  /**
   * Typed as plain View, so only View methods are available without a cast. It is bound from the
   * id bg_audio, whose spelling differs from the field name; search the layout by that id.
   */
  @NonNull
  public final View bgAudio;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final TextView birthdayTv;

  /**
   * A second ConstraintLayout inside the tree, bound from the id cl. It is a different object from
   * rootLayout, so constraints set on one do not affect the other.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView educationEdit;

  @NonNull
  public final TextView educationTitle;

  /**
   * Bound as-is, with no adapter or layout manager set here. It shows no items until the caller
   * supplies both; the same holds for rvInterestTags.
   */
  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final TextView galleryTitleTip;

  @NonNull
  public final Group groupVideoCover;

  /**
   * A Guideline only positions constrained siblings and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView heightEdit;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView hometownEdit;

  @NonNull
  public final TextView hometownTitle;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final ImageView ivAudioDel;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final ImageView ivVideoDel;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView locationEdit;

  @NonNull
  public final TextView locationTitle;

  /**
   * The only field typed EditText. The other value fields are TextView, so code that reads typed
   * input needs this type.
   */
  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final ImageView nickEditArrow;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final Group portraitCoverGroup;

  @NonNull
  public final ImageView portraitIv;

  @NonNull
  public final TextView portraitTipsTv;

  @NonNull
  public final TextView portraitTitle;

  @NonNull
  public final TextView portraitTitleTaskTip;

  @NonNull
  public final ImageView portraitUploadCover;

  @NonNull
  public final TextView portraitUploadState;

  @NonNull
  public final RecyclerView rvInterestTags;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signatureEdit;

  @NonNull
  public final TextView signatureTip;

  @NonNull
  public final TextView signatureTitle;

  @NonNull
  public final TextView starEdit;

  @NonNull
  public final TextView starTitle;

  @NonNull
  public final TextView titleTv;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space. The layout must declare this
   * class, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvAudioError;

  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvVideoCover;

  @NonNull
  public final TextView tvVideoError;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final TextView tvVideoTip;

  /**
   * Plain View bound from the id v_video_cover.
   */
  @NonNull
  public final View vVideoCover;

  @NonNull
  public final Group videoGroup;

  @NonNull
  public final TextView videoTitleTaskTip;

  @NonNull
  public final View viewSplit;

  /**
   * Bound from the id view_split_1, the only field whose name adds a digit that the id spells with
   * an underscore.
   */
  @NonNull
  public final View viewSplit1;

  @NonNull
  public final TextView weightEdit;

  @NonNull
  public final TextView weightTitle;

  @NonNull
  public final TextView workEdit;

  @NonNull
  public final TextView workTitle;

  public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView affectiveEdit, @NonNull TextView affectiveTitle, @NonNull Group audioGroup,
      @NonNull ImageView avatarEditArrow, @NonNull ImageView backBtn,
      @NonNull TextView baseInfoTitle, @NonNull TextView baseInfoTitleTaskTip,
      @NonNull View bgAudio, @NonNull TextView birthdayTitle, @NonNull TextView birthdayTv,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView educationEdit,
      @NonNull TextView educationTitle, @NonNull RecyclerView galleryRv,
      @NonNull TextView galleryTitle, @NonNull TextView galleryTitleTip,
      @NonNull Group groupVideoCover, @NonNull Guideline guideLine, @NonNull TextView heightEdit,
      @NonNull TextView heightTitle, @NonNull TextView hometownEdit,
      @NonNull TextView hometownTitle, @NonNull TextView interestTitle,
      @NonNull ImageView ivAudioAnim, @NonNull ImageView ivAudioDel,
      @NonNull ImageView ivAudioStatus, @NonNull ImageView ivVideo, @NonNull ImageView ivVideoBg,
      @NonNull ImageView ivVideoDel, @NonNull ImageView ivVideoPlay,
      @NonNull TextView locationEdit, @NonNull TextView locationTitle,
      @NonNull EditText nickEdit, @NonNull ImageView nickEditArrow, @NonNull TextView nickTitle,
      @NonNull Group portraitCoverGroup, @NonNull ImageView portraitIv,
      @NonNull TextView portraitTipsTv, @NonNull TextView portraitTitle,
      @NonNull TextView portraitTitleTaskTip, @NonNull ImageView portraitUploadCover,
      @NonNull TextView portraitUploadState, @NonNull RecyclerView rvInterestTags,
      @NonNull ScrollView scrollView, @NonNull TextView signatureEdit,
      @NonNull TextView signatureTip, @NonNull TextView signatureTitle,
      @NonNull TextView starEdit, @NonNull TextView starTitle, @NonNull TextView titleTv,
      @NonNull Space topSpace, @NonNull TextView tvAudioError, @NonNull TextView tvAudioLabel,
      @NonNull TextView tvAudioStatus, @NonNull TextView tvVideoCover,
      @NonNull TextView tvVideoError, @NonNull TextView tvVideoLabel, @NonNull TextView tvVideoTip,
      @NonNull View vVideoCover, @NonNull Group videoGroup,
      @NonNull TextView videoTitleTaskTip, @NonNull View viewSplit, @NonNull View viewSplit1,
      @NonNull TextView weightEdit, @NonNull TextView weightTitle, @NonNull TextView workEdit,
      @NonNull TextView workTitle) {
    // The root is stored first and is not one of the 67 child lookups in bind; it comes from
    // bind's cast instead.
    this.rootLayout = rootView;
    this.affectiveEdit = affectiveEdit;
    this.affectiveTitle = affectiveTitle;
    this.audioGroup = audioGroup;
    this.avatarEditArrow = avatarEditArrow;
    this.backBtn = backBtn;
    this.baseInfoTitle = baseInfoTitle;
    this.baseInfoTitleTaskTip = baseInfoTitleTaskTip;
    this.bgAudio = bgAudio;
    this.birthdayTitle = birthdayTitle;
    this.birthdayTv = birthdayTv;
    this.containerLayout = containerLayout;
    this.educationEdit = educationEdit;
    this.educationTitle = educationTitle;
    this.galleryRv = galleryRv;
    this.galleryTitle = galleryTitle;
    this.galleryTitleTip = galleryTitleTip;
    this.groupVideoCover = groupVideoCover;
    this.guideLine = guideLine;
    this.heightEdit = heightEdit;
    this.heightTitle = heightTitle;
    this.hometownEdit = hometownEdit;
    this.hometownTitle = hometownTitle;
    this.interestTitle = interestTitle;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioDel = ivAudioDel;
    this.ivAudioStatus = ivAudioStatus;
    this.ivVideo = ivVideo;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoDel = ivVideoDel;
    this.ivVideoPlay = ivVideoPlay;
    this.locationEdit = locationEdit;
    this.locationTitle = locationTitle;
    this.nickEdit = nickEdit;
    this.nickEditArrow = nickEditArrow;
    this.nickTitle = nickTitle;
    this.portraitCoverGroup = portraitCoverGroup;
    this.portraitIv = portraitIv;
    this.portraitTipsTv = portraitTipsTv;
    this.portraitTitle = portraitTitle;
    this.portraitTitleTaskTip = portraitTitleTaskTip;
    this.portraitUploadCover = portraitUploadCover;
    this.portraitUploadState = portraitUploadState;
    this.rvInterestTags = rvInterestTags;
    this.scrollView = scrollView;
    this.signatureEdit = signatureEdit;
    this.signatureTip = signatureTip;
    this.signatureTitle = signatureTitle;
    this.starEdit = starEdit;
    this.starTitle = starTitle;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.tvAudioError = tvAudioError;
    this.tvAudioLabel = tvAudioLabel;
    this.tvAudioStatus = tvAudioStatus;
    this.tvVideoCover = tvVideoCover;
    this.tvVideoError = tvVideoError;
    this.tvVideoLabel = tvVideoLabel;
    this.tvVideoTip = tvVideoTip;
    this.vVideoCover = vVideoCover;
    this.videoGroup = videoGroup;
    this.videoTitleTaskTip = videoTitleTaskTip;
    this.viewSplit = viewSplit;
    this.viewSplit1 = viewSplit1;
    this.weightEdit = weightEdit;
    this.weightTitle = weightTitle;
    this.workEdit = workEdit;
    // After this line every field is set, and because all fields are final nothing can rebind them
    // later.
    this.workTitle = workTitle;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type ConstraintLayout, so callers
   * get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form with no parent. Without a parent, LayoutInflater does not create layout
   * parameters for the root from its layout attributes; the caller supplies them when adding the
   * root somewhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so both forms share one path into
    // bind.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters for the root that match that
   * parent's type. attachToParent decides whether the root is also added as a child.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R2.Layout2.activity_edit_profile, parent, false);
    // Attaching happens only after inflation, so the object handed to bind is the new root whether
    // or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind's checks, so inflate and bind fail the same
    // way when the layout lacks a view.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one inflated elsewhere. It runs 67 lookups
   * against rootView, and the cast of rootView to ConstraintLayout happens only when the instance
   * is built.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id is then reported.
    int id;
    // Each lookup first assigns its id to the shared variable id, so at a break the variable holds
    // exactly the id that failed. A new lookup must keep that pattern. Reordering the lookups
    // changes which missing view gets reported, but not whether bind fails.
    missingId: {
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result is assigned to a typed local, so a view that exists but has another class throws a
      // cast error here rather than taking the break.
      id = R2.Id.affectiveEdit;
      TextView affectiveEdit = ViewBindings.findChildViewById(rootView, id);
      if (affectiveEdit == null) {
        break missingId;
      }

      id = R2.Id.affectiveTitle;
      TextView affectiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (affectiveTitle == null) {
        break missingId;
      }

      id = R2.Id.audioGroup;
      Group audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R2.Id.avatarEditArrow;
      ImageView avatarEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (avatarEditArrow == null) {
        break missingId;
      }

      id = R2.Id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R2.Id.baseInfoTitle;
      TextView baseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTitle == null) {
        break missingId;
      }

      id = R2.Id.baseInfoTitleTaskTip;
      TextView baseInfoTitleTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTitleTaskTip == null) {
        break missingId;
      }

      // Field bgAudio comes from the id bg_audio. The local and field names are not derived from
      // the id here, so renaming one does not rename the other.
      id = R2.Id.bg_audio;
      View bgAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgAudio == null) {
        break missingId;
      }

      id = R2.Id.birthdayTitle;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      // Example: if every earlier view exists but birthdayTv does not, id holds R2.Id.birthdayTv
      // when the break runs. The message then names that id, even if later views such as workTitle
      // are also missing.
      id = R2.Id.birthdayTv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      // The id cl fills the field containerLayout. This pair is the one whose field name shares no
      // letters with the id apart from c and l.
      id = R2.Id.cl;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R2.Id.educationEdit;
      TextView educationEdit = ViewBindings.findChildViewById(rootView, id);
      if (educationEdit == null) {
        break missingId;
      }

      id = R2.Id.educationTitle;
      TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      id = R2.Id.galleryRv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      id = R2.Id.galleryTitle;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R2.Id.galleryTitleTip;
      TextView galleryTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleTip == null) {
        break missingId;
      }

      // Groups are found like any other child, so a Group missing from the layout stops the
      // binding even though it draws nothing.
      id = R2.Id.group_video_cover;
      Group groupVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoCover == null) {
        break missingId;
      }

      id = R2.Id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R2.Id.heightEdit;
      TextView heightEdit = ViewBindings.findChildViewById(rootView, id);
      if (heightEdit == null) {
        break missingId;
      }

      id = R2.Id.heightTitle;
      TextView heightTitle = ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R2.Id.hometownEdit;
      TextView hometownEdit = ViewBindings.findChildViewById(rootView, id);
      if (hometownEdit == null) {
        break missingId;
      }

      id = R2.Id.hometownTitle;
      TextView hometownTitle = ViewBindings.findChildViewById(rootView, id);
      if (hometownTitle == null) {
        break missingId;
      }

      id = R2.Id.interestTitle;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R2.Id.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R2.Id.iv_audio_del;
      ImageView ivAudioDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDel == null) {
        break missingId;
      }

      id = R2.Id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R2.Id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R2.Id.iv_video_bg;
      ImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R2.Id.iv_video_del;
      ImageView ivVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDel == null) {
        break missingId;
      }

      id = R2.Id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R2.Id.locationEdit;
      TextView locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R2.Id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // Declared as EditText, so a layout that defines this id as a plain TextView fails at this
      // assignment.
      id = R2.Id.nickEdit;
      EditText nickEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R2.Id.nickEditArrow;
      ImageView nickEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (nickEditArrow == null) {
        break missingId;
      }

      id = R2.Id.nickTitle;
      TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R2.Id.portraitCoverGroup;
      Group portraitCoverGroup = ViewBindings.findChildViewById(rootView, id);
      if (portraitCoverGroup == null) {
        break missingId;
      }

      id = R2.Id.portraitIv;
      ImageView portraitIv = ViewBindings.findChildViewById(rootView, id);
      if (portraitIv == null) {
        break missingId;
      }

      id = R2.Id.portraitTipsTv;
      TextView portraitTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (portraitTipsTv == null) {
        break missingId;
      }

      id = R2.Id.portraitTitle;
      TextView portraitTitle = ViewBindings.findChildViewById(rootView, id);
      if (portraitTitle == null) {
        break missingId;
      }

      id = R2.Id.portraitTitleTaskTip;
      TextView portraitTitleTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (portraitTitleTaskTip == null) {
        break missingId;
      }

      id = R2.Id.portraitUploadCover;
      ImageView portraitUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (portraitUploadCover == null) {
        break missingId;
      }

      id = R2.Id.portraitUploadState;
      TextView portraitUploadState = ViewBindings.findChildViewById(rootView, id);
      if (portraitUploadState == null) {
        break missingId;
      }

      id = R2.Id.rvInterestTags;
      RecyclerView rvInterestTags = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestTags == null) {
        break missingId;
      }

      id = R2.Id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R2.Id.signatureEdit;
      TextView signatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (signatureEdit == null) {
        break missingId;
      }

      id = R2.Id.signatureTip;
      TextView signatureTip = ViewBindings.findChildViewById(rootView, id);
      if (signatureTip == null) {
        break missingId;
      }

      id = R2.Id.signatureTitle;
      TextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitle == null) {
        break missingId;
      }

      id = R2.Id.starEdit;
      TextView starEdit = ViewBindings.findChildViewById(rootView, id);
      if (starEdit == null) {
        break missingId;
      }

      id = R2.Id.starTitle;
      TextView starTitle = ViewBindings.findChildViewById(rootView, id);
      if (starTitle == null) {
        break missingId;
      }

      id = R2.Id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Typed lookup for androidx.legacy Space. A platform Space under this id would fail the cast
      // here.
      id = R2.Id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R2.Id.tv_audio_error;
      TextView tvAudioError = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioError == null) {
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

      id = R2.Id.tv_video_cover;
      TextView tvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCover == null) {
        break missingId;
      }

      id = R2.Id.tv_video_error;
      TextView tvVideoError = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoError == null) {
        break missingId;
      }

      id = R2.Id.tv_video_label;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R2.Id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R2.Id.v_video_cover;
      View vVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (vVideoCover == null) {
        break missingId;
      }

      id = R2.Id.videoGroup;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R2.Id.videoTitleTaskTip;
      TextView videoTitleTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTaskTip == null) {
        break missingId;
      }

      id = R2.Id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Id view_split_1 maps to the field viewSplit1.
      id = R2.Id.view_split_1;
      View viewSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit1 == null) {
        break missingId;
      }

      id = R2.Id.weightEdit;
      TextView weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R2.Id.weightTitle;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      id = R2.Id.workEdit;
      TextView workEdit = ViewBindings.findChildViewById(rootView, id);
      if (workEdit == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 67 children were found with matching
      // types.
      id = R2.Id.workTitle;
      TextView workTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTitle == null) {
        break missingId;
      }

      // The cast of rootView is the first point where the root's own type matters. A root that is
      // not a ConstraintLayout fails here with a cast error, after every child check has passed,
      // not with the missing-view message.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, affectiveEdit,
          affectiveTitle, audioGroup, avatarEditArrow, backBtn, baseInfoTitle,
          baseInfoTitleTaskTip, bgAudio, birthdayTitle, birthdayTv, containerLayout, educationEdit,
          educationTitle, galleryRv, galleryTitle, galleryTitleTip, groupVideoCover, guideLine,
          heightEdit, heightTitle, hometownEdit, hometownTitle, interestTitle, ivAudioAnim,
          ivAudioDel, ivAudioStatus, ivVideo, ivVideoBg, ivVideoDel, ivVideoPlay, locationEdit,
          locationTitle, nickEdit, nickEditArrow, nickTitle, portraitCoverGroup, portraitIv,
          portraitTipsTv, portraitTitle, portraitTitleTaskTip, portraitUploadCover,
          portraitUploadState, rvInterestTags, scrollView, signatureEdit, signatureTip,
          signatureTitle, starEdit, starTitle, titleTv, topSpace, tvAudioError, tvAudioLabel,
          tvAudioStatus, tvVideoCover, tvVideoError, tvVideoLabel, tvVideoTip, vVideoCover,
          videoGroup, videoTitleTaskTip, viewSplit, viewSplit1, weightEdit, weightTitle, workEdit,
          workTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by name instead of by a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // either get a complete binding or an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
