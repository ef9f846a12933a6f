/*
 * Wraps the fragment_makeup layout's root LinearLayout and five required child views in typed
 * final fields. Callers can use either inflate overload, both of which end in bind, or they can
 * pass an already inflated root straight to bind. bind looks up each child by ID in a fixed order.
 * It either builds the object with every field set or throws, so a returned instance never holds a
 * null view. getRoot hands back the same root object that bind received.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMakeupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final HtBarView htBar;
    @NonNull
    public final AppCompatImageView ivReturn;
    @NonNull
    public final AppCompatImageView ivShutter;
    @NonNull
    public final RecyclerView rvMakeup;

    public FragmentMakeupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull HtBarView htBar, @NonNull AppCompatImageView ivReturn,
            @NonNull AppCompatImageView ivShutter, @NonNull RecyclerView rvMakeup) {
        this.rootView = rootView;
        this.container = container;
        this.htBar = htBar;
        this.ivReturn = ivReturn;
        this.ivShutter = ivShutter;
        this.rvMakeup = rvMakeup;
    }

    @NonNull
    public static FragmentMakeupBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID just tried, so
        // the exception names the first missing view. For example, if iv_return is absent,
        // container and ht_bar were already found, and iv_shutter and rv_makeup are never
        // searched.
        missingId: {
            id = R.id.container;
            // findChildViewById searches the root's descendants, and the cast throws
            // ClassCastException if a view with this ID has another class.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ht_bar;
            HtBarView htBar = (HtBarView) ViewBindings.findChildViewById(rootView, id);
            if (htBar == null) {
                break missingId;
            }

            id = R.id.iv_return;
            AppCompatImageView ivReturn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.iv_shutter;
            AppCompatImageView ivShutter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShutter == null) {
                break missingId;
            }

            id = R.id.rv_makeup;
            RecyclerView rvMakeup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMakeup == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new FragmentMakeupBinding((LinearLayout) rootView, container, htBar, ivReturn,
                    ivShutter, rvMakeup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMakeupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The root gets parent's layout params but is not
        // added; when attachToParent is true, addView below attaches it and throws if parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_makeup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
