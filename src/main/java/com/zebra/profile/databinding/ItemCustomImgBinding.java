/*
 * Binds the item_custom_img layout, keeping its ConstraintLayout root and four child views in
 * final fields. inflate builds the tree and passes it to bind, which looks up iv_delete,
 * uploadCover, uploadIv and uploadState in that order and hands them to the constructor. The first
 * id that cannot be found ends the lookups with a NullPointerException naming it.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView deleteIcon;

    /**
     * Typed as a plain View, so callers get only the View API for it.
     */
    @NonNull
    public final View uploadCover;

    /**
     * Looked up under the id uploadIv.
     */
    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final TextView uploadState;

    /**
     * Assigns the given views with no checks; bind guarantees non-null arguments.
     */
    public ItemCustomImgBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView deleteIcon, @NonNull View uploadCover, @NonNull ImageView uploadIcon,
            @NonNull TextView uploadState) {
        this.rootLayout = rootLayout;
        this.deleteIcon = deleteIcon;
        this.uploadCover = uploadCover;
        this.uploadIcon = uploadIcon;
        this.uploadState = uploadState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCustomImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no container-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root, not the parent, is returned and bound.
        View root = inflater.inflate(R2.Layout2.item_custom_img, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or a NullPointerException
            // occurs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomImgBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Only a break leaves this block without returning, and id then names the missing view.
        missingId: {
            id = R2.Id.iv_delete;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R2.Id.uploadCover;
            // No cast is applied here, so any view type under this id is accepted.
            View uploadCover = ViewBindings.findChildViewById(rootView, id);
            if (uploadCover == null) {
                break missingId;
            }

            id = R2.Id.uploadIv;
            ImageView uploadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (uploadIcon == null) {
                break missingId;
            }

            id = R2.Id.uploadState;
            TextView uploadState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uploadState == null) {
                break missingId;
            }

            // The root is cast after all four lookups, so a wrong root type fails here with a
            // ClassCastException.
            return new ItemCustomImgBinding((ConstraintLayout) rootView, deleteIcon, uploadCover,
                    uploadIcon, uploadState);
        }
        // Maps the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
