/*
 * Gives typed access to the image and text views of the item_get_free_gift layout. inflate and
 * inflateAttach inflate that layout and pass the view to bind, which looks up both children by id
 * and builds the holder. bind also works on a view that was inflated elsewhere.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class ItemGetFreeGiftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * bind passes the root view here as well, so layout and root are the same ConstraintLayout
     * object.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemGetFreeGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = rootView;
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGetFreeGiftBinding bind(@NonNull View rootView) {

        // The cast happens before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when both children exist.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        // id is set before each lookup, so when one returns null, control leaves the nested ifs
        // and reaches the throw with the id of that view. For example, if iv is found but tv is
        // missing, the message names tv.
        missingId:
        {
            id = AppResources.Id.iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = AppResources.Id.tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new ItemGetFreeGiftBinding((ConstraintLayout) rootView, layout, imageView, textView);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemGetFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ItemGetFreeGiftBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters and the inflater
        // returns the layout's own root, which bind needs; attaching is done separately below.
        View view = inflater.inflate(AppResources.Layout2.item_get_free_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
