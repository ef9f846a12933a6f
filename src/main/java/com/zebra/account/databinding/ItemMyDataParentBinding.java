/*
 * Wraps an inflated item_my_data_parent view tree, exposing its root ConstraintLayout, a
 * RecyclerView and a TextView as final fields. inflate creates the tree and passes the root to
 * bind. bind finds each child by id and builds the binding only when both are present; otherwise
 * it throws with the missing id's name.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyDataParentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the id rv, not under an id matching the field name, so renaming one does not
     * rename the other.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    public ItemMyDataParentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDataParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDataParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other overload, parent only shapes the root's layout params; attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R2.layout.item_my_data_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDataParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rv is tried first and tv_title second; the first null breaks out with id still set
            // to that child's id.
            id = R2.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R2.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a non-ConstraintLayout root
            // fails here with ClassCastException.
            return new ItemMyDataParentBinding((ConstraintLayout) rootView, recyclerView, tvTitle);
        }
        // getResourceName turns the stored int id into a readable resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
