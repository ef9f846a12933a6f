/*
 * Binds the layout activity_p2p_chat_dispatch, which exposes only its root FrameLayout, so bind
 * needs no child lookups and cannot fail on a missing ID. Both inflate overloads end in bind.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zebra.p2p.R;

public final class ActivityP2pChatDispatchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrameLayout;

    @NonNull
    public final FrameLayout root;

    public ActivityP2pChatDispatchBinding(
            @NonNull FrameLayout rootFrameLayout,
            @NonNull FrameLayout parent) {
        this.rootFrameLayout = rootFrameLayout;
        this.root = parent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrameLayout;
    }

    @NonNull
    public static ActivityP2pChatDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityP2pChatDispatchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.activity_p2p_chat_dispatch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityP2pChatDispatchBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView before the cast is
        // reached.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // Unchecked cast: a root that is not a FrameLayout throws ClassCastException.
        final FrameLayout rootFrameLayout = (FrameLayout) view;

        // The same FrameLayout fills both fields, so rootFrameLayout, root and getRoot all refer
        // to one view.
        return new ActivityP2pChatDispatchBinding(
                rootFrameLayout,
                rootFrameLayout);
    }
}
