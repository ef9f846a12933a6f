/*
 * Binds activity_p2p_dispatch, a ConstraintLayout root holding one required FrameLayout with ID
 * fragmentContainer. Inflation ends in bind, which looks that child up and throws
 * NullPointerException naming the ID if it is absent. Otherwise bind wraps the root and the child
 * in a binding whose fields are final and whose getRoot returns the ConstraintLayout.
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

public final class ActivityP2pDispatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityP2pDispatchBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityP2pDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityP2pDispatchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false still returns the inflated root and leaves
        // attaching to the step below. When attachToParent is true, parent must be non-null.
        final View view = inflater.inflate(R.layout.activity_p2p_dispatch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityP2pDispatchBinding bind(@NonNull View view) {
        int viewId;

        like: {
            viewId = R.id.fragmentContainer;
            final FrameLayout fragmentContainerView = ViewBindings.findChildViewById(view, viewId);
            if (fragmentContainerView == null) {
                break like;
            }

            // Reached only after fragmentContainer was found; a root of another type throws
            // ClassCastException.
            final ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

            return new ActivityP2pDispatchBinding(
                    rootConstraintLayout,
                    fragmentContainerView);
        }
        // The message carries the full resource name of viewId, in package:id/entry form.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
