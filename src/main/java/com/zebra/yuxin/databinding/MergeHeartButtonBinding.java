/*
 * Holds the heart icon and text image of the smaller heart-button layout, following the same
 * pattern as the five-view variant with only two lookups. inflate places the layout's views into a
 * required parent and binds from that parent, so getRoot returns the caller's container.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeHeartButtonBinding implements ViewBinding {
    @NonNull
    public final ImageView heartIcon;

    @NonNull
    public final ImageView heartTextImg;

    @NonNull
    public final View rootView;

    public MergeHeartButtonBinding(@NonNull View rootView, @NonNull ImageView heartIcon,
            @NonNull ImageView heartTextImg) {
        this.rootView = rootView;
        this.heartIcon = heartIcon;
        this.heartTextImg = heartTextImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeHeartButtonBinding bind(@NonNull View view) {
        // Tracks the ID being looked up so the throw below can report which of the two views was
        // missing. For example, it reports heartTextImg when the icon is found but the text image
        // is not.
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.heartIcon;
            ImageView heartIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (heartIcon == null) {
                break missingId;
            }

            id = R.id.heartTextImg;
            ImageView heartTextImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (heartTextImg == null) {
                break missingId;
            }

            return new MergeHeartButtonBinding(view, heartIcon, heartTextImg);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MergeHeartButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent here and not returned separately, so bind searches the
        // whole parent.
        inflater.inflate(R.layout.merge_heart_button, parent);
        return bind(parent);
    }
}
