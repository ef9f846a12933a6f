/*
 * Binds the item_custom_img_dialog layout, which has a ConstraintLayout root and one ImageView
 * found under uploadIv. inflate builds the tree and passes it to bind. bind either constructs the
 * binding or throws a NullPointerException naming uploadIv.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomImgDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView uploadIcon;

    /**
     * Stores both references unchecked; bind is what ensures the ImageView was found.
     */
    public ItemCustomImgDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView uploadIcon) {
        this.rootLayout = rootLayout;
        this.uploadIcon = uploadIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCustomImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the item root, with attachment handled by
        // addView below.
        View root = inflater.inflate(R2.Layout2.item_custom_img_dialog, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomImgDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the view that is missing.
        int id;
        missingId: {
            id = R2.Id.uploadIv;
            ImageView uploadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (uploadIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails at this cast with a ClassCastException,
            // after the lookup has succeeded.
            return new ItemCustomImgDialogBinding((ConstraintLayout) rootView, uploadIcon);
        }
        // Runs only after the break, turning uploadIv's integer id into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
