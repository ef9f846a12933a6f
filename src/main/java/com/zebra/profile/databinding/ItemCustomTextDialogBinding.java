/*
 * Holds the root and three children of an inflated item layout: a delete image, an action
 * LinearLayout and a content text view. bind finds the children by id in that order and constructs
 * the holder only when all three exist, while inflate creates the tree from the layout resource
 * and forwards its root to bind.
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

public final class ItemCustomTextDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final TextView tvContent;

    public ItemCustomTextDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llAction, @NonNull TextView tvContent) {
        this.root = root;
        this.ivDelete = ivDelete;
        this.llAction = llAction;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCustomTextDialogBinding bind(@NonNull View view) {
        int id;
        // A null lookup leaves id at the missing child; if ll_action is absent, id is
        // R2.id.ll_action and tv_content is never looked up.
        missingId: {
            id = R2.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R2.id.ll_action;
            LinearLayout llAction = ViewBindings.findChildViewById(view, id);
            if (llAction == null) {
                break missingId;
            }

            id = R2.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast.
            return new ItemCustomTextDialogBinding((ConstraintLayout) view, ivDelete, llAction, tvContent);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the inflated root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R2.layout2.item_custom_text_dialog, parent, false);
        // The attach step is kept apart from inflate so the item root, not parent, reaches bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
