/*
 * Binds the item_custom_audio_heart layout: a ConstraintLayout root holding an ImageView under the
 * id iv and a TextView under tv_content. bind finds both in that order and passes them to the
 * constructor, or throws a NullPointerException naming the first id that is absent.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomAudioHeartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView contentText;

    /**
     * Stores the three views as given; bind is the path that ensures they are non-null.
     */
    public ItemCustomAudioHeartBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCustomAudioHeartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no layout params are derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomAudioHeartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root itself. The optional attachment below
        // uses addView instead.
        View root = inflater.inflate(R2.Layout2.item_custom_audio_heart, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise a
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomAudioHeartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Falling out of this block happens only after a break, and id then holds the id that was
        // not found.
        missingId: {
            id = R2.Id.iv;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R2.Id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root of another type throws a
            // ClassCastException here.
            return new ItemCustomAudioHeartBinding((ConstraintLayout) rootView, icon, contentText);
        }
        // Converts the id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
