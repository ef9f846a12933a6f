/*
 * Binds the item_user_card_pic layout: a ConstraintLayout root holding two image views. Both
 * inflate overloads end in bind, which finds picIv and then picMoreCover by ID and throws, naming
 * the ID, as soon as one is missing.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file item_user_card_pic.xml
 */
public final class ItemUserCardPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final ImageView picMoreCover;

    public ItemUserCardPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picIv,
                                  @NonNull ImageView picMoreCover) {
        this.rootView = rootView;
        this.picIv = picIv;
        this.picMoreCover = picMoreCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root; addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.Layout2.item_user_card_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCardPicBinding bind(@NonNull View rootView) {

        // Holds the ID under test; after a break out of the labeled block, it identifies the
        // absent view.
        int id;
        missingId: {
            id = ResourceIds.Id.picIv;
            ImageView picIv = ViewBindings.findChildViewById(rootView, id);
            if (picIv == null) {
                break missingId;
            }

            id = ResourceIds.Id.picMoreCover;
            ImageView picMoreCover = ViewBindings.findChildViewById(rootView, id);
            if (picMoreCover == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups pass.
            return new ItemUserCardPicBinding((ConstraintLayout) rootView, picIv, picMoreCover);
        }
        // Example: if picIv exists but picMoreCover does not, the message names picMoreCover's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
