/*
 * Holds typed references to the root ConstraintLayout of activity_exchange_record_list and its two
 * child views under empty_tv and empty_view. inflate and inflateAttached inflate that layout and
 * pass its root to bind. bind looks up both ids and throws a NullPointerException naming the first
 * one it cannot find, so a built instance never has a null field.
 */
package com.zebra.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExchangeRecordListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * Arguments are positional; bind passes the TextView before the LinearLayout, matching this
     * order.
     */
    public ActivityExchangeRecordListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView emptyText,
            @NonNull LinearLayout emptyView) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityExchangeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeRecordListBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentAttached, boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true, parentAttached must be
        // non-null because addView is then called on it.
        View rootView = inflater.inflate(R2.layout.activity_exchange_record_list, parentAttached, false);
        if(attachToParent) {
            parentAttached.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityExchangeRecordListBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R2.id.empty_tv;
        TextView emptyText = ViewBindings.findChildViewById(rootView, viewId);
        if(emptyText != null) {
            viewId = R2.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, viewId);
            if(emptyView != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new ActivityExchangeRecordListBinding((ConstraintLayout) rootView, emptyText, emptyView);
            }
        }
        // viewId still holds empty_tv if the first lookup failed, or empty_view if only the second
        // did, so the message names that id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
