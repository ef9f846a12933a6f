/*
 * Holds typed references to the root, a picture image and a cover image of a single picture cell
 * in a user card. Either inflate overload builds the layout and hands the root to bind. bind finds
 * both children by id and builds the instance only if neither is absent.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserCardPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final ImageView picMoreCover;

    public ItemUserCardPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picImage,
            @NonNull ImageView picMoreCover) {
        // Every field is final and set once; bind passes only views it has found to be non-null.
        this.root = rootView;
        this.picImage = picImage;
        this.picMoreCover = picMoreCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are taken from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the cell root itself; a given parent only supplies layout
        // params before addView attaches the root.
        View root = inflater.inflate(R.layout.item_user_card_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCardPicBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A null result breaks out of this block with id left at the failed lookup. For example,
        // if picIv exists but picMoreCover does not, the exception names picMoreCover.
        missingId: {
            id = R.id.picIv;
            ImageView picImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.picMoreCover;
            ImageView picMoreCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picMoreCover == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemUserCardPicBinding((ConstraintLayout) rootView, picImage, picMoreCover);
        }
        // Converts the failed id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
