/*
 * Binds the fragment_lipstick layout: a LinearLayout root with six required children, among them
 * an HtBarView, a RelativeLayout under rl_title and a RecyclerView under rv_filter. inflate builds
 * the tree and passes its root to bind, which searches each child by id and casts the root last.
 * Unlike the filter and hair bindings, container here is a child found by id, so it is a separate
 * view from the root.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLipstickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found as a child, so it differs from rootView and bind fails if the layout lacks id
     * container.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final HtBarView htBar;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the references unchecked; only bind ensures each is present.
     */
    public FragmentLipstickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull HtBarView htBar, @NonNull View line, @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rvFilter, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.htBar = htBar;
        this.line = line;
        this.rlTitle = rlTitle;
        this.rvFilter = rvFilter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLipstickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLipstickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root is returned; parent just supplies LayoutParams and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lipstick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches container, ht_bar, line, rl_title, rv_filter and tv_title in that order; the first
     * absent id, e.g. R.id.rl_title when the first three exist but it does not, is the one named
     * in the exception.
     */
    @NonNull
    public static FragmentLipstickBinding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ht_bar;
            // An element of another class under ht_bar throws ClassCastException on assignment
            // rather than taking the missing-id path.
            HtBarView htBar = ViewBindings.findChildViewById(rootView, id);
            if (htBar == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast after all six searches, so a non-LinearLayout root throws
            // ClassCastException only once every child is found.
            return new FragmentLipstickBinding((LinearLayout) rootView, container, htBar, line,
                    rlTitle, rvFilter, tvTitle);
        }
        // Full package:type/entry name of the id held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
