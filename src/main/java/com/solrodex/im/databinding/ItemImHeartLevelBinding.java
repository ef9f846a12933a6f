/*
 * Binds the item_im_heart_level layout: a ConstraintLayout root with three image views and two
 * text views. Both inflate overloads end in bind, which looks up the five children by ID in field
 * order and throws on the first one missing. Only after all five are found is the root cast and
 * the binding built.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file item_im_heart_level.xml
 */
public final class ItemImHeartLevelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final ImageView ivCur;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelDesc;

    /**
     * Keeps the given views as they are; bind is what ensures none is absent.
     */
    public ItemImHeartLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCorner,
                                   @NonNull ImageView ivCur, @NonNull ImageView ivLock, @NonNull TextView tvLevel,
                                   @NonNull TextView tvLevelDesc) {
        this.rootView = rootView;
        this.ivCorner = ivCorner;
        this.ivCur = ivCur;
        this.ivLock = ivLock;
        this.tvLevel = tvLevel;
        this.tvLevelDesc = tvLevelDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImHeartLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no parent is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImHeartLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is never left to the inflater, which keeps the returned view the layout root
        // that bind expects. When attachToParent is true, the parent is required and receives the
        // root via addView.
        View root = inflater.inflate(ResourceIds.Layout2.item_im_heart_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImHeartLevelBinding bind(@NonNull View rootView) {

        // Reassigned before each lookup so that, after a break, it names the view that failed
        // rather than an earlier one that was found.
        int id;
        missingId: {
            id = ResourceIds.Id.iv_corner;
            ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
                break missingId;
            }

            id = ResourceIds.Id.iv_cur;
            ImageView ivCur = ViewBindings.findChildViewById(rootView, id);
            if (ivCur == null) {
                break missingId;
            }

            id = ResourceIds.Id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_level_desc;
            TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            // Reached only when all five lookups return a view.
            return new ItemImHeartLevelBinding((ConstraintLayout) rootView, ivCorner, ivCur, ivLock, tvLevel,
                    tvLevelDesc);
        }
        // Example: with iv_lock absent, the first two lookups pass, id holds iv_lock's ID, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
