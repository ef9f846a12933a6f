/*
 * Binds item_ht_sticker, whose root is an HtSquareConstraintLayout holding four ImageViews and an
 * HtRoundImageView. bind resolves the children by ID in the order deleteIv, downloadIV, loadingBG,
 * loadingIV, thumbIV and throws on the first missing one, so only a complete set reaches the
 * constructor. The inflate overloads load R.layout.item_ht_sticker and pass the root to bind.
 * getRoot returns that root with its own type.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtRoundImageView;
import com.solsarel.ht_effect.view.HtSquareConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHtStickerBinding implements ViewBinding {
    @NonNull
    private final HtSquareConstraintLayout rootView;

    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final ImageView downloadIV;
    @NonNull
    public final ImageView loadingBG;
    @NonNull
    public final ImageView loadingIV;
    @NonNull
    public final HtRoundImageView thumbIV;

    public ItemHtStickerBinding(@NonNull HtSquareConstraintLayout rootView,
            @NonNull ImageView deleteIv, @NonNull ImageView downloadIV, @NonNull ImageView loadingBG,
            @NonNull ImageView loadingIV, @NonNull HtRoundImageView thumbIV) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.downloadIV = downloadIV;
        this.loadingBG = loadingBG;
        this.loadingIV = loadingIV;
        this.thumbIV = thumbIV;
    }

    @NonNull
    public static ItemHtStickerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the failing ID to the error path. For
        // example, a missing loadingBG means deleteIv and downloadIV were found, while loadingIV
        // and thumbIV are never searched.
        missingId: {
            id = R.id.deleteIv;
            ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.downloadIV;
            ImageView downloadIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadIV == null) {
                break missingId;
            }

            id = R.id.loadingBG;
            ImageView loadingBG = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingBG == null) {
                break missingId;
            }

            id = R.id.loadingIV;
            ImageView loadingIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIV == null) {
                break missingId;
            }

            id = R.id.thumbIV;
            // The only lookup cast to HtRoundImageView; another class under thumbIV throws
            // ClassCastException here.
            HtRoundImageView thumbIV = (HtRoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbIV == null) {
                break missingId;
            }

            // The root must be an HtSquareConstraintLayout, and it is checked only after all five
            // children are present.
            return new ItemHtStickerBinding((HtSquareConstraintLayout) rootView, deleteIv,
                    downloadIV, loadingBG, loadingIV, thumbIV);
        }
        // getResourceName converts the stored ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHtStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHtStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built with parent's layout params but not added; addView below attaches it
        // and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_ht_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public HtSquareConstraintLayout getRoot() {
        return rootView;
    }
}
