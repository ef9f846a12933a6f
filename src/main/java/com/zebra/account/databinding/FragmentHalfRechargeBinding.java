/*
 * Binds the fragment_half_recharge layout to typed fields: the payment choices and labels, a
 * balance title and value, the recharge list and button, an inner content layout and a plain
 * clickable view. Callers inflate it with one of the inflate overloads, or pass an existing view
 * to bind. bind checks fifteen child ids in a fixed order and throws on the first one that is
 * absent, so every field of a returned instance refers to a found view. The only state is these
 * final references, which are set once in the constructor.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHalfRechargeBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootValue;

    @NonNull
    public final RadioButton alipayButton;

    @NonNull
    public final TextView alipayView;

    @NonNull
    public final TextView balanceTitle;

    /**
     * Filled from the id balanceValueTv, not from an id named after the field.
     */
    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final Barrier barrierPayment;

    @NonNull
    public final Space bottomSpace;

    /**
     * Looked up by the id cl_content among the views under the root, so it is a different object
     * from rootValue even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView payWay;

    @NonNull
    public final TextView rechargeBtn;

    @NonNull
    public final TextView rechargeRatioTips;

    @NonNull
    public final RecyclerView rechargeRv;

    @NonNull
    public final TextView rechargeTitle;

    /**
     * Typed only as View, so no cast is applied when it is found, and any widget with the id
     * view_click satisfies bind.
     */
    @NonNull
    public final View viewClick;

    @NonNull
    public final RadioButton wechatButton;

    @NonNull
    public final TextView wechatView;

    /**
     * Takes the views in the same order in which bind resolves them; the constructor itself does
     * not check any of them for null.
     */
    public FragmentHalfRechargeBinding(@NonNull ConstraintLayout rootValue,
            @NonNull RadioButton alipayButton,
            @NonNull TextView alipayView,
            @NonNull TextView balanceTitle,
            @NonNull TextView balanceValue,
            @NonNull Barrier barrierPayment,
            @NonNull Space bottomSpace,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView payWay,
            @NonNull TextView rechargeBtn,
            @NonNull TextView rechargeRatioTips,
            @NonNull RecyclerView rechargeRv,
            @NonNull TextView rechargeTitle,
            @NonNull View viewClick,
            @NonNull RadioButton wechatButton,
            @NonNull TextView wechatView) {
        this.rootValue = rootValue;
        this.alipayButton = alipayButton;
        this.alipayView = alipayView;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.barrierPayment = barrierPayment;
        this.bottomSpace = bottomSpace;
        this.contentLayout = contentLayout;
        this.payWay = payWay;
        this.rechargeBtn = rechargeBtn;
        this.rechargeRatioTips = rechargeRatioTips;
        this.rechargeRv = rechargeRv;
        this.rechargeTitle = rechargeTitle;
        this.viewClick = viewClick;
        this.wechatButton = wechatButton;
        this.wechatView = wechatView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootValue;
    }

    @NonNull
    public static FragmentHalfRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHalfRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // needs; the parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_half_recharge, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHalfRechargeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id that is being looked up, so a break out of this block leaves it
        // pointing at the missing view for the message below.
        missingId: {
            // The radio button field is filled from the id alipayTv, and the same applies to
            // wechatButton with wechatTv.
            id = R.id.alipayTv;
            RadioButton alipayButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (alipayButton == null) {
                break missingId;
            }

            id = R.id.alipayView;
            TextView alipayView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alipayView == null) {
                break missingId;
            }

            id = R.id.balanceTitle;
            TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.balanceValueTv;
            TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.barrierPayment;
            Barrier barrierPayment = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierPayment == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // Unlike the root, this ConstraintLayout has to exist as a child; if it is absent, the
            // error names cl_content.
            id = R.id.cl_content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.payWay;
            TextView payWay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payWay == null) {
                break missingId;
            }

            id = R.id.rechargeBtn;
            TextView rechargeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeBtn == null) {
                break missingId;
            }

            id = R.id.rechargeRatioTips;
            TextView rechargeRatioTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeRatioTips == null) {
                break missingId;
            }

            id = R.id.rechargeRv;
            RecyclerView rechargeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeRv == null) {
                break missingId;
            }

            id = R.id.rechargeTitle;
            TextView rechargeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeTitle == null) {
                break missingId;
            }

            id = R.id.view_click;
            // There is no cast here, so this lookup can fail only by returning null, never by a
            // ClassCastException.
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            id = R.id.wechatTv;
            RadioButton wechatButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (wechatButton == null) {
                break missingId;
            }

            id = R.id.wechatView;
            TextView wechatView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wechatView == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups have succeeded; the cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentHalfRechargeBinding((ConstraintLayout) rootView, alipayButton,
                    alipayView, balanceTitle, balanceValue, barrierPayment, bottomSpace,
                    contentLayout, payWay, rechargeBtn, rechargeRatioTips, rechargeRv, rechargeTitle,
                    viewClick, wechatButton, wechatView);
        }
        // Reports the first absent view by its resource name; for example, a missing
        // balanceValueTv gives "Missing required view with ID: " followed by a name of the form
        // package:id/balanceValueTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
