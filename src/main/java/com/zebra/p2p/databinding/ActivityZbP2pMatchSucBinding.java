/*
 * Binds activity_zb_p2p_match_suc, a ConstraintLayout root with ten required descendants: a nested
 * ConstraintLayout, two Guidelines, five ImageViews, a SleTextButton and a TextView. Both inflate
 * overloads reach bind, which resolves the children in a fixed order. It throws
 * NullPointerException naming the first missing ID, or else builds a binding with final fields
 * whose getRoot returns the root layout.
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
import androidx.constraintlayout.widget.Guideline;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class ActivityZbP2pMatchSucBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from ID tv_accept; its type comes from com.freddy.silhouette, so that library must be
     * on the classpath for this class to load.
     */
    @NonNull
    public final SleTextButton acceptButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout cvHeadLeft;

    /**
     * Guidelines are looked up like any other child, so a missing one fails bind just as a missing
     * visible view does.
     */
    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final ImageView ivHeadLeft;

    @NonNull
    public final ImageView ivHeadRight;

    @NonNull
    public final ImageView ivNewRechargeBoyCorner;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivSucTip;

    /**
     * Parameter order differs from field order: acceptButton and cancelText come last, after
     * ivSucTip, and bind passes tvAccept and tvCancel in those two slots. Adding a view means
     * keeping the fields, the parameters and the call in bind in step.
     */
    public ActivityZbP2pMatchSucBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout cvHeadLeft,
            @NonNull Guideline guideLineBottom,
            @NonNull Guideline guideLineTop,
            @NonNull ImageView ivHeadLeft,
            @NonNull ImageView ivHeadRight,
            @NonNull ImageView ivNewRechargeBoyCorner,
            @NonNull ImageView ivStar,
            @NonNull ImageView ivSucTip,
            @NonNull SleTextButton acceptButton,
            @NonNull TextView cancelText) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.cancelText = cancelText;
        this.cvHeadLeft = cvHeadLeft;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivNewRechargeBoyCorner = ivNewRechargeBoyCorner;
        this.ivStar = ivStar;
        this.ivSucTip = ivSucTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityZbP2pMatchSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZbP2pMatchSucBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root. When
        // attachToParent is true, parent must be non-null for addView.
        final View view = inflater.inflate(R.layout.activity_zb_p2p_match_suc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityZbP2pMatchSucBinding bind(@NonNull View view) {
        int viewId;

        // Lookups run from cv_head_left through tv_cancel, each first setting viewId. If only
        // iv_star is missing, six lookups succeed, the break leaves viewId at iv_star, and
        // iv_suc_tip, tv_accept and tv_cancel are never searched.
        like: {
            viewId = R.id.cv_head_left;
            final ConstraintLayout cvHeadLeft = ViewBindings.findChildViewById(view, viewId);
            if (cvHeadLeft == null) {
                break like;
            }

            viewId = R.id.guideLineBottom;
            final Guideline guideLineBottom = ViewBindings.findChildViewById(view, viewId);
            if (guideLineBottom == null) {
                break like;
            }

            viewId = R.id.guideLineTop;
            final Guideline guideLineTop = ViewBindings.findChildViewById(view, viewId);
            if (guideLineTop == null) {
                break like;
            }

            viewId = R.id.iv_head_left;
            final ImageView ivHeadLeft = ViewBindings.findChildViewById(view, viewId);
            if (ivHeadLeft == null) {
                break like;
            }

            viewId = R.id.iv_head_right;
            final ImageView ivHeadRight = ViewBindings.findChildViewById(view, viewId);
            if (ivHeadRight == null) {
                break like;
            }

            viewId = R.id.iv_new_recharge_boy_corner;
            final ImageView ivNewRechargeBoyCorner = ViewBindings.findChildViewById(view, viewId);
            if (ivNewRechargeBoyCorner == null) {
                break like;
            }

            viewId = R.id.iv_star;
            final ImageView ivStar = ViewBindings.findChildViewById(view, viewId);
            if (ivStar == null) {
                break like;
            }

            viewId = R.id.iv_suc_tip;
            final ImageView ivSucTip = ViewBindings.findChildViewById(view, viewId);
            if (ivSucTip == null) {
                break like;
            }

            viewId = R.id.tv_accept;
            // The result is cast to the declared type on assignment, so a tv_accept that is not a
            // SleTextButton fails with ClassCastException rather than with the missing-view error.
            final SleTextButton tvAccept = ViewBindings.findChildViewById(view, viewId);
            if (tvAccept == null) {
                break like;
            }

            viewId = R.id.tv_cancel;
            final TextView tvCancel = ViewBindings.findChildViewById(view, viewId);
            if (tvCancel == null) {
                break like;
            }

            // All ten children exist by this point; a root of another type throws
            // ClassCastException.
            final ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

            return new ActivityZbP2pMatchSucBinding(
                    rootConstraintLayout,
                    cvHeadLeft,
                    guideLineBottom,
                    guideLineTop,
                    ivHeadLeft,
                    ivHeadRight,
                    ivNewRechargeBoyCorner,
                    ivStar,
                    ivSucTip,
                    tvAccept,
                    tvCancel);
        }
        // getResourceName expands viewId to package:id/entry form for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
