/*
 * Binds one gift grid cell: it inflates the gift item layout and keeps its root ConstraintLayout,
 * check box, images and text views in final fields. Both inflate overloads end in bind, which
 * looks up each child by id and either returns a complete binding or throws with the name of the
 * first view it could not find.
 */
package com.zebra.gift.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.AppResourceIds;

public final class ViewItemGiftBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; getRoot returns it, so this is the view a caller adds
     * or displays to show the cell.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView giftCheckBox;

    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    public ViewItemGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView giftCheckBox, @NonNull ImageView ivCorner,
            @NonNull ImageView ivIcon, @NonNull TextView tvDiscountPrice,
            @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.giftCheckBox = giftCheckBox;
        this.ivCorner = ivCorner;
        this.ivIcon = ivIcon;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the result is detached and the root's layout attributes from
     * the XML have no parent to turn them into layout params.
     */
    @NonNull
    public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, so a given parent
        // still supplies layout params but the returned view is the layout root, not the parent.
        // The view is added by hand below.
        View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_item_gift, parent, false);
        // The parent must be non-null when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemGiftBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        // Reaching the return inside this block means all seven child lookups succeeded. Any break
        // leaves id set to the id that failed.
        missingId: {
            // Child ids come from the LiveRoomIds table while the layout id comes from
            // GiftLayoutIds. A lookup that finds no view with the id under rootView counts as
            // missing.
            id = AppResourceIds.LiveRoomIds.giftCb;
            CheckedTextView giftCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (giftCheckBox == null) {
                break missingId;
            }

            id = AppResourceIds.LiveRoomIds.iv_corner;
            ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
                break missingId;
            }

            id = AppResourceIds.LiveRoomIds.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = AppResourceIds.LiveRoomIds.tv_discount_price;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = AppResourceIds.LiveRoomIds.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = AppResourceIds.LiveRoomIds.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = AppResourceIds.LiveRoomIds.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast, so bind throws ClassCastException when given a view that is not a
            // ConstraintLayout.
            return new ViewItemGiftBinding((ConstraintLayout) rootView, giftCheckBox, ivCorner,
                    ivIcon, tvDiscountPrice, tvName, tvOriginalPrice, tvPrice);
        }
        // Example: if iv_icon is absent, id still holds that id here, and the exception message
        // ends with its full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
