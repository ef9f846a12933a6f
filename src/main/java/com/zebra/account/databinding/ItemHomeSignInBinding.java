/*
 * Wraps an inflated item_home_sign_in view tree, exposing its root ConstraintLayout, four
 * ImageViews and three TextViews as final fields. The inflate overloads create the tree and pass
 * its root to bind. bind finds each child by id, fails on the first one that is absent, and only
 * then builds the binding. The layout field is the root itself rather than a looked-up child, so
 * rootView and layout are always the same object.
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

public final class ItemHomeSignInBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGetSuc;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconBig;

    @NonNull
    public final ImageView ivIconRed;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvX;

    /**
     * Same object as rootView; bind sets it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    public ItemHomeSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGetSuc,
            @NonNull ImageView ivIcon, @NonNull ImageView ivIconBig, @NonNull ImageView ivIconRed,
            @NonNull TextView tvNumber, @NonNull TextView tvTip, @NonNull TextView tvX,
            @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.ivGetSuc = ivGetSuc;
        this.ivIcon = ivIcon;
        this.ivIconBig = ivIconBig;
        this.ivIconRed = ivIconRed;
        this.tvNumber = tvNumber;
        this.tvTip = tvTip;
        this.tvX = tvX;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params; attaching, when requested, happens on the
        // next lines and needs a non-null parent.
        View root = inflater.inflate(R2.layout.item_home_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSignInBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name whichever id was being searched when
        // the break happened.
        int id;
        missingId: {
            // Children are checked in field order, and the first null breaks out, so once one is
            // missing the later children are never searched.
            id = R2.id.iv_get_suc;
            ImageView ivGetSuc = ViewBindings.findChildViewById(rootView, id);
            if (ivGetSuc == null) {
                break missingId;
            }

            id = R2.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R2.id.iv_icon_big;
            ImageView ivIconBig = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBig == null) {
                break missingId;
            }

            id = R2.id.iv_icon_red;
            ImageView ivIconRed = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRed == null) {
                break missingId;
            }

            id = R2.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R2.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R2.id.tv_x;
            TextView tvX = ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            // No lookup or null check is needed because this is the root already in hand; the cast
            // fails with ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The root is cast a second time for the rootView argument, so both constructor
            // arguments get the same reference.
            return new ItemHomeSignInBinding((ConstraintLayout) rootView, ivGetSuc, ivIcon, ivIconBig,
                    ivIconRed, tvNumber, tvTip, tvX, layout);
        }
        // Reached only through a break, with id still holding the missing child's id, which
        // getResourceName turns into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
