/*
 * Holds typed references to the dialog_super_exposure layout's ConstraintLayout root, one
 * ImageView and one TextView. inflate and inflateAndAttach inflate the layout and pass the new
 * view to bind. bind looks up each child and throws if one is missing, so every field is set once
 * an instance exists.
 */
package com.zebra.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds;

public final class DialogSuperExposureBinding implements ViewBinding {

    @NonNull

    public final ConstraintLayout rootView;


    @NonNull
    public final ImageView iconView;


    @NonNull
    public final TextView sollatixText;

    public DialogSuperExposureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView sollatixText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.sollatixText = sollatixText;
    }

    @NonNull

    public static DialogSuperExposureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DialogSuperExposureBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root, but attachToRoot
        // stays false, because attaching is done separately below.
        View view = inflater.inflate(HomeResourceIds.HomeLayoutIds.dialog_super_exposure, parent, false);

        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSuperExposureBinding bind(@NonNull View rootView) {
        // viewId is overwritten before each lookup, so after a failed check it still holds the id
        // that was not found. If the ImageView is found but tv_sollatix is absent, the message
        // names tv_sollatix.
        int viewId;
        viewId = HomeResourceIds.HomeViewIds.iv;
        ImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
        if (iconView != null) {
            viewId = HomeResourceIds.HomeViewIds.tv_sollatix;
            TextView sollatixText = ViewBindings.findChildViewById(rootView, viewId);
            if (sollatixText != null) {
                return new DialogSuperExposureBinding((ConstraintLayout) rootView, iconView, sollatixText);
            }
        }

        // Reached only when a lookup failed. getResourceName turns the numeric id into its full
        // resource name for the exception text.
        String missingName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Returns the same ConstraintLayout that bind cast and stored.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
