/*
 * Holds the root, an image view and a text view of one inflated item layout; inflate creates the
 * tree and hands the root to bind, which resolves both children by id and builds the holder only
 * if both exist.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomTextHeartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvContent;

    public ItemCustomTextHeartBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
            @NonNull TextView tvContent) {
        this.root = root;
        this.iv = iv;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCustomTextHeartBinding bind(@NonNull View view) {
        int id;
        // Lookups stop at the first null: if iv is missing, id stays R2.id.iv and tv_content is
        // not searched, so the message names iv.
        missingId: {
            id = R2.id.iv;
            ImageView iv = ViewBindings.findChildViewById(view, id);
            if (iv == null) {
                break missingId;
            }

            id = R2.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemCustomTextHeartBinding((ConstraintLayout) view, iv, tvContent);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns this item's root even when parent is given.
        View root = inflater.inflate(R2.layout2.item_custom_text_heart, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing attachToParent as true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
