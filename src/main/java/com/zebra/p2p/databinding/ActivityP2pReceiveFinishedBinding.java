/*
 * Binds activity_p2p_receive_finished, a ConstraintLayout root with eight required descendants: an
 * ImageView, two plain Views, four TextViews and a Button. Both inflate overloads end in bind,
 * which looks the children up in a fixed order. It stops at the first child that is missing and
 * throws NullPointerException naming that ID. When all are present it passes them, with the cast
 * root, to the constructor, and the resulting fields are final.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class ActivityP2pReceiveFinishedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as ImageView and filled from ID bg_draweeview, which differs from the field name.
     */
    @NonNull
    public final ImageView bgDrawee;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * maskForeground.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView incomeHintTitle;

    @NonNull
    public final TextView incomeView;

    @NonNull
    public final View maskForeground;

    /**
     * Filled from ID return_view, not return_button.
     */
    @NonNull
    public final Button returnButton;

    @NonNull
    public final TextView timerView;

    /**
     * Argument order must match the order in which bind passes the views; several parameters share
     * a type, so two swapped TextViews would still compile.
     */
    public ActivityP2pReceiveFinishedBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView bgDrawee,
            @NonNull View divideLine,
            @NonNull TextView hintText,
            @NonNull TextView incomeHintTitle,
            @NonNull TextView incomeView,
            @NonNull View maskForeground,
            @NonNull Button returnButton,
            @NonNull TextView timerView) {
        this.root = root;
        this.bgDrawee = bgDrawee;
        this.divideLine = divideLine;
        this.hintText = hintText;
        this.incomeHintTitle = incomeHintTitle;
        this.incomeView = incomeView;
        this.maskForeground = maskForeground;
        this.returnButton = returnButton;
        this.timerView = timerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityP2pReceiveFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityP2pReceiveFinishedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root. parent must be
        // non-null whenever attachToParent is true, because addView is called on it.
        final View view = inflater.inflate(R.layout.activity_p2p_receive_finished, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityP2pReceiveFinishedBinding bind(@NonNull View view) {
        int viewId;

        // viewId is updated before each lookup, so after a break it holds the first missing ID.
        // For example, if hint_text is absent, bg_draweeview and divide_line were found, the block
        // exits at hint_text, and the remaining five lookups are skipped.
        like: {
            viewId = R.id.bg_draweeview;
            final ImageView bgDraweeView = ViewBindings.findChildViewById(view, viewId);
            if (bgDraweeView == null) {
                break like;
            }

            viewId = R.id.divide_line;
            final View divideLine = ViewBindings.findChildViewById(view, viewId);
            if (divideLine == null) {
                break like;
            }

            viewId = R.id.hint_text;
            final TextView hintText = ViewBindings.findChildViewById(view, viewId);
            if (hintText == null) {
                break like;
            }

            viewId = R.id.income_hint_title;
            final TextView incomeHintTitle = ViewBindings.findChildViewById(view, viewId);
            if (incomeHintTitle == null) {
                break like;
            }

            viewId = R.id.income_view;
            final TextView incomeView = ViewBindings.findChildViewById(view, viewId);
            if (incomeView == null) {
                break like;
            }

            viewId = R.id.mask_foreground;
            final View maskForeground = ViewBindings.findChildViewById(view, viewId);
            if (maskForeground == null) {
                break like;
            }

            viewId = R.id.return_view;
            final Button returnView = ViewBindings.findChildViewById(view, viewId);
            if (returnView == null) {
                break like;
            }

            viewId = R.id.timer_view;
            final TextView timerView = ViewBindings.findChildViewById(view, viewId);
            if (timerView == null) {
                break like;
            }

            // Reached only when all eight children exist; a root that is not a ConstraintLayout
            // throws ClassCastException.
            final ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

            return new ActivityP2pReceiveFinishedBinding(
                    rootConstraintLayout,
                    bgDraweeView,
                    divideLine,
                    hintText,
                    incomeHintTitle,
                    incomeView,
                    maskForeground,
                    returnView,
                    timerView);
        }
        // getResourceName turns the stored ID into its full name, package:id/entry, for the
        // message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
