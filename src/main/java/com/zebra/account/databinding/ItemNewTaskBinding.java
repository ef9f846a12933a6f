/*
 * Wraps an inflated item_new_task view tree, exposing the root ConstraintLayout twice (as rootView
 * and as layout), two ImageViews, two TextViews and two plain Views. inflate creates the tree and
 * passes the root to bind. bind first casts the root, then looks up the six children by id in a
 * fixed order and throws at the first one that is absent. The constructor only stores references,
 * so a binding made through bind has every field non-null.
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

public final class ItemNewTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same reference as rootView, taken by cast in bind rather than by id.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivComplete;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final TextView tvTaskCompleteStatus;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Declared as plain View, so any view type under view_bar_left satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View viewBarLeft;

    @NonNull
    public final View viewBarRight;

    public ItemNewTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ImageView ivComplete, @NonNull ImageView ivRadio,
            @NonNull TextView tvTaskCompleteStatus, @NonNull TextView tvTaskName,
            @NonNull View viewBarLeft, @NonNull View viewBarRight) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivComplete = ivComplete;
        this.ivRadio = ivRadio;
        this.tvTaskCompleteStatus = tvTaskCompleteStatus;
        this.tvTaskName = tvTaskName;
        this.viewBarLeft = viewBarLeft;
        this.viewBarRight = viewBarRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params; the root is attached below by calling addView on
        // parent, which therefore must be non-null.
        View root = inflater.inflate(R2.layout.item_new_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, before any missing-child check can run.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Each id is stored before its lookup, so a break leaves id on the child that was not
            // found; for example it is iv_radio if iv_complete exists but iv_radio does not.
            id = R2.id.iv_complete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R2.id.iv_radio;
            ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R2.id.tv_task_complete_status;
            TextView tvTaskCompleteStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskCompleteStatus == null) {
                break missingId;
            }

            id = R2.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R2.id.view_bar_left;
            View viewBarLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewBarLeft == null) {
                break missingId;
            }

            id = R2.id.view_bar_right;
            View viewBarRight = ViewBindings.findChildViewById(rootView, id);
            if (viewBarRight == null) {
                break missingId;
            }

            // rootView is cast again here, so it and layout end up as the same object.
            return new ItemNewTaskBinding((ConstraintLayout) rootView, layout, ivComplete, ivRadio,
                    tvTaskCompleteStatus, tvTaskName, viewBarLeft, viewBarRight);
        }
        // Turns the int id into its resource name for the message; the exception type is
        // NullPointerException even though no null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
