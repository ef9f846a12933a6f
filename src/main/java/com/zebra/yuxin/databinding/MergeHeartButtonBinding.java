package com.zebra.yuxin.databinding;

import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zebra.yuxin.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for merge_heart_button with its two image views. Each field is set once in the
 * constructor.
 */
public final class MergeHeartButtonBinding implements OooO0o_2 {
    @o000_2
    public final ImageView heartIcon;

    @o000_2
    public final ImageView heartTextImg;

    @o000_2
    public final View rootView;

    public MergeHeartButtonBinding(@o000_2 View rootView, @o000_2 ImageView heartIcon,
            @o000_2 ImageView heartTextImg) {
        this.rootView = rootView;
        this.heartIcon = heartIcon;
        this.heartTextImg = heartTextImg;
    }

    @Override
    @o000_2
    public View getRoot() {
        return rootView;
    }

    /**
     * heartIcon is checked first, then heartTextImg. The exception names only the first ID that is
     * not found.
     */
    @o000_2
    public static MergeHeartButtonBinding bind(@o000_2 View view) {
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.heartIcon;
            ImageView heartIcon = (ImageView) OooO_2.OooO00o(view, id);
            if (heartIcon == null) {
                break missingId;
            }

            id = R.id.heartTextImg;
            ImageView heartTextImg = (ImageView) OooO_2.OooO00o(view, id);
            if (heartTextImg == null) {
                break missingId;
            }

            return new MergeHeartButtonBinding(view, heartIcon, heartTextImg);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @o000_2
    public static MergeHeartButtonBinding inflate(@o000_2 LayoutInflater inflater,
            @o000_2 ViewGroup parent) {
        // Fails before inflating when parent is null. parent becomes the view that bind searches
        // and that getRoot() returns.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_heart_button, parent);
        return bind(parent);
    }
}
