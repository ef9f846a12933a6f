/*
 * Binds item_ht_filter1: the root LinearLayout plus an ImageView, an AppCompatTextView and an
 * HtRoundImageView found by ID. inflate loads the layout and calls bind. bind looks up coverIV,
 * textTV and thumbIV in that order and either returns an instance holding all three or throws
 * naming the first absent ID.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtRoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHtFilter1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverIV;
    @NonNull
    public final AppCompatTextView textTV;
    @NonNull
    public final HtRoundImageView thumbIV;

    public ItemHtFilter1Binding(@NonNull LinearLayout rootView, @NonNull ImageView coverIV,
            @NonNull AppCompatTextView textTV, @NonNull HtRoundImageView thumbIV) {
        this.rootView = rootView;
        this.coverIV = coverIV;
        this.textTV = textTV;
        this.thumbIV = thumbIV;
    }

    @NonNull
    public static ItemHtFilter1Binding bind(@NonNull View rootView) {
        int id;
        // A break from any of the three checks skips construction, leaving id equal to the ID that
        // came back null.
        missingId: {
            id = R.id.coverIV;
            ImageView coverIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverIV == null) {
                break missingId;
            }

            id = R.id.textTV;
            AppCompatTextView textTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTV == null) {
                break missingId;
            }

            id = R.id.thumbIV;
            // thumbIV must be an HtRoundImageView; a view of another class under this ID throws
            // ClassCastException before the null check is reached.
            HtRoundImageView thumbIV = (HtRoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbIV == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children exist.
            return new ItemHtFilter1Binding((LinearLayout) rootView, coverIV, textTV, thumbIV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message appends the resolved
        // name, in package:id/entry form, to the fixed text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHtFilter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHtFilter1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root is attached only by addView below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_ht_filter1, parent, false);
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
