/*
 * Binds balance_insufficient_bottom_sheet, a ConstraintLayout root with six required descendants:
 * a Space from androidx.legacy, an ImageView and four TextViews. Both inflate overloads reach
 * bind, which checks the children in field order and throws NullPointerException naming the first
 * missing ID. When all are found, bind builds a binding whose fields are final and whose getRoot
 * returns the root.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class BalanceInsufficientBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as androidx.legacy.widget.Space, so a bottomSpace that is an android.widget.Space in
     * the layout would throw ClassCastException in bind.
     */
    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final ImageView insufficientClose;

    @NonNull
    public final TextView insufficientCountdown;

    @NonNull
    public final TextView insufficientRecharge;

    @NonNull
    public final TextView insufficientTips1;

    @NonNull
    public final TextView insufficientTips2;

    /**
     * Field names match the IDs one for one, and the parameter order matches the order in which
     * bind finds the views.
     */
    public BalanceInsufficientBottomSheetBinding(
            @NonNull ConstraintLayout root,
            @NonNull Space bottomSpace,
            @NonNull ImageView insufficientClose,
            @NonNull TextView insufficientCountdown,
            @NonNull TextView insufficientRecharge,
            @NonNull TextView insufficientTips1,
            @NonNull TextView insufficientTips2) {
        this.root = root;
        this.bottomSpace = bottomSpace;
        this.insufficientClose = insufficientClose;
        this.insufficientCountdown = insufficientCountdown;
        this.insufficientRecharge = insufficientRecharge;
        this.insufficientTips1 = insufficientTips1;
        this.insufficientTips2 = insufficientTips2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BalanceInsufficientBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceInsufficientBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root rather than
        // parent. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.balance_insufficient_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BalanceInsufficientBottomSheetBinding bind(@NonNull View view) {
        int id;

        // id is set before each lookup, so a break leaves it at the first missing view. With
        // insufficientRecharge absent, bottomSpace, insufficientClose and insufficientCountdown
        // are found, the block exits, and neither tips lookup runs.
        like: {
            id = R.id.bottomSpace;
            final Space bottomSpace = ViewBindings.findChildViewById(view, id);
            if (bottomSpace == null) {
                break like;
            }

            id = R.id.insufficientClose;
            final ImageView insufficientClose = ViewBindings.findChildViewById(view, id);
            if (insufficientClose == null) {
                break like;
            }

            id = R.id.insufficientCountdown;
            final TextView insufficientCountdown = ViewBindings.findChildViewById(view, id);
            if (insufficientCountdown == null) {
                break like;
            }

            id = R.id.insufficientRecharge;
            final TextView insufficientRecharge = ViewBindings.findChildViewById(view, id);
            if (insufficientRecharge == null) {
                break like;
            }

            id = R.id.insufficientTips1;
            final TextView insufficientTips1 = ViewBindings.findChildViewById(view, id);
            if (insufficientTips1 == null) {
                break like;
            }

            id = R.id.insufficientTips2;
            final TextView insufficientTips2 = ViewBindings.findChildViewById(view, id);
            if (insufficientTips2 == null) {
                break like;
            }

            // Reached only when all six children exist; a root of another type throws
            // ClassCastException.
            final ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

            return new BalanceInsufficientBottomSheetBinding(
                    rootConstraintLayout,
                    bottomSpace,
                    insufficientClose,
                    insufficientCountdown,
                    insufficientRecharge,
                    insufficientTips1,
                    insufficientTips2);
        }
        // getResourceName expands id to its full name, package:id/entry, which is appended to the
        // message. In the case above, the name ends in id/insufficientRecharge.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
