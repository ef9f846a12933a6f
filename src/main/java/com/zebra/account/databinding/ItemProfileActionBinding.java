/*
 * Wraps an inflated item_profile_action view tree, exposing the root ConstraintLayout as both
 * rootView and layout, plus two ImageViews, a TextView and a plain View. inflate creates the tree
 * and hands its root to bind. bind casts the root first, then finds the four children by id,
 * throwing with the name of the first one that is missing.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root, with no id lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so bind checks only that view_red_dot exists, not what kind of view it
     * is.
     */
    @NonNull
    public final View viewRedDot;

    public ItemProfileActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
            @NonNull TextView tvName, @NonNull View viewRedDot) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.viewRedDot = viewRedDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true the root is added to
        // parent afterwards, which fails on a null parent.
        View root = inflater.inflate(R2.layout.item_profile_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-ConstraintLayout root fails with
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The order is iv_arrow, iv_icon, tv_name, view_red_dot; id keeps the current one, so
            // the throw below names the first absent child.
            id = R2.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R2.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R2.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R2.id.view_red_dot;
            View viewRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewRedDot == null) {
                break missingId;
            }

            return new ItemProfileActionBinding((ConstraintLayout) rootView, layout, ivArrow, ivIcon,
                    tvName, viewRedDot);
        }
        // getResourceName converts the stored int id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
