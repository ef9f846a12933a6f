/*
 * Binds the item_moment_upload layout: inflate inflates it unattached, optionally adds it to a
 * parent, and passes the root to bind, which looks up iv_del, uploadCover, uploadIv and
 * uploadState in that order and stores them with the ConstraintLayout root. Any missing child
 * stops the lookups and raises a NullPointerException naming that id.
 */
package com.zebra.moment.databinding;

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

import com.zebra.moment.R;

public final class ItemMomentUploadBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final View uploadCover;
    @NonNull
    public final ImageView uploadIv;
    @NonNull
    public final TextView uploadState;

    /**
     * Stores the arguments unchecked; bind is the path that ensures none is null.
     */
    public ItemMomentUploadBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivDel,
            @NonNull View uploadCover,
            @NonNull ImageView uploadIv,
            @NonNull TextView uploadState) {
        this.rootLayout = rootLayout;
        this.ivDel = ivDel;
        this.uploadCover = uploadCover;
        this.uploadIv = uploadIv;
        this.uploadState = uploadState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMomentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the new root rather than parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_moment_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentUploadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel != null) {
                id = R.id.uploadCover;
                View uploadCover = ViewBindings.findChildViewById(rootView, id);
                if (uploadCover != null) {
                    id = R.id.uploadIv;
                    ImageView uploadIv = ViewBindings.findChildViewById(rootView, id);
                    if (uploadIv != null) {
                        id = R.id.uploadState;
                        TextView uploadState = ViewBindings.findChildViewById(rootView, id);
                        if (uploadState != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root type throws ClassCastException here after all four
                            // lookups pass.
                            return new ItemMomentUploadBinding((ConstraintLayout) rootView, ivDel,
                                    uploadCover, uploadIv, uploadState);
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the failed lookup, for example R.id.uploadIv when only that view is
        // absent, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
