/*
 * Holds the root and five children of an inflated item layout: a delete image, an action
 * LinearLayout and three text views. inflate builds the tree and passes its root to bind, which
 * looks up each child by id in order and constructs the holder only if all five are present;
 * otherwise it throws, naming the first missing id.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvReview;

    public ItemCustomTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llAction, @NonNull TextView tvContent, @NonNull TextView tvIndex,
            @NonNull TextView tvReview) {
        this.root = root;
        this.ivDelete = ivDelete;
        this.llAction = llAction;
        this.tvContent = tvContent;
        this.tvIndex = tvIndex;
        this.tvReview = tvReview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCustomTextBinding bind(@NonNull View view) {
        int id;
        // The first null lookup breaks here. For example, with iv_delete and ll_action present but
        // tv_content missing, id is R2.id.tv_content and tv_index and tv_review are never checked.
        missingId: {
            id = R2.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R2.id.ll_action;
            // The generic lookup casts to LinearLayout, so a child with this id that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout llAction = ViewBindings.findChildViewById(view, id);
            if (llAction == null) {
                break missingId;
            }

            id = R2.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R2.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(view, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R2.id.tv_review;
            TextView tvReview = ViewBindings.findChildViewById(view, id);
            if (tvReview == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout.
            return new ItemCustomTextBinding((ConstraintLayout) view, ivDelete, llAction, tvContent, tvIndex, tvReview);
        }
        // Builds the message from the resource name of id, so the text identifies the child rather
        // than showing a raw int.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the item root; the optional addView below attaches it.
        View root = inflater.inflate(R2.layout2.item_custom_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
