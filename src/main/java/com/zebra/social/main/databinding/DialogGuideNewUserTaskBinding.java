/*
 * Gives typed access to the views of the dialog_guide_new_user_task layout. inflate builds the
 * view tree, adds it to a parent only on request, and passes the root to bind, which casts it and
 * fetches the one required image child by id, failing with an exception that names that id when it
 * is missing.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class DialogGuideNewUserTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    public DialogGuideNewUserTaskBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static DialogGuideNewUserTaskBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException before the missing-view check can run.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootLayout and contentLayout receive the same object, so both fields refer to one view.
        return new DialogGuideNewUserTaskBinding(
            rootLayout,
            rootLayout,
            imageView
        );
    }

        @NonNull
        public static DialogGuideNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    @NonNull
        public static DialogGuideNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is then called
            // on it.
            View view = inflater.inflate(R.layout.dialog_guide_new_user_task, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            return bind(view);
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

}
