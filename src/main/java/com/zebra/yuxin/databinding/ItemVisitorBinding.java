/*
 * Wraps the views of the item_visitor layout behind typed fields, including a GenderAgeView from
 * the common resource module and a legacy Space. The inflate methods create the layout and pass
 * its root to bind, which looks up fourteen required children by id and builds the instance. bind
 * can also be called directly on an existing view holding this layout. Any missing child ends
 * binding with an exception naming the first absent id, and the fields never change afterwards.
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
import androidx.legacy.widget.Space;

import com.zebra.common.resource.GenderAgeView;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisitorBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; container refers to the same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final TextView extraInfo;

    @NonNull
    public final GenderAgeView genderAgeView;

    @NonNull
    public final Space itemBottomSpace;

    @NonNull
    public final ImageView itemCover;

    /**
     * Typed as plain View, so any view class carrying the itemOnline id is accepted; the same
     * holds for itemSplit and viewBlur.
     */
    @NonNull
    public final View itemOnline;

    @NonNull
    public final TextView itemSignature;

    @NonNull
    public final View itemSplit;

    @NonNull
    public final TextView itemUserName;

    @NonNull
    public final TextView onlineSplit;

    @NonNull
    public final TextView tvCi;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvVisitCount;

    @NonNull
    public final View viewBlur;

    /**
     * Takes the views as given with no checks; bind is the path that guarantees each one came from
     * the layout.
     */
    public ItemVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout clInfo, @NonNull TextView extraInfo, @NonNull GenderAgeView genderAgeView,
            @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull View itemOnline,
            @NonNull TextView itemSignature, @NonNull View itemSplit, @NonNull TextView itemUserName,
            @NonNull TextView onlineSplit, @NonNull TextView tvCi, @NonNull TextView tvOnline,
            @NonNull TextView tvVisitCount, @NonNull View viewBlur) {
        this.root = rootView;
        this.container = container;
        this.clInfo = clInfo;
        this.extraInfo = extraInfo;
        this.genderAgeView = genderAgeView;
        this.itemBottomSpace = itemBottomSpace;
        this.itemCover = itemCover;
        this.itemOnline = itemOnline;
        this.itemSignature = itemSignature;
        this.itemSplit = itemSplit;
        this.itemUserName = itemUserName;
        this.onlineSplit = onlineSplit;
        this.tvCi = tvCi;
        this.tvOnline = tvOnline;
        this.tvVisitCount = tvVisitCount;
        this.viewBlur = viewBlur;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without parent layout params, so the caller must
        // place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params for parent, and
        // keeps the returned view as the new root rather than parent.
        View root = inflater.inflate(R.layout.item_visitor, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with a ClassCastException, before
            // any child is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The id is assigned before each lookup so that a break leaves id naming the missing
            // view. Ids mix camelCase and snake_case names, such as extraInfo and tv_ci, while the
            // fields use camelCase throughout, for example tv_ci becomes tvCi.
            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.extraInfo;
            TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
            if (extraInfo == null) {
                break missingId;
            }

            id = R.id.genderAgeView;
            // The lookup's result is typed by the variable, so a view with this id that is not a
            // GenderAgeView fails with a ClassCastException rather than a missing-view error.
            GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeView == null) {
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

            id = R.id.itemOnline;
            View itemOnline = ViewBindings.findChildViewById(rootView, id);
            if (itemOnline == null) {
                break missingId;
            }

            id = R.id.itemSignature;
            TextView itemSignature = ViewBindings.findChildViewById(rootView, id);
            if (itemSignature == null) {
                break missingId;
            }

            id = R.id.itemSplit;
            View itemSplit = ViewBindings.findChildViewById(rootView, id);
            if (itemSplit == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
            if (itemUserName == null) {
                break missingId;
            }

            id = R.id.onlineSplit;
            TextView onlineSplit = ViewBindings.findChildViewById(rootView, id);
            if (onlineSplit == null) {
                break missingId;
            }

            id = R.id.tv_ci;
            TextView tvCi = ViewBindings.findChildViewById(rootView, id);
            if (tvCi == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_visit_count;
            TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitCount == null) {
                break missingId;
            }

            id = R.id.view_blur;
            View viewBlur = ViewBindings.findChildViewById(rootView, id);
            if (viewBlur == null) {
                break missingId;
            }

            // Reached only when every one of the fourteen lookups found its view.
            return new ItemVisitorBinding((ConstraintLayout) rootView, container, clInfo, extraInfo, genderAgeView,
                    itemBottomSpace, itemCover, itemOnline, itemSignature, itemSplit, itemUserName, onlineSplit,
                    tvCi, tvOnline, tvVisitCount, viewBlur);
        }
        // Converts the id to its resource name so the exception message is readable; the lookup
        // order decides which id is reported when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
