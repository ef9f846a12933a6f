/*
 * Binds the item_custom_img_add layout, which has a ConstraintLayout root and one ImageView found
 * under iv_add. inflate builds the tree and calls bind, and bind throws a NullPointerException
 * naming iv_add if that view is absent.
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

public final class ItemCustomImgAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView addIcon;

    /**
     * Keeps both references without checking them; bind supplies non-null ones.
     */
    public ItemCustomImgAddBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView addIcon) {
        this.rootLayout = rootLayout;
        this.addIcon = addIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCustomImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the inflated root. Attaching, if requested, follows
        // through addView.
        View root = inflater.inflate(R2.Layout2.item_custom_img_add, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomImgAddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the view that is missing.
        int id;
        missingId: {
            id = R2.Id.iv_add;
            ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root that is not a ConstraintLayout fails here
            // with a ClassCastException.
            return new ItemCustomImgAddBinding((ConstraintLayout) rootView, addIcon);
        }
        // Reached only after the break, with id set to iv_add; this line turns it into a resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
