/*
 * Binds the fragment_ht_sticker layout, whose whole tree is one RecyclerView: getRoot and
 * htRecyclerView return the same object, and bind does no id search, so it never fails on a
 * missing view.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHtStickerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView htRecyclerView;

    public FragmentHtStickerBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView htRecyclerView) {
        this.rootView = rootView;
        this.htRecyclerView = htRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHtStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the RecyclerView itself comes back; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ht_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtStickerBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would yield a binding with null
        // fields instead of failing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView htRecyclerView = (RecyclerView) rootView;
        return new FragmentHtStickerBinding((RecyclerView) rootView, htRecyclerView);
    }
}
