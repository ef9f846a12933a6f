/*
 * Binds the item_filter layout: a root ConstraintLayout and seven required children, among them an
 * HtRoundImageView, five AppCompat views and one untyped View. bind fetches the children in the
 * order bg_maker, downloadIV, iv_icon, loadingBG, loadingIV, point, tv_name. It stops at the first
 * missing one and throws an exception carrying that view's resource name. Only after all seven are
 * found is the root cast and the instance built, so every public field of a returned object refers
 * to a real view. The inflate methods load R.layout.item_filter and pass its root to bind.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtRoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgMaker;
    @NonNull
    public final AppCompatImageView downloadIV;
    @NonNull
    public final HtRoundImageView ivIcon;
    @NonNull
    public final AppCompatImageView loadingBG;
    @NonNull
    public final AppCompatImageView loadingIV;
    @NonNull
    public final View point;
    @NonNull
    public final AppCompatTextView tvName;

    public ItemFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgMaker, @NonNull AppCompatImageView downloadIV,
            @NonNull HtRoundImageView ivIcon, @NonNull AppCompatImageView loadingBG,
            @NonNull AppCompatImageView loadingIV, @NonNull View point,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.bgMaker = bgMaker;
        this.downloadIV = downloadIV;
        this.ivIcon = ivIcon;
        this.loadingBG = loadingBG;
        this.loadingIV = loadingIV;
        this.point = point;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failing lookup jump straight to the error path. For example, if
        // loadingIV is missing, four views were found before it, and point and tv_name are never
        // looked up.
        missingId: {
            id = R.id.bg_maker;
            AppCompatImageView bgMaker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgMaker == null) {
                break missingId;
            }

            id = R.id.downloadIV;
            AppCompatImageView downloadIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadIV == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // The cast throws ClassCastException if the view with ID iv_icon is not an
            // HtRoundImageView; the null check below covers only an ID that is not found.
            HtRoundImageView ivIcon = (HtRoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.loadingBG;
            AppCompatImageView loadingBG = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingBG == null) {
                break missingId;
            }

            id = R.id.loadingIV;
            AppCompatImageView loadingIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIV == null) {
                break missingId;
            }

            id = R.id.point;
            // Left as a plain View, so this lookup can fail only by being absent, never by type.
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root runs only here, after every child lookup has
            // succeeded.
            return new ItemFilterBinding((ConstraintLayout) rootView, bgMaker, downloadIV, ivIcon,
                    loadingBG, loadingIV, point, tvName);
        }
        // Reached only through a break, where id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. addView below is what attaches the root, and it needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
