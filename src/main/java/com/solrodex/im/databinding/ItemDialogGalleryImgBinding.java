/*
 * Binds the item_dialog_gallery_img layout, whose ConstraintLayout root holds one image view. The
 * inflate overloads end in bind, which takes the root as both rootView and layout, looks up the
 * single ImageView by ID, and throws if it is absent.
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
 * View binding for layout file item_dialog_gallery_img.xml
 */
public final class ItemDialogGalleryImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root layout itself, bound a second time.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView image;

    public ItemDialogGalleryImgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                       @NonNull ImageView image) {
        this.rootView = rootView;
        this.layout = layout;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogGalleryImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogGalleryImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root; attaching, which needs a
        // non-null parent, happens separately.
        View root = inflater.inflate(ResourceIds.Layout2.item_dialog_gallery_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogGalleryImgBinding bind(@NonNull View rootView) {

        // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
        // before the missing-ID check can run.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = ResourceIds.Id.iv;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemDialogGalleryImgBinding((ConstraintLayout) rootView, layout, image);
        }
        // Only the iv lookup can fail here, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
