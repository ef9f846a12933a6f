/*
 * Binds item_ht_sticker_tab, whose root is itself an AppCompatTextView, so there are no child
 * lookups and no fields besides the root. inflate loads the layout and calls bind, which only
 * checks the root for null and casts it.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHtStickerTabBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    public ItemHtStickerTabBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemHtStickerTabBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, the null check is explicit here; a null root throws
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new ItemHtStickerTabBinding((AppCompatTextView) rootView);
    }

    @NonNull
    public static ItemHtStickerTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHtStickerTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, attachToRoot stays false and addView below does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ht_sticker_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
