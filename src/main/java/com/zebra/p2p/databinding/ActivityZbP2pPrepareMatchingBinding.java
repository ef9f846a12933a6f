/*
 * Binds activity_zb_p2p_prepare_matching: a ConstraintLayout root and one required FrameLayout
 * with ID fl_content, exposed as contentFrame. Inflation ends in bind, which fails with
 * NullPointerException naming fl_content when that child is missing. Otherwise bind wraps both
 * views, and getRoot returns the ConstraintLayout.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class ActivityZbP2pPrepareMatchingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from ID fl_content, not content_frame.
     */
    @NonNull
    public final FrameLayout contentFrame;

    public ActivityZbP2pPrepareMatchingBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout contentFrame) {
        this.root = root;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityZbP2pPrepareMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZbP2pPrepareMatchingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout root.
        // When attachToParent is true, parent must be non-null for addView.
        final View view = inflater.inflate(R.layout.activity_zb_p2p_prepare_matching, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityZbP2pPrepareMatchingBinding bind(@NonNull View view) {
        int viewId;

        like: {
            viewId = R.id.fl_content;
            final FrameLayout flContent = ViewBindings.findChildViewById(view, viewId);
            if (flContent == null) {
                break like;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after
            // fl_content was found.
            final ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

            return new ActivityZbP2pPrepareMatchingBinding(
                    rootConstraintLayout,
                    flContent);
        }
        // viewId can only be fl_content at this point, since it is the sole lookup.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
