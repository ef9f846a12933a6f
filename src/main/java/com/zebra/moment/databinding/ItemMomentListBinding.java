/*
 * Wraps one inflated item_moment_list layout and exposes its child views as typed, final fields,
 * so callers read them without looking them up again. Callers either call inflate, which inflates
 * the layout and hands the new root to bind, or call bind directly on a root they already have.
 * bind resolves each child id in a fixed order and builds the instance only when all of them are
 * found. The first id that resolves to nothing aborts the whole call with a NullPointerException
 * naming that id. After construction no field changes, so the binding can be kept alongside its
 * root view and reused while that view lives.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.ngv.NineGridView;
import com.zebra.common.resource.HeartButton;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.ui.RoundCornerImageView;

import com.zebra.moment.R;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the layout; every field here is
 * final and set exactly once in the constructor.
 */
public final class ItemMomentListBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the passed root view to ConstraintLayout, so this is the view
     * that was inflated or handed to bind, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * ConstraintLayout helper resolved from R.id.barrier_bottom; it draws nothing itself and is
     * exposed so code can reach it like any other child.
     */
    @NonNull
    public final Barrier barrierBottom;
    /**
     * The four Group fields, groupHot through groupVideo, are ConstraintLayout helpers; a
     * visibility change on a Group is applied to the views it references in the layout, so callers
     * can toggle several views with one call instead of setting each one.
     */
    @NonNull
    public final Group groupHot;
    @NonNull
    public final Group groupLocation;
    @NonNull
    public final Group groupThirdImg;
    @NonNull
    public final Group groupVideo;
    /**
     * Bound from R.id.guideLine, an id kept in camelCase unlike the snake_case ids used for most
     * children, so a rename in the layout must match this exact spelling in bind.
     */
    @NonNull
    public final Guideline guideLine;
    /**
     * Fields from itemCover to itemUserName come from camelCase ids of the same name, such as
     * R.id.itemCover, while the iv and tv fields below come from snake_case ids whose camelCase
     * form is the field name, for example R.id.iv_single_image for ivSingleImage.
     */
    @NonNull
    public final ImageView itemCover;
    @NonNull
    public final HeartButton itemHeartButton;
    /**
     * Typed as plain View, so only View methods such as setVisibility or setBackground are
     * available on it without a cast.
     */
    @NonNull
    public final View itemOnline;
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
     * Typed as AppCompatImageView rather than ImageView; because bind assigns the lookup result to
     * this type, the layout element for R.id.iv_more must be that class or a subclass, otherwise
     * the assignment throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivMore;
    /**
     * Typed as RoundCornerImageView, so the same type rule applies to the element with
     * R.id.iv_single_image in the layout.
     */
    @NonNull
    public final RoundCornerImageView ivSingleImage;
    /**
     * ivThird1, ivThird2 and ivThird3 are three separate fields bound from iv_third_1, iv_third_2
     * and iv_third_3; there is no array, so code that fills them addresses each field by name.
     */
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
     * Bound as a plain View, like itemOnline, so only View methods apply without a cast.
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
     * The field is named verifyBadge but bind looks it up under R.id.verifyBadgeNamed, so the
     * field name does not follow its id; renaming that id in the layout needs a matching change in
     * bind.
     */
    @NonNull
    public final VerifyBadge verifyBadge;
    /**
     * Bound from R.id.view_images, the last lookup in bind, so it is reached only when every
     * earlier child was found.
     */
    @NonNull
    public final NineGridView viewImages;

    public ItemMomentListBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull Barrier barrierBottom,
            @NonNull Group groupHot, @NonNull Group groupLocation,
            @NonNull Group groupThirdImg, @NonNull Group groupVideo,
            @NonNull Guideline guideLine, @NonNull ImageView itemCover,
            @NonNull HeartButton itemHeartButton, @NonNull View itemOnline,
            @NonNull TextView itemTime, @NonNull TextView itemUserName,
            @NonNull ImageView ivComment, @NonNull ImageView ivFollowed,
            @NonNull ImageView ivHot, @NonNull ImageView ivLevelBg,
            @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLike,
            @NonNull AppCompatImageView ivMore, @NonNull RoundCornerImageView ivSingleImage,
            @NonNull ImageView ivThird1, @NonNull ImageView ivThird2,
            @NonNull ImageView ivThird3, @NonNull ImageView ivVideo,
            @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVipIcon,
            @NonNull View lineBottom, @NonNull TextView tvComment,
            @NonNull TextView tvContent, @NonNull TextView tvFold,
            @NonNull TextView tvHotSplit, @NonNull TextView tvLike,
            @NonNull TextView tvLocation, @NonNull TextView tvLocationSplit,
            @NonNull TextView tvViewer, @NonNull TextView tvViewerSplit,
            @NonNull VerifyBadge verifyBadge,
            @NonNull NineGridView viewImages) {
        // Assignments follow the parameter list, which is also the order bind passes its arguments
        // in; many parameters share a type such as TextView or ImageView, so swapping two
        // arguments still compiles but wires a field to the wrong view.
        this.rootLayout = rootLayout;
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
     * Returns the stored root without any lookup, so each call yields the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the root gets no LayoutParams from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is then called
     * directly; a null parent with true throws NullPointerException before bind runs.
     */
    @NonNull
    public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate
        // with true returns the parent instead of the new view, and bind would then search and
        // cast the parent; passing parent here still lets the root's layout attributes become
        // LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.item_moment_list, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child, matching what inflating with
            // attachToRoot true would do while keeping the reference on the new root.
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the call throws while the root is
        // already added to parent.
        return bind(root);
    }

    /**
     * Resolves children strictly in the order below and stops at the first missing one; with two
     * ids missing, only the earlier one in this sequence is reported.
     * ViewBindings.findChildViewById searches each child of rootView and that child's descendants,
     * never rootView itself, and each result is cast to the declared local type, so a view of the
     * wrong class throws ClassCastException at its assignment rather than being treated as
     * missing.
     */
    @NonNull
    public static ItemMomentListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it is set just before each lookup and not touched
        // after a failure, so it still names the missing view when control reaches the throw.
        int id;
        // Every nested if either returns the finished binding or falls out to the end of this
        // block, so leaving the block means exactly one lookup returned null.
        missingId:
        {
            // First lookup; if rootView is not a ViewGroup, findChildViewById finds nothing at
            // all, so the error reports barrier_bottom even though no child could have been found.
            id = R.id.barrier_bottom;
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom != null) {
                id = R.id.group_hot;
                Group groupHot = ViewBindings.findChildViewById(rootView, id);
                if (groupHot != null) {
                    id = R.id.group_location;
                    Group groupLocation = ViewBindings.findChildViewById(rootView, id);
                    if (groupLocation != null) {
                        id = R.id.group_third_img;
                        Group groupThirdImg = ViewBindings.findChildViewById(rootView, id);
                        if (groupThirdImg != null) {
                            id = R.id.group_video;
                            Group groupVideo = ViewBindings.findChildViewById(rootView, id);
                            if (groupVideo != null) {
                                id = R.id.guideLine;
                                Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
                                if (guideLine != null) {
                                    id = R.id.itemCover;
                                    ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
                                    if (itemCover != null) {
                                        id = R.id.itemHeartButton;
                                        // Result is cast to HeartButton, so the element with
                                        // R.id.itemHeartButton must be of that class or a
                                        // subclass.
                                        HeartButton itemHeartButton = ViewBindings.findChildViewById(rootView, id);
                                        if (itemHeartButton != null) {
                                            id = R.id.itemOnline;
                                            View itemOnline = ViewBindings.findChildViewById(rootView, id);
                                            if (itemOnline != null) {
                                                id = R.id.itemTime;
                                                TextView itemTime = ViewBindings.findChildViewById(rootView, id);
                                                if (itemTime != null) {
                                                    id = R.id.itemUserName;
                                                    TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
                                                    if (itemUserName != null) {
                                                        id = R.id.iv_comment;
                                                        ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivComment != null) {
                                                            id = R.id.iv_followed;
                                                            ImageView ivFollowed = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivFollowed != null) {
                                                                id = R.id.iv_hot;
                                                                ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivHot != null) {
                                                                    id = R.id.iv_level_bg;
                                                                    ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivLevelBg != null) {
                                                                        id = R.id.iv_level_icon;
                                                                        ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivLevelIcon != null) {
                                                                            id = R.id.iv_like;
                                                                            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivLike != null) {
                                                                                id = R.id.iv_more;
                                                                                AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivMore != null) {
                                                                                    id = R.id.iv_single_image;
                                                                                    RoundCornerImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivSingleImage != null) {
                                                                                        // The three third-image views are looked up one
                                                                                        // after another; if only iv_third_2 is absent, the
                                                                                        // loop of checks stops there after iv_third_1
                                                                                        // succeeds and the error names iv_third_2.
                                                                                        id = R.id.iv_third_1;
                                                                                        ImageView ivThird1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivThird1 != null) {
                                                                                            id = R.id.iv_third_2;
                                                                                            ImageView ivThird2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivThird2 != null) {
                                                                                                id = R.id.iv_third_3;
                                                                                                ImageView ivThird3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivThird3 != null) {
                                                                                                    id = R.id.iv_video;
                                                                                                    ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivVideo != null) {
                                                                                                        id = R.id.iv_video_play;
                                                                                                        ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivVideoPlay != null) {
                                                                                                            id = R.id.iv_vip_icon;
                                                                                                            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivVipIcon != null) {
                                                                                                                id = R.id.line_bottom;
                                                                                                                View lineBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (lineBottom != null) {
                                                                                                                    id = R.id.tv_comment;
                                                                                                                    TextView tvComment = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvComment != null) {
                                                                                                                        id = R.id.tv_content;
                                                                                                                        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvContent != null) {
                                                                                                                            id = R.id.tv_fold;
                                                                                                                            TextView tvFold = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvFold != null) {
                                                                                                                                id = R.id.tv_hot_split;
                                                                                                                                TextView tvHotSplit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvHotSplit != null) {
                                                                                                                                    id = R.id.tv_like;
                                                                                                                                    TextView tvLike = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvLike != null) {
                                                                                                                                        id = R.id.tv_location;
                                                                                                                                        TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvLocation != null) {
                                                                                                                                            id = R.id.tv_location_split;
                                                                                                                                            TextView tvLocationSplit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvLocationSplit != null) {
                                                                                                                                                id = R.id.tv_viewer;
                                                                                                                                                TextView tvViewer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvViewer != null) {
                                                                                                                                                    id = R.id.tv_viewer_split;
                                                                                                                                                    TextView tvViewerSplit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvViewerSplit != null) {
                                                                                                                                                        // Note the id verifyBadgeNamed differs from the
                                                                                                                                                        // field name verifyBadge; a missing badge is
                                                                                                                                                        // reported under verifyBadgeNamed.
                                                                                                                                                        id = R.id.verifyBadgeNamed;
                                                                                                                                                        VerifyBadge verifyBadge = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (verifyBadge != null) {
                                                                                                                                                            id = R.id.view_images;
                                                                                                                                                            // Last lookup; only when this succeeds does the
                                                                                                                                                            // method construct the binding, so a partly built
                                                                                                                                                            // binding is never returned.
                                                                                                                                                            NineGridView viewImages = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (viewImages != null) {
                                                                                                                                                                // The cast needs the layout root to be a
                                                                                                                                                                // ConstraintLayout; a root of any other ViewGroup
                                                                                                                                                                // type that contains all these ids passes every
                                                                                                                                                                // lookup and then throws ClassCastException here.
                                                                                                                                                                return new ItemMomentListBinding((ConstraintLayout) rootView, barrierBottom,
                                                                                                                                                                        groupHot, groupLocation, groupThirdImg, groupVideo, guideLine,
                                                                                                                                                                        itemCover, itemHeartButton, itemOnline, itemTime, itemUserName,
                                                                                                                                                                        ivComment, ivFollowed, ivHot, ivLevelBg, ivLevelIcon, ivLike,
                                                                                                                                                                        ivMore, ivSingleImage, ivThird1, ivThird2, ivThird3, ivVideo,
                                                                                                                                                                        ivVideoPlay, ivVipIcon, lineBottom, tvComment, tvContent, tvFold,
                                                                                                                                                                        tvHotSplit, tvLike, tvLocation, tvLocationSplit,
                                                                                                                                                                        tvViewer, tvViewerSplit, verifyBadge, viewImages);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null; leaving the block goes straight to the
            // throw with id still set to that lookup. For example, if R.id.tv_fold is missing, id
            // was last set to R.id.tv_fold, the steps from tv_hot_split to view_images never run,
            // and the message ends with the resource name for tv_fold.
            break missingId;
        }
        // getResourceName turns the int id into its package:type/entry form, so the message names
        // the layout id rather than printing a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
