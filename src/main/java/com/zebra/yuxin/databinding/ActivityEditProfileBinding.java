/*
 * Gives typed access to every child view of the layout inflated from
 * R.layout.activity_edit_profile, so a screen can reach each view without looking it up itself.
 * Callers either use an inflate method, which inflates that layout and hands its root to bind, or
 * call bind on a root they already have. bind resolves each id to a view and only then builds the
 * object through the constructor, which copies the views into public final fields. getRoot hands
 * back the root view for the caller to display or attach.
 */
package com.zebra.yuxin.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.yuxin.R;

/**
 * Implements ViewBinding, whose only requirement is getRoot; every other member is specific to
 * this layout. Every field is final, so an instance never changes after construction.
 */
public final class ActivityEditProfileBinding implements ViewBinding {

    @NonNull
    public final TextView affectiveEdit;

    @NonNull
    public final TextView affectiveTitle;

    /**
     * A ConstraintLayout Group draws nothing itself, and its visibility is applied to every view
     * it references, so hiding it hides those views together. The layout decides which views it
     * references, not this class.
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
     * Typed as plain View, so bind accepts a view of any class under this id, and callers get only
     * View methods through this field.
     */
    @NonNull
    public final View bgAudio;

    @NonNull
    public final TextView birthdayTitle;

    @NonNull
    public final TextView birthdayTv;

    /**
     * A nested ConstraintLayout found by id; it is a different object from rootLayout, which is
     * the root passed to bind.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clAudio;

    @NonNull
    public final TextView educationEdit;

    @NonNull
    public final TextView educationTitle;

    /**
     * One of the two RecyclerView fields. No adapter is attached here, so one must be set
     * elsewhere before the list shows any items.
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
     * A Guideline only serves as an anchor for other views' constraints and is never drawn.
     * Holding a reference lets code move it at run time, for example with setGuidelinePercent.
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
     * The only field typed as EditText. The fields ending in Edit are plain TextView references,
     * so code that needs EditText methods such as setSelection can use only this one.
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

    /**
     * Not looked up by id: it is the view passed to bind, cast to ConstraintLayout, and it is what
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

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
     * Typed as the androidx.legacy Space class, so the layout must use that class under this id; a
     * framework android.widget.Space would fail the cast on assignment in bind.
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

    @NonNull
    public final View vVideoCover;

    @NonNull
    public final Group videoGroup;

    @NonNull
    public final TextView videoTitleTaskTip;

    /**
     * Like viewSplit and viewSplit1 below, held only as View, so any view class under these ids is
     * accepted.
     */
    @NonNull
    public final View viewAudioLine;

    @NonNull
    public final View viewSplit;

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

    /**
     * Stores each argument in the field of the same name, except rootView, which goes into
     * rootLayout. bind passes arguments by position, and most share the type TextView, so
     * reordering these parameters without matching the call in bind would still compile but put
     * views in the wrong fields. No null checks are made here.
     */
    public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView affectiveEdit,
            @NonNull TextView affectiveTitle, @NonNull Group audioGroup, @NonNull ImageView avatarEditArrow,
            @NonNull ImageView backBtn, @NonNull TextView baseInfoTitle, @NonNull TextView baseInfoTitleTaskTip,
            @NonNull View bgAudio, @NonNull TextView birthdayTitle, @NonNull TextView birthdayTv,
            @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clAudio, @NonNull TextView educationEdit,
            @NonNull TextView educationTitle, @NonNull RecyclerView galleryRv, @NonNull TextView galleryTitle,
            @NonNull TextView galleryTitleTip, @NonNull Group groupVideoCover, @NonNull Guideline guideLine,
            @NonNull TextView heightEdit, @NonNull TextView heightTitle, @NonNull TextView hometownEdit,
            @NonNull TextView hometownTitle, @NonNull TextView interestTitle, @NonNull ImageView ivAudioAnim,
            @NonNull ImageView ivAudioDel, @NonNull ImageView ivAudioStatus, @NonNull ImageView ivVideo,
            @NonNull ImageView ivVideoBg, @NonNull ImageView ivVideoDel, @NonNull ImageView ivVideoPlay,
            @NonNull TextView locationEdit, @NonNull TextView locationTitle, @NonNull EditText nickEdit,
            @NonNull ImageView nickEditArrow, @NonNull TextView nickTitle, @NonNull Group portraitCoverGroup,
            @NonNull ImageView portraitIv, @NonNull TextView portraitTipsTv, @NonNull TextView portraitTitle,
            @NonNull TextView portraitTitleTaskTip, @NonNull ImageView portraitUploadCover,
            @NonNull TextView portraitUploadState, @NonNull RecyclerView rvInterestTags,
            @NonNull ScrollView scrollView, @NonNull TextView signatureEdit, @NonNull TextView signatureTip,
            @NonNull TextView signatureTitle, @NonNull TextView starEdit, @NonNull TextView starTitle,
            @NonNull TextView titleTv, @NonNull Space topSpace, @NonNull TextView tvAudioError,
            @NonNull TextView tvAudioLabel, @NonNull TextView tvAudioStatus, @NonNull TextView tvVideoCover,
            @NonNull TextView tvVideoError, @NonNull TextView tvVideoLabel, @NonNull TextView tvVideoTip,
            @NonNull View vVideoCover, @NonNull Group videoGroup, @NonNull TextView videoTitleTaskTip,
            @NonNull View viewAudioLine, @NonNull View viewSplit, @NonNull View viewSplit1,
            @NonNull TextView weightEdit, @NonNull TextView weightTitle, @NonNull TextView workEdit,
            @NonNull TextView workTitle) {
        // The root goes into rootLayout, the field getRoot reads.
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
        this.cl = cl;
        this.clAudio = clAudio;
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
        this.viewAudioLine = viewAudioLine;
        this.viewSplit = viewSplit;
        this.viewSplit1 = viewSplit1;
        this.weightEdit = weightEdit;
        this.weightTitle = weightTitle;
        this.workEdit = workEdit;
        this.workTitle = workTitle;
    }

    /**
     * Each lookup is followed at once by a null check, so lookups run in the listed order and stop
     * at the first id with no matching view. Later ids are never checked, so the exception names
     * only one missing view even when several are absent. rootView must be a ConstraintLayout,
     * since it is cast at the end; any other type throws ClassCastException after every lookup has
     * succeeded.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a break leaves the block it still
        // holds the id that failed. The error message after the block depends on this order of
        // steps.
        int id = R.id.affectiveEdit;
        // The labeled block is a single exit for every failed lookup: break jumps past the return
        // straight to the exception code, so no throw is needed after each check. The local
        // variable named missingId after the block does not clash with this label, because Java
        // keeps labels in a separate namespace.
        missingId: {
        // ViewBindings.findChildViewById returns null when no view under rootView has this id. Its
        // generic result is cast to the declared type on assignment, so a view with the right id
        // but an incompatible class throws ClassCastException instead of giving null.
        TextView affectiveEdit = ViewBindings.findChildViewById(rootView, id);
        if (affectiveEdit == null) break missingId;
        id = R.id.affectiveTitle;
        TextView affectiveTitle = ViewBindings.findChildViewById(rootView, id);
        if (affectiveTitle == null) break missingId;
        id = R.id.audioGroup;
        Group audioGroup = ViewBindings.findChildViewById(rootView, id);
        if (audioGroup == null) break missingId;
        id = R.id.avatarEditArrow;
        ImageView avatarEditArrow = ViewBindings.findChildViewById(rootView, id);
        if (avatarEditArrow == null) break missingId;
        id = R.id.backBtn;
        ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) break missingId;
        id = R.id.baseInfoTitle;
        TextView baseInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (baseInfoTitle == null) break missingId;
        id = R.id.baseInfoTitleTaskTip;
        TextView baseInfoTitleTaskTip = ViewBindings.findChildViewById(rootView, id);
        if (baseInfoTitleTaskTip == null) break missingId;
        // Some ids use underscores, as bg_audio does, while the field is bgAudio. Only the R.id
        // constant drives the lookup, so renaming a field does not affect binding, but renaming an
        // id in the layout requires changing the matching constant here.
        id = R.id.bg_audio;
        View bgAudio = ViewBindings.findChildViewById(rootView, id);
        if (bgAudio == null) break missingId;
        id = R.id.birthdayTitle;
        TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
        if (birthdayTitle == null) break missingId;
        id = R.id.birthdayTv;
        TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
        if (birthdayTv == null) break missingId;
        id = R.id.cl;
        ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
        if (cl == null) break missingId;
        id = R.id.cl_audio;
        ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
        if (clAudio == null) break missingId;
        id = R.id.educationEdit;
        TextView educationEdit = ViewBindings.findChildViewById(rootView, id);
        if (educationEdit == null) break missingId;
        id = R.id.educationTitle;
        TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
        if (educationTitle == null) break missingId;
        id = R.id.galleryRv;
        RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
        if (galleryRv == null) break missingId;
        id = R.id.galleryTitle;
        TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
        if (galleryTitle == null) break missingId;
        id = R.id.galleryTitleTip;
        TextView galleryTitleTip = ViewBindings.findChildViewById(rootView, id);
        if (galleryTitleTip == null) break missingId;
        id = R.id.group_video_cover;
        Group groupVideoCover = ViewBindings.findChildViewById(rootView, id);
        if (groupVideoCover == null) break missingId;
        id = R.id.guideLine;
        Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
        if (guideLine == null) break missingId;
        id = R.id.heightEdit;
        TextView heightEdit = ViewBindings.findChildViewById(rootView, id);
        if (heightEdit == null) break missingId;
        id = R.id.heightTitle;
        TextView heightTitle = ViewBindings.findChildViewById(rootView, id);
        if (heightTitle == null) break missingId;
        id = R.id.hometownEdit;
        TextView hometownEdit = ViewBindings.findChildViewById(rootView, id);
        if (hometownEdit == null) break missingId;
        id = R.id.hometownTitle;
        TextView hometownTitle = ViewBindings.findChildViewById(rootView, id);
        if (hometownTitle == null) break missingId;
        id = R.id.interestTitle;
        TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
        if (interestTitle == null) break missingId;
        id = R.id.iv_audio_anim;
        ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioAnim == null) break missingId;
        id = R.id.iv_audio_del;
        ImageView ivAudioDel = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioDel == null) break missingId;
        id = R.id.iv_audio_status;
        ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioStatus == null) break missingId;
        id = R.id.iv_video;
        ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
        if (ivVideo == null) break missingId;
        id = R.id.iv_video_bg;
        ImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
        if (ivVideoBg == null) break missingId;
        id = R.id.iv_video_del;
        ImageView ivVideoDel = ViewBindings.findChildViewById(rootView, id);
        if (ivVideoDel == null) break missingId;
        id = R.id.iv_video_play;
        ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
        if (ivVideoPlay == null) break missingId;
        id = R.id.locationEdit;
        TextView locationEdit = ViewBindings.findChildViewById(rootView, id);
        if (locationEdit == null) break missingId;
        id = R.id.locationTitle;
        TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
        if (locationTitle == null) break missingId;
        id = R.id.nickEdit;
        // Assigned to an EditText, so the view under this id must be an EditText or a subclass; a
        // plain TextView here would throw ClassCastException.
        EditText nickEdit = ViewBindings.findChildViewById(rootView, id);
        if (nickEdit == null) break missingId;
        id = R.id.nickEditArrow;
        ImageView nickEditArrow = ViewBindings.findChildViewById(rootView, id);
        if (nickEditArrow == null) break missingId;
        id = R.id.nickTitle;
        TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
        if (nickTitle == null) break missingId;
        id = R.id.portraitCoverGroup;
        Group portraitCoverGroup = ViewBindings.findChildViewById(rootView, id);
        if (portraitCoverGroup == null) break missingId;
        id = R.id.portraitIv;
        ImageView portraitIv = ViewBindings.findChildViewById(rootView, id);
        if (portraitIv == null) break missingId;
        id = R.id.portraitTipsTv;
        TextView portraitTipsTv = ViewBindings.findChildViewById(rootView, id);
        if (portraitTipsTv == null) break missingId;
        id = R.id.portraitTitle;
        TextView portraitTitle = ViewBindings.findChildViewById(rootView, id);
        if (portraitTitle == null) break missingId;
        id = R.id.portraitTitleTaskTip;
        TextView portraitTitleTaskTip = ViewBindings.findChildViewById(rootView, id);
        if (portraitTitleTaskTip == null) break missingId;
        id = R.id.portraitUploadCover;
        ImageView portraitUploadCover = ViewBindings.findChildViewById(rootView, id);
        if (portraitUploadCover == null) break missingId;
        id = R.id.portraitUploadState;
        TextView portraitUploadState = ViewBindings.findChildViewById(rootView, id);
        if (portraitUploadState == null) break missingId;
        id = R.id.rvInterestTags;
        RecyclerView rvInterestTags = ViewBindings.findChildViewById(rootView, id);
        if (rvInterestTags == null) break missingId;
        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) break missingId;
        id = R.id.signatureEdit;
        TextView signatureEdit = ViewBindings.findChildViewById(rootView, id);
        if (signatureEdit == null) break missingId;
        id = R.id.signatureTip;
        TextView signatureTip = ViewBindings.findChildViewById(rootView, id);
        if (signatureTip == null) break missingId;
        id = R.id.signatureTitle;
        TextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
        if (signatureTitle == null) break missingId;
        id = R.id.starEdit;
        TextView starEdit = ViewBindings.findChildViewById(rootView, id);
        if (starEdit == null) break missingId;
        id = R.id.starTitle;
        TextView starTitle = ViewBindings.findChildViewById(rootView, id);
        if (starTitle == null) break missingId;
        id = R.id.titleTv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) break missingId;
        id = R.id.topSpace;
        Space topSpace = ViewBindings.findChildViewById(rootView, id);
        if (topSpace == null) break missingId;
        id = R.id.tv_audio_error;
        TextView tvAudioError = ViewBindings.findChildViewById(rootView, id);
        if (tvAudioError == null) break missingId;
        id = R.id.tv_audio_label;
        TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvAudioLabel == null) break missingId;
        id = R.id.tv_audio_status;
        TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvAudioStatus == null) break missingId;
        id = R.id.tv_video_cover;
        TextView tvVideoCover = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoCover == null) break missingId;
        id = R.id.tv_video_error;
        TextView tvVideoError = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoError == null) break missingId;
        id = R.id.tv_video_label;
        TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoLabel == null) break missingId;
        id = R.id.tv_video_tip;
        TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoTip == null) break missingId;
        id = R.id.v_video_cover;
        View vVideoCover = ViewBindings.findChildViewById(rootView, id);
        if (vVideoCover == null) break missingId;
        id = R.id.videoGroup;
        Group videoGroup = ViewBindings.findChildViewById(rootView, id);
        if (videoGroup == null) break missingId;
        id = R.id.videoTitleTaskTip;
        TextView videoTitleTaskTip = ViewBindings.findChildViewById(rootView, id);
        if (videoTitleTaskTip == null) break missingId;
        id = R.id.view_audio_line;
        View viewAudioLine = ViewBindings.findChildViewById(rootView, id);
        if (viewAudioLine == null) break missingId;
        id = R.id.view_split;
        View viewSplit = ViewBindings.findChildViewById(rootView, id);
        if (viewSplit == null) break missingId;
        id = R.id.view_split_1;
        View viewSplit1 = ViewBindings.findChildViewById(rootView, id);
        if (viewSplit1 == null) break missingId;
        id = R.id.weightEdit;
        TextView weightEdit = ViewBindings.findChildViewById(rootView, id);
        if (weightEdit == null) break missingId;
        id = R.id.weightTitle;
        TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
        if (weightTitle == null) break missingId;
        id = R.id.workEdit;
        TextView workEdit = ViewBindings.findChildViewById(rootView, id);
        if (workEdit == null) break missingId;
        // This is the last check, so reaching the return below means every lookup above found a
        // view.
        id = R.id.workTitle;
        TextView workTitle = ViewBindings.findChildViewById(rootView, id);
        if (workTitle == null) break missingId;
        // rootView is cast to ConstraintLayout only here, after all lookups. The arguments must
        // follow the constructor's parameter list one to one.
        return new ActivityEditProfileBinding((ConstraintLayout) rootView, affectiveEdit, affectiveTitle,
                audioGroup, avatarEditArrow, backBtn, baseInfoTitle, baseInfoTitleTaskTip, bgAudio,
                birthdayTitle, birthdayTv, cl, clAudio, educationEdit, educationTitle, galleryRv,
                galleryTitle, galleryTitleTip, groupVideoCover, guideLine, heightEdit, heightTitle,
                hometownEdit, hometownTitle, interestTitle, ivAudioAnim, ivAudioDel, ivAudioStatus,
                ivVideo, ivVideoBg, ivVideoDel, ivVideoPlay, locationEdit, locationTitle, nickEdit,
                nickEditArrow, nickTitle, portraitCoverGroup, portraitIv, portraitTipsTv, portraitTitle,
                portraitTitleTaskTip, portraitUploadCover, portraitUploadState, rvInterestTags, scrollView,
                signatureEdit, signatureTip, signatureTitle, starEdit, starTitle, titleTv, topSpace,
                tvAudioError, tvAudioLabel, tvAudioStatus, tvVideoCover, tvVideoError, tvVideoLabel,
                tvVideoTip, vVideoCover, videoGroup, videoTitleTaskTip, viewAudioLine, viewSplit,
                viewSplit1, weightEdit, weightTitle, workEdit, workTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, a missing birthdayTv view gives a message ending in
    // id/birthdayTv instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore surfaces to callers as a NullPointerException
    // carrying that name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
   * params from a parent. The three-argument form does the work.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater make layout params
    // that suit that parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same view that was passed to bind, without a
    // new lookup.
    return rootLayout;
  }
}
