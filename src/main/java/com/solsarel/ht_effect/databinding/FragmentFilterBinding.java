/*
 * Binds the fragment_filter layout, whose LinearLayout root doubles as container and whose one
 * required child is the RecyclerView rv_filter. inflate builds the tree and passes the root to
 * bind, which can also wrap a tree inflated elsewhere.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind gets it by casting the root, not by searching.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView rvFilter;

    public FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.container = container;
        this.rvFilter = rvFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root; parent only supplies
        // LayoutParams, and the add below needs it non-null.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block with its id still in "id".
        int id;
        missingId: {
            // The cast runs before the search, so a root that is not a LinearLayout throws
            // ClassCastException even when rv_filter exists.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            return new FragmentFilterBinding((LinearLayout) rootView, container, rvFilter);
        }
        // Only rv_filter can be missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
