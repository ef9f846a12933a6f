/*
 * Binds the call-tip layout, a ConstraintLayout root with a left icon, a right icon and a tip
 * text, into a holder of final fields. inflate builds the tree, optionally adds it to a parent,
 * and passes the root to bind. bind checks three IDs in order and throws a NullPointerException
 * naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCallTipBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView tip;

    @NonNull
    public final ConstraintLayout rootView;

    public ViewCallTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull TextView tip) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. The root is added below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_call_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallTipBinding bind(@NonNull View rootView) {
        // Updated before each lookup. For example, a missing tv_tip after both icons were found
        // leaves id set to tv_tip for the message.
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.iv_left;
            AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // ConstraintLayout; it runs only after all three children were found.
            return new ViewCallTipBinding((ConstraintLayout) rootView, leftIcon, rightIcon, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
