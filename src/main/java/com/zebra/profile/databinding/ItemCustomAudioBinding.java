/*
 * Binds the item_custom_audio layout. inflate creates the view tree, bind finds six child views by
 * id, and the constructor keeps them in final fields beside the ConstraintLayout root. bind checks
 * the ids in the order they appear and throws a NullPointerException naming the first one that is
 * absent, so a binding returned by bind holds no null views.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomAudioBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final TextView secondsText;

    /**
     * Stores the given views without checking them; bind is the factory that ensures each one was
     * found.
     */
    public ItemCustomAudioBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView deleteIcon, @NonNull ImageView playIcon,
            @NonNull LinearLayout actionLayout, @NonNull TextView contentText,
            @NonNull TextView reviewText, @NonNull TextView secondsText) {
        this.rootLayout = rootLayout;
        this.deleteIcon = deleteIcon;
        this.playIcon = playIcon;
        this.actionLayout = actionLayout;
        this.contentText = contentText;
        this.reviewText = reviewText;
        this.secondsText = secondsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCustomAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are resolved for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned View is the item root and not the parent. Attaching
        // is done separately through addView when attachToParent is true.
        View root = inflater.inflate(R2.Layout2.item_custom_audio, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomAudioBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Code after this block runs only when a lookup breaks out; success returns from inside
        // it.
        missingId: {
            id = R2.Id.iv_delete;
            // Only the first missing id is reported. If iv_delete and tv_seconds are both missing,
            // the message names iv_delete.
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R2.Id.iv_play;
            ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R2.Id.ll_action;
            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R2.Id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R2.Id.tv_review;
            TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewText == null) {
                break missingId;
            }

            id = R2.Id.tv_seconds;
            TextView secondsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondsText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top view is not a
            // ConstraintLayout passes all six lookups and then fails here with a
            // ClassCastException.
            return new ItemCustomAudioBinding((ConstraintLayout) rootView, deleteIcon, playIcon,
                    actionLayout, contentText, reviewText, secondsText);
        }
        // Turns the failing integer id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
