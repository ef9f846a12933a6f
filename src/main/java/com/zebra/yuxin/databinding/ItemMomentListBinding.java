/*
 * Binds the children of the item_moment_list layout to typed final fields, so callers reach each
 * view without repeated id lookups. Both inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind looks up every child by id, casts it to its
 * field type and then calls the constructor. It throws a NullPointerException naming the first
 * missing id, so any binding that bind returns has every field non-null. The root view must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per bound child view; every field is final, so a binding stays tied to the
 * one view tree it was built from, and a different root needs its own call to bind.
 */
public final class ItemMomentListBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; getRoot hands it back.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier, whose position follows the views it references rather than a
     * fixed offset.
     */
    @NonNull
    public final Barrier barrierBottom;

    /**
     * A ConstraintLayout Group: setting visibility on it applies to every view it references, so
     * the views behind groupHot are shown or hidden as one unit instead of one by one.
     */
    @NonNull
    public final Group groupHot;

    /**
     * Same Group behaviour as groupHot, for the views referenced under group_location.
     */
    @NonNull
    public final Group groupLocation;

    /**
     * Same Group behaviour, for the views referenced under group_third_img.
     */
    @NonNull
    public final Group groupThirdImg;

    /**
     * Same Group behaviour, for the views referenced under group_video.
     */
    @NonNull
    public final Group groupVideo;

    /**
     * Looked up under the camel-case id R.id.guideLine, unlike the snake_case ids used for most
     * other fields.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView itemCover;

    @NonNull
    public final HeartButton itemHeartButton;

    @NonNull
    public final TextView itemOnline;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemUserName;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivFollowed;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivLevelBg;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivLike;

    /**
     * Typed as AppCompatImageView, so in bind a plain ImageView carrying the iv_more id fails the
     * cast with ClassCastException instead of binding.
     */
    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Typed as RoundCornerImageView; the cast in bind needs the layout to declare that exact class
     * or a subclass under iv_single_image.
     */
    @NonNull
    public final RoundCornerImageView ivSingleImage;

    @NonNull
    public final ImageView ivThird1;

    @NonNull
    public final ImageView ivThird2;

    @NonNull
    public final ImageView ivThird3;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivVipIcon;

    /**
     * Typed as plain View, so bind does no cast for it, and a view of any type with the
     * line_bottom id is accepted.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFold;

    @NonNull
    public final TextView tvHotSplit;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationSplit;

    @NonNull
    public final TextView tvViewer;

    @NonNull
    public final TextView tvViewerSplit;

    /**
     * Bound from R.id.verifyBadgeNamed, not from an id matching the field name, so renaming that
     * id in the layout must be mirrored in bind.
     */
    @NonNull
    public final VerifyBadge verifyBadge;

    @NonNull
    public final NineGridView viewImages;

    /**
     * Stores each reference as given, without checks; bind is the path that ensures non-null
     * arguments. Many parameters share a type, such as ImageView or TextView, so swapping two
     * positional arguments still compiles and silently binds the wrong view.
     */
    public ItemMomentListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
            @NonNull Group groupHot, @NonNull Group groupLocation, @NonNull Group groupThirdImg,
            @NonNull Group groupVideo, @NonNull Guideline guideLine,
            @NonNull ImageView itemCover, @NonNull HeartButton itemHeartButton,
            @NonNull TextView itemOnline, @NonNull TextView itemTime,
            @NonNull TextView itemUserName, @NonNull ImageView ivComment,
            @NonNull ImageView ivFollowed, @NonNull ImageView ivHot, @NonNull ImageView ivLevelBg,
            @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLike,
            @NonNull AppCompatImageView ivMore, @NonNull RoundCornerImageView ivSingleImage,
            @NonNull ImageView ivThird1, @NonNull ImageView ivThird2, @NonNull ImageView ivThird3,
            @NonNull ImageView ivVideo, @NonNull ImageView ivVideoPlay,
            @NonNull ImageView ivVipIcon, @NonNull View lineBottom, @NonNull TextView tvComment,
            @NonNull TextView tvContent, @NonNull TextView tvFold, @NonNull TextView tvHotSplit,
            @NonNull TextView tvLike, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationSplit, @NonNull TextView tvViewer,
            @NonNull TextView tvViewerSplit, @NonNull VerifyBadge verifyBadge,
            @NonNull NineGridView viewImages) {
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
     * Returns ConstraintLayout instead of View, a covariant return that the ViewBinding override
     * permits, so callers can use constraint-specific API on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so LayoutInflater has no parent from which to build
        // layout params for the root; the root's layout_width and layout_height attributes are not
        // turned into params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself rather than
        // parent. Parent is still passed so the root gets LayoutParams generated by that parent
        // type; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_moment_list, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing, the exception is thrown
        // while the root is already attached to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root by resolving every field's id inside it; it
     * fails on the first id not found, checking in the order written below, not on all of them at
     * once.
     */
    @NonNull
    public static ItemMomentListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The return inside this labelled block is the only success path. Any break lands after
        // the block with id still set to the lookup that failed. For example, if group_hot is
        // absent, barrier_bottom resolves, id becomes R.id.group_hot, that lookup returns null,
        // and the thrown message names group_hot.
        missingId: {
            id = R.id.barrier_bottom;
            // The cast runs before the null check; a null passes a cast unchanged, but a view of
            // the wrong class under this id throws ClassCastException rather than the missing-view
            // error.
            Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.group_hot;
            Group groupHot = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupHot == null) {
                break missingId;
            }

            id = R.id.group_location;
            Group groupLocation = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupLocation == null) {
                break missingId;
            }

            id = R.id.group_third_img;
            Group groupThirdImg = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupThirdImg == null) {
                break missingId;
            }

            id = R.id.group_video;
            Group groupVideo = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupVideo == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.itemCover;
            ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemCover == null) {
                break missingId;
            }

            id = R.id.itemHeartButton;
            HeartButton itemHeartButton = (HeartButton) ViewBindings.findChildViewById(rootView, id);
            if (itemHeartButton == null) {
                break missingId;
            }

            id = R.id.itemOnline;
            TextView itemOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemOnline == null) {
                break missingId;
            }

            id = R.id.itemTime;
            TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemUserName == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_followed;
            ImageView ivFollowed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFollowed == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.iv_level_bg;
            ImageView ivLevelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevelBg == null) {
                break missingId;
            }

            id = R.id.iv_level_icon;
            ImageView ivLevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevelIcon == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_single_image;
            RoundCornerImageView ivSingleImage = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSingleImage == null) {
                break missingId;
            }

            id = R.id.iv_third_1;
            ImageView ivThird1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThird1 == null) {
                break missingId;
            }

            id = R.id.iv_third_2;
            ImageView ivThird2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThird2 == null) {
                break missingId;
            }

            id = R.id.iv_third_3;
            ImageView ivThird3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThird3 == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.iv_vip_icon;
            ImageView ivVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            // The only lookup with no cast, matching the View type of the lineBottom field.
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fold;
            TextView tvFold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFold == null) {
                break missingId;
            }

            id = R.id.tv_hot_split;
            TextView tvHotSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHotSplit == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_split;
            TextView tvLocationSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocationSplit == null) {
                break missingId;
            }

            id = R.id.tv_viewer;
            TextView tvViewer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewer == null) {
                break missingId;
            }

            id = R.id.tv_viewer_split;
            TextView tvViewerSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewerSplit == null) {
                break missingId;
            }

            // The id name differs from the field name here; the message on failure names
            // verifyBadgeNamed.
            id = R.id.verifyBadgeNamed;
            VerifyBadge verifyBadge = (VerifyBadge) ViewBindings.findChildViewById(rootView, id);
            if (verifyBadge == null) {
                break missingId;
            }

            id = R.id.view_images;
            NineGridView viewImages = (NineGridView) ViewBindings.findChildViewById(rootView, id);
            if (viewImages == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children resolve, so a root of
            // another type that still has every child throws ClassCastException here instead of a
            // missing-id error.
            return new ItemMomentListBinding((ConstraintLayout) rootView, barrierBottom, groupHot,
                    groupLocation, groupThirdImg, groupVideo, guideLine, itemCover, itemHeartButton,
                    itemOnline, itemTime, itemUserName, ivComment, ivFollowed, ivHot, ivLevelBg,
                    ivLevelIcon, ivLike, ivMore, ivSingleImage, ivThird1, ivThird2, ivThird3,
                    ivVideo, ivVideoPlay, ivVipIcon, lineBottom, tvComment, tvContent, tvFold,
                    tvHotSplit, tvLike, tvLocation, tvLocationSplit, tvViewer, tvViewerSplit,
                    verifyBadge, viewImages);
        }
        // getResourceName turns the integer id into its package:type/entry resource name, so the
        // message is readable; an id unknown to these resources would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used as the failure signal, so callers see a missing view as
        // an unchecked exception rather than as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
