/*
 * Wraps an inflated item_exchange_record view tree and exposes its root ConstraintLayout plus
 * eleven child views as final fields: nine TextViews, one ImageView and one Space. Callers use
 * these fields instead of doing their own lookups. Both inflate overloads turn the layout into
 * views and hand the root to bind. bind finds each child by id and calls the constructor only
 * after every child is found. bind can also be called directly on a view already inflated from the
 * same layout, and each binding stays tied to the one tree it was built from.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView doneDate;

    @NonNull
    public final TextView doneDateLabel;

    @NonNull
    public final TextView transDate;

    @NonNull
    public final TextView transDateLabel;

    @NonNull
    public final ImageView transIcon;

    @NonNull
    public final TextView transStatus;

    @NonNull
    public final TextView transUnitTv;

    @NonNull
    public final TextView transValue;

    @NonNull
    public final TextView transactionTitle;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores the given views as they are, with no lookup or check of its own, so whether they
     * really belong to rootView is up to the caller; bind is the path that ensures they do.
     */
    public ItemExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
            @NonNull TextView doneDate, @NonNull TextView doneDateLabel, @NonNull TextView transDate,
            @NonNull TextView transDateLabel, @NonNull ImageView transIcon, @NonNull TextView transStatus,
            @NonNull TextView transUnitTv, @NonNull TextView transValue, @NonNull TextView transactionTitle,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.doneDate = doneDate;
        this.doneDateLabel = doneDateLabel;
        this.transDate = transDate;
        this.transDateLabel = transDateLabel;
        this.transIcon = transIcon;
        this.transStatus = transStatus;
        this.transUnitTv = transUnitTv;
        this.transValue = transValue;
        this.transactionTitle = transactionTitle;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the narrower ConstraintLayout type allowed by the ViewBinding contract, so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false creates the root without a parent's layout params and leaves it
        // detached, for the caller to place later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachToRoot is false, so LayoutInflater can build
        // layout params for the root from that parent; attaching is done by hand below, giving one
        // path for both cases.
        View root = inflater.inflate(R2.layout.item_exchange_record, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child id is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so after a break it names the first
        // child that was not found.
        int id;
        // The labeled block gives a single failure exit: any null lookup breaks past the return to
        // the throw below, while a complete run returns from inside the block.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss; if doneDate and tvTip were
            // both absent, only doneDate's id is reported. ViewBindings.findChildViewById returns
            // null when rootView is not a ViewGroup.
            id = R2.id.bottom_Space;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R2.id.doneDate;
            TextView doneDate = ViewBindings.findChildViewById(rootView, id);
            if (doneDate == null) {
                break missingId;
            }

            id = R2.id.doneDateLabel;
            TextView doneDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (doneDateLabel == null) {
                break missingId;
            }

            id = R2.id.transDate;
            TextView transDate = ViewBindings.findChildViewById(rootView, id);
            if (transDate == null) {
                break missingId;
            }

            id = R2.id.transDateLabel;
            TextView transDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (transDateLabel == null) {
                break missingId;
            }

            id = R2.id.transIcon;
            ImageView transIcon = ViewBindings.findChildViewById(rootView, id);
            if (transIcon == null) {
                break missingId;
            }

            id = R2.id.transStatus;
            TextView transStatus = ViewBindings.findChildViewById(rootView, id);
            if (transStatus == null) {
                break missingId;
            }

            id = R2.id.transUnitTv;
            TextView transUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (transUnitTv == null) {
                break missingId;
            }

            id = R2.id.transValue;
            TextView transValue = ViewBindings.findChildViewById(rootView, id);
            if (transValue == null) {
                break missingId;
            }

            id = R2.id.transactionTitle;
            TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (transactionTitle == null) {
                break missingId;
            }

            id = R2.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // every child was found.
            return new ItemExchangeRecordBinding((ConstraintLayout) rootView, bottomSpace, doneDate,
                    doneDateLabel, transDate, transDateLabel, transIcon, transStatus, transUnitTv,
                    transValue, transactionTitle, tvTip);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // and can itself throw Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException here means the view tree does not match the layout, not that an
        // argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
