/*
 * Binds the item_profile_tag_12 layout, whose root is itself a SleTextButton with no child views
 * to look up. Both inflate overloads end in bind, which only checks the root for null and casts
 * it.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrodex.im.ResourceIds;
import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout file item_profile_tag_12.xml
 */
public final class ItemProfileTag12Binding implements ViewBinding {
    @NonNull
    public final SleTextButton rootView;

    public ItemProfileTag12Binding(@NonNull SleTextButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SleTextButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileTag12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileTag12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Not attached by the inflater, so bind receives the button itself; with attachToParent
        // true, a non-null parent is required.
        View root = inflater.inflate(ResourceIds.Layout2.item_profile_tag_12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileTag12Binding bind(@NonNull View rootView) {
        // Null is rejected with an explicit message; a root of another type fails at the cast
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemProfileTag12Binding((SleTextButton) rootView);
    }
}
