/*
 * Binds the gift preview layout: its root ConstraintLayout and one GiftItemView child. inflate
 * creates the layout and hands it to bind, which finds the child by id or throws with that id's
 * resource name.
 */
package com.zebra.gift.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.gift.view.GiftItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.AppResourceIds;

public final class ViewItemGiftPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final GiftItemView giftItemView;

    public ViewItemGiftPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull GiftItemView giftItemView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.giftItemView = giftItemView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemGiftPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout root. Attaching is
        // done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_item_gift_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemGiftPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing child view.
        int id;
        missingId: {
            // The container is the root itself, so containerLayout and rootView refer to the same
            // view. A root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = AppResourceIds.LiveRoomIds.gift_item_view;
            GiftItemView giftItemView = ViewBindings.findChildViewById(rootView, id);
            if (giftItemView == null) {
                break missingId;
            }

            return new ViewItemGiftPreviewBinding((ConstraintLayout) rootView, containerLayout, giftItemView);
        }
        // Reached only when the gift_item_view lookup returns null, so the message always names
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
