/*
 * Binds the icon and label of the merge_call_button_v3 layout, whose children are inflated
 * straight into a caller's container. The container then serves as the binding's root.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeCallButtonV3Binding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Fields icon and label are filled from the ids iv and tv, so their names differ from the ids.
     */
    public MergeCallButtonV3Binding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeCallButtonV3Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the merged children become parent's own
        // children.
        inflater.inflate(R.layout.merge_call_button_v3, parent);
        // bind receives parent, not a new view, because a merge layout has no root of its own.
        return bind(parent);
    }

    @NonNull
    public static MergeCallButtonV3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Sets id before each lookup so that a break reports the first missing one, iv before
            // tv.
            id = R.id.iv;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new MergeCallButtonV3Binding(rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
