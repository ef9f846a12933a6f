/*
 * Binds the item_custom_audio_dialog layout, keeping its ConstraintLayout root and three child
 * views in final fields. inflate builds the tree and hands it to bind. bind looks up iv_delete,
 * ll_action and tv_content in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomAudioDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView contentText;

    /**
     * Assigns the references as given with no checks; bind is what guarantees that none of them is
     * null.
     */
    public ItemCustomAudioDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView deleteIcon, @NonNull LinearLayout actionLayout,
            @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.deleteIcon = deleteIcon;
        this.actionLayout = actionLayout;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCustomAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the root and setting its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root and lets the parent only shape
        // its layout params.
        View root = inflater.inflate(R2.Layout2.item_custom_audio_dialog, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomAudioDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Success returns from inside the block, so falling out of it means id names the view that
        // was missing.
        missingId: {
            id = R2.Id.iv_delete;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R2.Id.ll_action;
            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R2.Id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Casting the root at this point makes a non-ConstraintLayout root fail with a
            // ClassCastException, but only after all three lookups have passed.
            return new ItemCustomAudioDialogBinding((ConstraintLayout) rootView, deleteIcon,
                    actionLayout, contentText);
        }
        // Resolves the id to its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
