/*
 * Binds the item_drawable_top_button layout: a root LinearLayout holding an image view, a text
 * view and a plain View, each looked up by ID. bind checks them in the order image, text, point
 * and throws on the first one that is absent. Both inflate overloads inflate the layout and then
 * call bind, so they share the same check.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawableTopButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView htImageIV;
    @NonNull
    public final AppCompatTextView htTextTV;
    @NonNull
    public final View point;

    public ItemDrawableTopButtonBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView htImageIV, @NonNull AppCompatTextView htTextTV,
            @NonNull View point) {
        this.rootView = rootView;
        this.htImageIV = htImageIV;
        this.htTextTV = htTextTV;
        this.point = point;
    }

    @NonNull
    public static ItemDrawableTopButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it set to the ID that failed.
        // For example, a missing htTextTV reports that ID, and point is never searched.
        missingId: {
            id = R.id.htImageIV;
            AppCompatImageView htImageIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (htImageIV == null) {
                break missingId;
            }

            id = R.id.htTextTV;
            AppCompatTextView htTextTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (htTextTV == null) {
                break missingId;
            }

            id = R.id.point;
            // No cast here, unlike the two lookups above.
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            // Casting the root is the last step, so a root of the wrong class shows up as
            // ClassCastException only when all three children exist.
            return new ItemDrawableTopButtonBinding((LinearLayout) rootView, htImageIV, htTextTV,
                    point);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDrawableTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawableTopButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. Attaching happens only through addView below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_drawable_top_button, parent, false);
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
