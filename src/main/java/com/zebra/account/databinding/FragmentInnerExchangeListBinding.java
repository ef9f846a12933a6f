/*
 * Binds the fragment_inner_exchange_list layout, a scroll view that holds an intro tag, an intro
 * text and a list, to typed fields. inflate creates the view tree and hands it to bind, which
 * finds the three children in order and throws on the first one that is missing.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInnerExchangeListBinding implements ViewBinding {
    /**
     * The root, held as NestedScrollView because bind casts the passed view to that type.
     */
    @NonNull
    public final NestedScrollView rootValue;

    @NonNull
    public final TextView exchangeIntroTag;

    /**
     * Filled from the id exchangeIntroTv.
     */
    @NonNull
    public final TextView exchangeIntroText;

    /**
     * Filled from the short id rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentInnerExchangeListBinding(@NonNull NestedScrollView rootValue,
            @NonNull TextView exchangeIntroTag,
            @NonNull TextView exchangeIntroText,
            @NonNull RecyclerView recyclerView) {
        this.rootValue = rootValue;
        this.exchangeIntroTag = exchangeIntroTag;
        this.exchangeIntroText = exchangeIntroText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootValue;
    }

    @NonNull
    public static FragmentInnerExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInnerExchangeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached at inflation so that the return value is the layout root itself; when
        // attachToParent is true, a non-null parent is required.
        View root = inflater.inflate(R.layout.fragment_inner_exchange_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInnerExchangeListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the error path, and id still holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.exchangeIntroTag;
            TextView exchangeIntroTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeIntroTag == null) {
                break missingId;
            }

            id = R.id.exchangeIntroTv;
            TextView exchangeIntroText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeIntroText == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the view passed to bind is not a
            // NestedScrollView.
            return new FragmentInnerExchangeListBinding((NestedScrollView) rootView,
                    exchangeIntroTag, exchangeIntroText, recyclerView);
        }
        // For example, a missing rv produces a message ending in a name of the form package:id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
