/*
 * Binds item_ht_sticker_one: a root HtSquareConstraintLayout whose five required children are all
 * typed as ImageView. bind looks them up in the order deleteIv, downloadIV, loadingBG, loadingIV,
 * thumbIV. It either returns an instance with every field set or throws naming the first ID not
 * found. Both inflate overloads inflate R.layout.item_ht_sticker_one and then call bind.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtSquareConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHtStickerOneBinding implements ViewBinding {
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
    /**
     * Declared as a plain ImageView, so any ImageView subclass under this ID passes the cast in
     * bind.
     */
    @NonNull
    public final ImageView thumbIV;

    public ItemHtStickerOneBinding(@NonNull HtSquareConstraintLayout rootView,
            @NonNull ImageView deleteIv, @NonNull ImageView downloadIV, @NonNull ImageView loadingBG,
            @NonNull ImageView loadingIV, @NonNull ImageView thumbIV) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.downloadIV = downloadIV;
        this.loadingBG = loadingBG;
        this.loadingIV = loadingIV;
        this.thumbIV = thumbIV;
    }

    @NonNull
    public static ItemHtStickerOneBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here with id holding that lookup's ID, and the remaining
        // lookups are skipped.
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
            // Cast to ImageView, so a view that is not an ImageView under thumbIV throws
            // ClassCastException instead of the missing-view exception.
            ImageView thumbIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbIV == null) {
                break missingId;
            }

            // The root cast runs last, only once all five children have been found.
            return new ItemHtStickerOneBinding((HtSquareConstraintLayout) rootView, deleteIv,
                    downloadIV, loadingBG, loadingIV, thumbIV);
        }
        // Reached only by a break, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHtStickerOneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching gives the inflated root no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHtStickerOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; when attachToParent is true, addView below attaches the root
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ht_sticker_one, parent, false);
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
