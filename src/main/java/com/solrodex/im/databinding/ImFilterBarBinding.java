/*
 * Binds the im_filter_bar layout. Both inflate overloads inflate the layout and end in bind, which
 * finds each child view by resource ID and passes the found views to the constructor. bind stops
 * at the first absent view and throws, so every field of a returned binding refers to a view. The
 * fields are final and are set once.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file im_filter_bar.xml
 */
public final class ImFilterBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton filterAll;

    @NonNull
    public final TextView filterClean;

    @NonNull
    public final RadioButton filterFollowed;

    @NonNull
    public final RadioButton filterFriend;

    @NonNull
    public final Group filterGroup;

    @NonNull
    public final Space filterSpace;

    /**
     * Stores the views without checking them; only bind verifies that each one exists.
     */
    public ImFilterBarBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton filterAll,
                              @NonNull TextView filterClean, @NonNull RadioButton filterFollowed,
                              @NonNull RadioButton filterFriend, @NonNull Group filterGroup,
                              @NonNull Space filterSpace) {
        this.rootView = rootView;
        this.filterAll = filterAll;
        this.filterClean = filterClean;
        this.filterFollowed = filterFollowed;
        this.filterFriend = filterFriend;
        this.filterGroup = filterGroup;
        this.filterSpace = filterSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImFilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself for
        // bind. The parent only supplies layout parameters, and attaching is done by hand below. A
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(ResourceIds.Layout2.im_filter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImFilterBarBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID just
        // tried, so the error path after the block knows which view was missing.
        missingId: {
            id = ResourceIds.Id.filterAll;
            RadioButton filterAll = ViewBindings.findChildViewById(rootView, id);
            if (filterAll == null) {
                break missingId;
            }

            id = ResourceIds.Id.filterClean;
            TextView filterClean = ViewBindings.findChildViewById(rootView, id);
            if (filterClean == null) {
                break missingId;
            }

            id = ResourceIds.Id.filterFollowed;
            RadioButton filterFollowed = ViewBindings.findChildViewById(rootView, id);
            if (filterFollowed == null) {
                break missingId;
            }

            id = ResourceIds.Id.filterFriend;
            RadioButton filterFriend = ViewBindings.findChildViewById(rootView, id);
            if (filterFriend == null) {
                break missingId;
            }

            id = ResourceIds.Id.filterGroup;
            Group filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = ResourceIds.Id.filterSpace;
            Space filterSpace = ViewBindings.findChildViewById(rootView, id);
            if (filterSpace == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ImFilterBarBinding((ConstraintLayout) rootView, filterAll, filterClean, filterFollowed,
                    filterFriend, filterGroup, filterSpace);
        }
        // Example: if filterAll is found but filterClean is not, id holds filterClean's ID, and
        // that resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
