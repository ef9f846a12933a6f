/*
 * Binds the fragment_ht_green_screen_edit layout, whose root is a RelativeLayout holding a divide
 * view plus five groups named alpha, decolor, restore, similarity and smoothness, each with an
 * ImageView, a LinearLayout and a TextView. inflate builds the tree and passes its root to bind,
 * which searches all sixteen children by id, then casts the root and calls the constructor. Any
 * child that is not found stops binding with an exception naming its id.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHtGreenScreenEditBinding implements ViewBinding {
    /**
     * Held as RelativeLayout, the type bind casts the inflated root to and getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class under id divide satisfies bind.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final ImageView ivGsAlpha;

    @NonNull
    public final ImageView ivGsDecolor;

    @NonNull
    public final ImageView ivGsRestore;

    @NonNull
    public final ImageView ivGsSimilarity;

    @NonNull
    public final ImageView ivGsSmoothness;

    /**
     * The five ll fields are looked up as LinearLayout; an element of another class under those
     * ids fails the cast on assignment in bind.
     */
    @NonNull
    public final LinearLayout llGsAlpha;

    @NonNull
    public final LinearLayout llGsDecolor;

    @NonNull
    public final LinearLayout llGsRestore;

    @NonNull
    public final LinearLayout llGsSimilarity;

    @NonNull
    public final LinearLayout llGsSmoothness;

    @NonNull
    public final TextView tvGsAlpha;

    @NonNull
    public final TextView tvGsDecolor;

    @NonNull
    public final TextView tvGsRestore;

    @NonNull
    public final TextView tvGsSimilarity;

    @NonNull
    public final TextView tvGsSmoothness;

    /**
     * Stores every reference unchecked; bind is the path that rejects missing children before this
     * runs.
     */
    public FragmentHtGreenScreenEditBinding(@NonNull RelativeLayout rootView,
            @NonNull View divide, @NonNull ImageView ivGsAlpha, @NonNull ImageView ivGsDecolor,
            @NonNull ImageView ivGsRestore, @NonNull ImageView ivGsSimilarity,
            @NonNull ImageView ivGsSmoothness, @NonNull LinearLayout llGsAlpha,
            @NonNull LinearLayout llGsDecolor, @NonNull LinearLayout llGsRestore,
            @NonNull LinearLayout llGsSimilarity, @NonNull LinearLayout llGsSmoothness,
            @NonNull TextView tvGsAlpha, @NonNull TextView tvGsDecolor,
            @NonNull TextView tvGsRestore, @NonNull TextView tvGsSimilarity,
            @NonNull TextView tvGsSmoothness) {
        this.rootView = rootView;
        this.divide = divide;
        this.ivGsAlpha = ivGsAlpha;
        this.ivGsDecolor = ivGsDecolor;
        this.ivGsRestore = ivGsRestore;
        this.ivGsSimilarity = ivGsSimilarity;
        this.ivGsSmoothness = ivGsSmoothness;
        this.llGsAlpha = llGsAlpha;
        this.llGsDecolor = llGsDecolor;
        this.llGsRestore = llGsRestore;
        this.llGsSimilarity = llGsSimilarity;
        this.llGsSmoothness = llGsSmoothness;
        this.tvGsAlpha = tvGsAlpha;
        this.tvGsDecolor = tvGsDecolor;
        this.tvGsRestore = tvGsRestore;
        this.tvGsSimilarity = tvGsSimilarity;
        this.tvGsSmoothness = tvGsSmoothness;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no LayoutParams come from the root's layout_ attributes.
     */
    @NonNull
    public static FragmentHtGreenScreenEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtGreenScreenEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root, which bind expects; parent
        // only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_ht_green_screen_edit, parent, false);
        // Needs a non-null parent when attachToParent is true, else addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The add happens before bind, so a missing child throws after the root has joined parent.
        return bind(root);
    }

    /**
     * Searches in a fixed order: divide, the five ImageViews, the five LinearLayouts, then the
     * five TextViews. Example: if every ImageView exists but ll_gs_decolor does not, the break
     * comes with id = R.id.ll_gs_decolor after seven successful searches, and the TextViews are
     * never searched.
     */
    @NonNull
    public static FragmentHtGreenScreenEditBinding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.divide;
            View divide = ViewBindings.findChildViewById(rootView, id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.iv_gs_alpha;
            // The generic result is cast on assignment, so a non-ImageView under iv_gs_alpha
            // throws ClassCastException instead of reaching the missing-id path.
            ImageView ivGsAlpha = ViewBindings.findChildViewById(rootView, id);
            if (ivGsAlpha == null) {
                break missingId;
            }

            id = R.id.iv_gs_decolor;
            ImageView ivGsDecolor = ViewBindings.findChildViewById(rootView, id);
            if (ivGsDecolor == null) {
                break missingId;
            }

            id = R.id.iv_gs_restore;
            ImageView ivGsRestore = ViewBindings.findChildViewById(rootView, id);
            if (ivGsRestore == null) {
                break missingId;
            }

            id = R.id.iv_gs_similarity;
            ImageView ivGsSimilarity = ViewBindings.findChildViewById(rootView, id);
            if (ivGsSimilarity == null) {
                break missingId;
            }

            id = R.id.iv_gs_smoothness;
            ImageView ivGsSmoothness = ViewBindings.findChildViewById(rootView, id);
            if (ivGsSmoothness == null) {
                break missingId;
            }

            id = R.id.ll_gs_alpha;
            LinearLayout llGsAlpha = ViewBindings.findChildViewById(rootView, id);
            if (llGsAlpha == null) {
                break missingId;
            }

            id = R.id.ll_gs_decolor;
            LinearLayout llGsDecolor = ViewBindings.findChildViewById(rootView, id);
            if (llGsDecolor == null) {
                break missingId;
            }

            id = R.id.ll_gs_restore;
            LinearLayout llGsRestore = ViewBindings.findChildViewById(rootView, id);
            if (llGsRestore == null) {
                break missingId;
            }

            id = R.id.ll_gs_similarity;
            LinearLayout llGsSimilarity = ViewBindings.findChildViewById(rootView, id);
            if (llGsSimilarity == null) {
                break missingId;
            }

            id = R.id.ll_gs_smoothness;
            LinearLayout llGsSmoothness = ViewBindings.findChildViewById(rootView, id);
            if (llGsSmoothness == null) {
                break missingId;
            }

            id = R.id.tv_gs_alpha;
            TextView tvGsAlpha = ViewBindings.findChildViewById(rootView, id);
            if (tvGsAlpha == null) {
                break missingId;
            }

            id = R.id.tv_gs_decolor;
            TextView tvGsDecolor = ViewBindings.findChildViewById(rootView, id);
            if (tvGsDecolor == null) {
                break missingId;
            }

            id = R.id.tv_gs_restore;
            TextView tvGsRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvGsRestore == null) {
                break missingId;
            }

            id = R.id.tv_gs_similarity;
            TextView tvGsSimilarity = ViewBindings.findChildViewById(rootView, id);
            if (tvGsSimilarity == null) {
                break missingId;
            }

            id = R.id.tv_gs_smoothness;
            TextView tvGsSmoothness = ViewBindings.findChildViewById(rootView, id);
            if (tvGsSmoothness == null) {
                break missingId;
            }

            // The root is cast only after all sixteen searches, so a missing child is reported
            // before a root of the wrong class; a non-RelativeLayout root throws
            // ClassCastException here.
            return new FragmentHtGreenScreenEditBinding((RelativeLayout) rootView, divide,
                    ivGsAlpha, ivGsDecolor, ivGsRestore, ivGsSimilarity, ivGsSmoothness, llGsAlpha,
                    llGsDecolor, llGsRestore, llGsSimilarity, llGsSmoothness, tvGsAlpha,
                    tvGsDecolor, tvGsRestore, tvGsSimilarity, tvGsSmoothness);
        }
        // Resolves the id left by the break to its full package:type/entry name, e.g. one ending
        // in id/tv_gs_smoothness when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing children surface as NullPointerException with that name appended to the fixed
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
