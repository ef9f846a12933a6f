/*
 * Wraps the views of the item_vip_banner layout so callers reach its image and text views through
 * typed fields instead of repeated id lookups. Either inflate method creates the layout and hands
 * its root to bind, which finds each required child by id and builds the instance. bind can also
 * be called directly on a view that already holds this layout. A missing child stops binding with
 * an exception that names its id, and the fields never change after construction.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipBannerBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind stores the same object here and in
     * container.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneySplit;

    @NonNull
    public final TextView tvVipDateUnit;

    @NonNull
    public final TextView tvVipDateUnitDesc;

    @NonNull
    public final TextView tvYuan;

    /**
     * Stores the views exactly as passed and checks nothing; going through bind is what ensures
     * each argument was found in the layout.
     */
    public ItemVipBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView ivCorner, @NonNull ImageView ivCrown, @NonNull ImageView ivVipIcon,
            @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvMoneySplit,
            @NonNull TextView tvVipDateUnit, @NonNull TextView tvVipDateUnitDesc, @NonNull TextView tvYuan) {
        this.root = rootView;
        this.container = container;
        this.ivCorner = ivCorner;
        this.ivCrown = ivCrown;
        this.ivVipIcon = ivVipIcon;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvMoneySplit = tvMoneySplit;
        this.tvVipDateUnit = tvVipDateUnit;
        this.tvVipDateUnitDesc = tvVipDateUnitDesc;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and is not attached, so the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params suited to
        // parent, while inflate still returns the new root rather than parent.
        View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root itself is cast here; a root that is not a ConstraintLayout fails with a
            // ClassCastException before any child lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Each lookup sets id first, so a break leaves id holding the id that was not found.
            // Lookups run in the listed order, so if both iv_corner and tv_yuan are absent, the
            // error names iv_corner.
            id = R.id.iv_corner;
            ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_vip_icon;
            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_split;
            TextView tvMoneySplit = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneySplit == null) {
                break missingId;
            }

            id = R.id.tv_vip_date_unit;
            TextView tvVipDateUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDateUnit == null) {
                break missingId;
            }

            id = R.id.tv_vip_date_unit_desc;
            TextView tvVipDateUnitDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDateUnitDesc == null) {
                break missingId;
            }

            id = R.id.tv_yuan;
            TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
            if (tvYuan == null) {
                break missingId;
            }

            // Reached only when all nine child lookups returned a view.
            return new ItemVipBannerBinding((ConstraintLayout) rootView, container, ivCorner, ivCrown, ivVipIcon,
                    tvDate, tvMoney, tvMoneySplit, tvVipDateUnit, tvVipDateUnitDesc, tvYuan);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
