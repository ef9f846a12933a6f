/*
 * Wraps fragment_custom_img as one object holding its root ConstraintLayout, a PageRefreshLayout
 * and a RecyclerView. inflate creates the tree and passes it to bind. bind resolves the two
 * children in order and either returns a full instance or throws, naming the first missing ID.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 fragment_custom_img 的视图绑定
 */
public final class FragmentCustomImgBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout refresh;
    /**
     * Bound from R.id.rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCustomImgBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout refresh,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomImgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater never attaches here. addView below does so only on request, and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_custom_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomImgBinding bind(@NonNull View rootView) {
        // Holds the ID just searched: if refresh is present but rv is not, it is R.id.rv when the
        // error path reads it.
        int id;
        missingId:
        {
            id = R.id.refresh;
            PageRefreshLayout refresh = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new FragmentCustomImgBinding((ConstraintLayout) rootView, refresh, recyclerView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning, so no instance ever has a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
