/*
 * Wraps one inflated item layout as its root plus two image views. inflate builds the view tree
 * from a layout resource, optionally attaches it, then hands the root to bind; bind can also be
 * called alone on a root inflated elsewhere. bind finds each child by id and calls the constructor
 * only once both are found, otherwise it throws, so callers never get a partly filled holder.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomImgHeartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView uploadIv;

    public ItemCustomImgHeartBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSelected,
            @NonNull ImageView uploadIv) {
        this.root = root;
        this.ivSelected = ivSelected;
        this.uploadIv = uploadIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCustomImgHeartBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing child's id;
        // because lookups stop at the first null, only that one is reported.
        missingId: {
            id = R2.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(view, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R2.id.uploadIv;
            ImageView uploadIv = ViewBindings.findChildViewById(view, id);
            if (uploadIv == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
            return new ItemCustomImgHeartBinding((ConstraintLayout) view, ivSelected, uploadIv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomImgHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root instead of parent, which is what
        // bind needs.
        View root = inflater.inflate(R2.layout2.item_custom_img_heart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
