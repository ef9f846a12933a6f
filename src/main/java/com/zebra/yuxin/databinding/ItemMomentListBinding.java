package com.zebra.yuxin.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.zebra.common.ngv.NineGridView;
import com.zebra.common.resource.HeartButton;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.ui.RoundCornerImageView;
import com.zebra.yuxin.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds a direct reference to each id'd view in item_moment_list, so callers avoid repeated
 * lookups. All fields are final and set once.
 */
public final class ItemMomentListBinding implements OooO0o_2 {
    @o000_2
    public final ConstraintLayout rootView;

    @o000_2
    public final Barrier barrierBottom;

    @o000_2
    public final Group groupHot;

    @o000_2
    public final Group groupLocation;

    @o000_2
    public final Group groupThirdImg;

    @o000_2
    public final Group groupVideo;

    @o000_2
    public final Guideline guideLine;

    @o000_2
    public final ImageView itemCover;

    @o000_2
    public final HeartButton itemHeartButton;

    @o000_2
    public final TextView itemOnline;

    @o000_2
    public final TextView itemTime;

    @o000_2
    public final TextView itemUserName;

    @o000_2
    public final ImageView ivComment;

    @o000_2
    public final ImageView ivFollowed;

    @o000_2
    public final ImageView ivHot;

    @o000_2
    public final ImageView ivLevelBg;

    @o000_2
    public final ImageView ivLevelIcon;

    @o000_2
    public final ImageView ivLike;

    @o000_2
    public final AppCompatImageView ivMore;

    @o000_2
    public final RoundCornerImageView ivSingleImage;

    @o000_2
    public final ImageView ivThird1;

    @o000_2
    public final ImageView ivThird2;

    @o000_2
    public final ImageView ivThird3;

    @o000_2
    public final ImageView ivVideo;

    @o000_2
    public final ImageView ivVideoPlay;

    @o000_2
    public final ImageView ivVipIcon;

    @o000_2
    public final View lineBottom;

    @o000_2
    public final TextView tvComment;

    @o000_2
    public final TextView tvContent;

    @o000_2
    public final TextView tvFold;

    @o000_2
    public final TextView tvHotSplit;

    @o000_2
    public final TextView tvLike;

    @o000_2
    public final TextView tvLocation;

    @o000_2
    public final TextView tvLocationSplit;

    @o000_2
    public final TextView tvViewer;

    @o000_2
    public final TextView tvViewerSplit;

    @o000_2
    public final VerifyBadge verifyBadge;

    @o000_2
    public final NineGridView viewImages;

    /**
     * Only stores the references. It checks nothing, so the non-null guarantee on the fields holds
     * only for instances made through bind.
     */
    public ItemMomentListBinding(@o000_2 ConstraintLayout rootView, @o000_2 Barrier barrierBottom,
            @o000_2 Group groupHot, @o000_2 Group groupLocation, @o000_2 Group groupThirdImg,
            @o000_2 Group groupVideo, @o000_2 Guideline guideLine,
            @o000_2 ImageView itemCover, @o000_2 HeartButton itemHeartButton,
            @o000_2 TextView itemOnline, @o000_2 TextView itemTime,
            @o000_2 TextView itemUserName, @o000_2 ImageView ivComment,
            @o000_2 ImageView ivFollowed, @o000_2 ImageView ivHot, @o000_2 ImageView ivLevelBg,
            @o000_2 ImageView ivLevelIcon, @o000_2 ImageView ivLike,
            @o000_2 AppCompatImageView ivMore, @o000_2 RoundCornerImageView ivSingleImage,
            @o000_2 ImageView ivThird1, @o000_2 ImageView ivThird2, @o000_2 ImageView ivThird3,
            @o000_2 ImageView ivVideo, @o000_2 ImageView ivVideoPlay,
            @o000_2 ImageView ivVipIcon, @o000_2 View lineBottom, @o000_2 TextView tvComment,
            @o000_2 TextView tvContent, @o000_2 TextView tvFold, @o000_2 TextView tvHotSplit,
            @o000_2 TextView tvLike, @o000_2 TextView tvLocation,
            @o000_2 TextView tvLocationSplit, @o000_2 TextView tvViewer,
            @o000_2 TextView tvViewerSplit, @o000_2 VerifyBadge verifyBadge,
            @o000_2 NineGridView viewImages) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.groupHot = groupHot;
        this.groupLocation = groupLocation;
        this.groupThirdImg = groupThirdImg;
        this.groupVideo = groupVideo;
        this.guideLine = guideLine;
        this.itemCover = itemCover;
        this.itemHeartButton = itemHeartButton;
        this.itemOnline = itemOnline;
        this.itemTime = itemTime;
        this.itemUserName = itemUserName;
        this.ivComment = ivComment;
        this.ivFollowed = ivFollowed;
        this.ivHot = ivHot;
        this.ivLevelBg = ivLevelBg;
        this.ivLevelIcon = ivLevelIcon;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivSingleImage = ivSingleImage;
        this.ivThird1 = ivThird1;
        this.ivThird2 = ivThird2;
        this.ivThird3 = ivThird3;
        this.ivVideo = ivVideo;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVipIcon = ivVipIcon;
        this.lineBottom = lineBottom;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvFold = tvFold;
        this.tvHotSplit = tvHotSplit;
        this.tvLike = tvLike;
        this.tvLocation = tvLocation;
        this.tvLocationSplit = tvLocationSplit;
        this.tvViewer = tvViewer;
        this.tvViewerSplit = tvViewerSplit;
        this.verifyBadge = verifyBadge;
        this.viewImages = viewImages;
    }

    /**
     * Returns the same ConstraintLayout that was bound, not a copy or a wrapper.
     */
    @Override
    @o000_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root has no parent to build its layout params from, and it is never
     * attached.
     */
    @o000_2
    public static ItemMomentListBinding inflate(@o000_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_moment_list and binds it. The returned binding's root is the inflated view,
     * whether or not it was attached.
     */
    @o000_2
    public static ItemMomentListBinding inflate(@o000_2 LayoutInflater inflater,
            @o000O0o_2 ViewGroup parent, boolean attachToParent) {
        // Passing the parent while never attaching lets the inflater build the root's layout
        // params from that parent. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_moment_list, parent, false);
        // A parent is required when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed child is required. The method either returns a binding whose fields are all
     * non-null or throws. The ConstraintLayout helpers (barrier, groups, guideline) count as
     * required views just like the visible ones.
     */
    @o000_2
    public static ItemMomentListBinding bind(@o000_2 View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id is assigned before each lookup so that, after any break, it still names the view
        // that failed. Views are checked in this fixed order, so when several are missing only the
        // first one in this list is reported. A view found under the right id but of another type
        // fails its cast with a ClassCastException instead of reaching the missing-view message.
        missingId: {
            id = R.id.barrier_bottom;
            Barrier barrierBottom = (Barrier) OooO_2.OooO00o(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.group_hot;
            Group groupHot = (Group) OooO_2.OooO00o(rootView, id);
            if (groupHot == null) {
                break missingId;
            }

            id = R.id.group_location;
            Group groupLocation = (Group) OooO_2.OooO00o(rootView, id);
            if (groupLocation == null) {
                break missingId;
            }

            id = R.id.group_third_img;
            Group groupThirdImg = (Group) OooO_2.OooO00o(rootView, id);
            if (groupThirdImg == null) {
                break missingId;
            }

            id = R.id.group_video;
            Group groupVideo = (Group) OooO_2.OooO00o(rootView, id);
            if (groupVideo == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = (Guideline) OooO_2.OooO00o(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.itemCover;
            ImageView itemCover = (ImageView) OooO_2.OooO00o(rootView, id);
            if (itemCover == null) {
                break missingId;
            }

            id = R.id.itemHeartButton;
            HeartButton itemHeartButton = (HeartButton) OooO_2.OooO00o(rootView, id);
            if (itemHeartButton == null) {
                break missingId;
            }

            id = R.id.itemOnline;
            TextView itemOnline = (TextView) OooO_2.OooO00o(rootView, id);
            if (itemOnline == null) {
                break missingId;
            }

            id = R.id.itemTime;
            TextView itemTime = (TextView) OooO_2.OooO00o(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView itemUserName = (TextView) OooO_2.OooO00o(rootView, id);
            if (itemUserName == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_followed;
            ImageView ivFollowed = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivFollowed == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.iv_level_bg;
            ImageView ivLevelBg = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivLevelBg == null) {
                break missingId;
            }

            id = R.id.iv_level_icon;
            ImageView ivLevelIcon = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivLevelIcon == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) OooO_2.OooO00o(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_single_image;
            RoundCornerImageView ivSingleImage = (RoundCornerImageView) OooO_2.OooO00o(rootView, id);
            if (ivSingleImage == null) {
                break missingId;
            }

            id = R.id.iv_third_1;
            ImageView ivThird1 = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivThird1 == null) {
                break missingId;
            }

            id = R.id.iv_third_2;
            ImageView ivThird2 = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivThird2 == null) {
                break missingId;
            }

            id = R.id.iv_third_3;
            ImageView ivThird3 = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivThird3 == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.iv_vip_icon;
            ImageView ivVipIcon = (ImageView) OooO_2.OooO00o(rootView, id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            // No cast here, so any View subclass with this id is accepted.
            View lineBottom = OooO_2.OooO00o(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fold;
            TextView tvFold = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvFold == null) {
                break missingId;
            }

            id = R.id.tv_hot_split;
            TextView tvHotSplit = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvHotSplit == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_split;
            TextView tvLocationSplit = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvLocationSplit == null) {
                break missingId;
            }

            id = R.id.tv_viewer;
            TextView tvViewer = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvViewer == null) {
                break missingId;
            }

            id = R.id.tv_viewer_split;
            TextView tvViewerSplit = (TextView) OooO_2.OooO00o(rootView, id);
            if (tvViewerSplit == null) {
                break missingId;
            }

            // The lookup goes by the resource id verifyBadgeNamed, not by the field name, so
            // renaming the field leaves the lookup unchanged.
            id = R.id.verifyBadgeNamed;
            VerifyBadge verifyBadge = (VerifyBadge) OooO_2.OooO00o(rootView, id);
            if (verifyBadge == null) {
                break missingId;
            }

            id = R.id.view_images;
            NineGridView viewImages = (NineGridView) OooO_2.OooO00o(rootView, id);
            if (viewImages == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a layout whose root is
            // not a ConstraintLayout fails here with a ClassCastException, not with the
            // missing-view message.
            return new ItemMomentListBinding((ConstraintLayout) rootView, barrierBottom, groupHot,
                    groupLocation, groupThirdImg, groupVideo, guideLine, itemCover, itemHeartButton,
                    itemOnline, itemTime, itemUserName, ivComment, ivFollowed, ivHot, ivLevelBg,
                    ivLevelIcon, ivLike, ivMore, ivSingleImage, ivThird1, ivThird2, ivThird3,
                    ivVideo, ivVideoPlay, ivVipIcon, lineBottom, tvComment, tvContent, tvFold,
                    tvHotSplit, tvLike, tvLocation, tvLocationSplit, tvViewer, tvViewerSplit,
                    verifyBadge, viewImages);
        }
        // getResourceName yields the full name of the form package:id/entry, so a missing tv_fold
        // is reported with its entry name "tv_fold" rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException, not a checked exception, so callers need no throws
        // clause. Inflating a layout that lacks any listed id fails at bind time, not later on
        // first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
