/*
 * Wraps an inflated item_my_data_child view tree, exposing its root ConstraintLayout and two
 * TextViews, tvData and tvTitle. inflate builds the tree and passes its root to bind. bind looks
 * up both children by id and, if either is absent, throws with the name of the first one not found
 * before any binding is built.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyDataChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvTitle;

    public ItemMyDataChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvData,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvData = tvData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDataChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDataChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; with attachToParent true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R2.layout.item_my_data_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDataChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_data is checked before tv_title, so if both were missing the message names
            // tv_data.
            id = R2.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R2.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // though both lookups succeeded.
            return new ItemMyDataChildBinding((ConstraintLayout) rootView, tvData, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
