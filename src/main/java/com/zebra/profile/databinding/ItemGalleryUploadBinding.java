/*
 * Holds the root and three children of an inflated item layout: a plain cover view, an image view
 * and a state text view. inflate creates the tree from the layout resource and passes the root to
 * bind; bind looks each child up by id in order and constructs the holder only once all three are
 * found, throwing otherwise.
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

public final class ItemGalleryUploadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so bind accepts a view of any class with this id.
     */
    @NonNull
    public final View uploadCover;

    @NonNull
    public final ImageView uploadIv;

    @NonNull
    public final TextView uploadState;

    public ItemGalleryUploadBinding(@NonNull ConstraintLayout root, @NonNull View uploadCover,
            @NonNull ImageView uploadIv, @NonNull TextView uploadState) {
        this.root = root;
        this.uploadCover = uploadCover;
        this.uploadIv = uploadIv;
        this.uploadState = uploadState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGalleryUploadBinding bind(@NonNull View view) {
        int id;
        // The first null lookup breaks here; with uploadCover and uploadIv found but uploadState
        // missing, id is R2.id.uploadState when the message is built.
        missingId: {
            id = R2.id.uploadCover;
            View uploadCover = ViewBindings.findChildViewById(view, id);
            if (uploadCover == null) {
                break missingId;
            }

            id = R2.id.uploadIv;
            ImageView uploadIv = ViewBindings.findChildViewById(view, id);
            if (uploadIv == null) {
                break missingId;
            }

            id = R2.id.uploadState;
            TextView uploadState = ViewBindings.findChildViewById(view, id);
            if (uploadState == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new ItemGalleryUploadBinding((ConstraintLayout) view, uploadCover, uploadIv, uploadState);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemGalleryUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R2.layout2.item_gallery_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
