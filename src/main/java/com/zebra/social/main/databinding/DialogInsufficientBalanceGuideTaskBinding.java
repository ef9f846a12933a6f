/*
 * Binds the dialog_insufficient_balance_guide_task layout, which looks up the same three ids as
 * the plain insufficient-balance binding plus tv_task. inflate inflates the layout, optionally
 * attaches it and hands the root to bind. bind finds the four required children in the order
 * iv_coin, tv_content, tv_recharge, tv_task, throws naming the first missing one, and otherwise
 * builds the binding with the root cast to ConstraintLayout.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppResources;

public final class DialogInsufficientBalanceGuideTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final SleTextButton rechargeButton;

    @NonNull
    public final SleTextButton taskButton;

    public DialogInsufficientBalanceGuideTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coinIcon, @NonNull TextView contentText,
            @NonNull SleTextButton rechargeButton, @NonNull SleTextButton taskButton) {
        this.rootView = rootView;
        this.coinIcon = coinIcon;
        this.contentText = contentText;
        this.rechargeButton = rechargeButton;
        this.taskButton = taskButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsufficientBalanceGuideTaskBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsufficientBalanceGuideTaskBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; the parent, if given, only
        // supplies layout parameters, and attaching happens separately through addView, which
        // requires a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.dialog_insufficient_balance_guide_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsufficientBalanceGuideTaskBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is set before its lookup so that a break reports the right one; for example,
            // a layout without tv_task passes the first three lookups and fails naming tv_task.
            id = AppResources.Id.iv_coin;
            ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = AppResources.Id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_recharge;
            SleTextButton rechargeButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            id = AppResources.Id.tv_task;
            // Both buttons must be SleTextButton; another class under tv_task throws
            // ClassCastException instead of the missing-view exception.
            SleTextButton taskButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (taskButton == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; rechargeButton and taskButton share a
            // type, so swapping them here would compile but bind each field to the other button.
            return new DialogInsufficientBalanceGuideTaskBinding((ConstraintLayout) rootView,
                    coinIcon, contentText, rechargeButton, taskButton);
        }
        // getResourceName converts the numeric id for the message and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
