/*
 * Binds the dialog_insufficient_balance layout: inflate inflates it, optionally attaches it and
 * passes the root to bind. bind finds the three required children by id, in the order iv_coin,
 * tv_content, tv_recharge, and throws naming the first missing one. The root must be a
 * ConstraintLayout, and the recharge view must be a SleTextButton, or a cast fails.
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

public final class DialogInsufficientBalanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final SleTextButton rechargeButton;

    public DialogInsufficientBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coinIcon, @NonNull TextView contentText,
            @NonNull SleTextButton rechargeButton) {
        this.rootView = rootView;
        this.coinIcon = coinIcon;
        this.contentText = contentText;
        this.rechargeButton = rechargeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, not the
        // parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout2.dialog_insufficient_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        // A break leaves id holding the failed lookup's id; if tv_content is absent, the message
        // names tv_content and tv_recharge is never searched.
        missingId: {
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

            // Runs only when all three views were found; the root cast to ConstraintLayout happens
            // here.
            return new DialogInsufficientBalanceBinding((ConstraintLayout) rootView, coinIcon,
                    contentText, rechargeButton);
        }
        // getResourceName gives the readable name for the message and throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
