/*
 * Holds the views of the app_update_dialog_update layout in one object, with one typed final field
 * for each required child view. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id and stops at the first one that is missing. Callers who
 * already hold an inflated tree can call bind directly, and getRoot returns the ConstraintLayout
 * that bind was given.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.azhon.appupdate.view.NumberProgressBar;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppUpdateDialogUpdateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * NumberProgressBar is imported from a library, not from the Android widget set, so the view
     * under np_bar must be that class or a subclass, or the typed lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final NumberProgressBar npBar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Stores the views as given and checks nothing; bind is the path that verifies each view
     * exists before calling this.
     */
    public AppUpdateDialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull NumberProgressBar npBar, @NonNull TextView tvClose, @NonNull TextView tvDescription, @NonNull TextView tvSize, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.npBar = npBar;
        this.tvClose = tvClose;
        this.tvDescription = tvDescription;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // the caller must add getRoot to one itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned View is the
        // layout's own root rather than the parent; bind then receives the ConstraintLayout, and
        // the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.app_update_dialog_update, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id holding the first
        // missing view's id, and the views after it are not checked.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.np_bar;
            NumberProgressBar npBar = ViewBindings.findChildViewById(rootView, id);
            if (npBar == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type gives a
            // ClassCastException instead of the missing-view error below.
            return new AppUpdateDialogUpdateBinding((ConstraintLayout) rootView, ivIcon, npBar,
                    tvClose, tvDescription, tvSize, tvTitle, tvUpdate);
        }
        // For example, if tv_size is absent, the first four lookups succeed, id is set to
        // R.id.tv_size, the lookup returns null and control breaks here, so the message ends with
        // a full resource name such as <package>:id/tv_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
