/*
 * Holds typed references to the root ConstraintLayout of activity_income_home and twenty child
 * views. They are text views, images, Space spacers, a plain background View, a ConstraintLayout
 * Group, a MagicIndicator and a ViewPager. inflate and inflateAttached inflate the layout and pass
 * its root to bind, which looks up each required id in a fixed order and constructs the binding
 * only when all twenty are found. A failed lookup ends bind with a NullPointerException naming
 * that id, so every field of a built instance is non-null. The binding only finds these views; it
 * neither links the indicator to the pager nor sets any content.
 */
package com.zebra.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.R2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIncomeHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Four fields are androidx.legacy Space views: bottomSpace, incomeCardSpace, incomeBottomSpace
     * and topSpace. A platform android.widget.Space under the same id is not a subclass of that
     * type, so storing it in bind would throw ClassCastException.
     */
    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView exchangeButton;

    @NonNull
    public final TextView exchangeDetailButton;

    /**
     * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
     * references in the layout.
     */
    @NonNull
    public final Group exchangeIntroGroup;

    @NonNull
    public final TextView exchangeIntroTag;

    @NonNull
    public final TextView exchangeIntroText;

    @NonNull
    public final TextView incomeBalanceTag;

    @NonNull
    public final View incomeCardBackground;

    @NonNull
    public final Space incomeCardSpace;

    @NonNull
    public final TextView incomeDetailButton;

    /**
     * Bound to the id incomeDecor1, so the field name lacks the trailing 1 of the layout id.
     */
    @NonNull
    public final ImageView incomeDecor;

    @NonNull
    public final Space incomeBottomSpace;

    @NonNull
    public final TextView incomeValueText;

    /**
     * MagicIndicator comes from the net.lucode.hackware library; the view under incomeIndicator
     * must be that class, or storing it in bind throws ClassCastException.
     */
    @NonNull
    public final MagicIndicator indicator;

    /**
     * The ViewPager under incomeVp; this class stores it without setting an adapter or connecting
     * it to indicator.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView instructionsIcon;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final TextView exchangeAmountTip;

    @NonNull
    public final TextView spendNumber;

    @NonNull
    public final TextView spendTip;

    /**
     * Order differs from the field declarations; for example, incomeBottomSpace and incomeDecor
     * come before incomeDetailButton and incomeCardBackground here. bind passes all twenty-one
     * arguments by position. Because ten are TextView and four are Space, swapping two of the same
     * type still compiles and silently binds the wrong view.
     */
    public ActivityIncomeHomeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Space bottomSpace,
            @NonNull TextView exchangeButton,
            @NonNull TextView exchangeDetailButton,
            @NonNull Group exchangeIntroGroup,
            @NonNull TextView exchangeIntroTag,
            @NonNull TextView exchangeIntroText,
            @NonNull TextView incomeBalanceTag,
            @NonNull Space incomeBottomSpace,
            @NonNull ImageView incomeDecor,
            @NonNull TextView incomeDetailButton,
            @NonNull View incomeCardBackground,
            @NonNull Space incomeCardSpace,
            @NonNull TextView incomeValueText,
            @NonNull MagicIndicator indicator,
            @NonNull ViewPager pager,
            @NonNull ImageView instructionsIcon,
            @NonNull Space topSpace,
            @NonNull TextView exchangeAmountTip,
            @NonNull TextView spendNumber,
            @NonNull TextView spendTip) {
        this.rootLayout = rootLayout;
        this.bottomSpace = bottomSpace;
        this.exchangeButton = exchangeButton;
        this.exchangeDetailButton = exchangeDetailButton;
        this.exchangeIntroGroup = exchangeIntroGroup;
        this.exchangeIntroTag = exchangeIntroTag;
        this.exchangeIntroText = exchangeIntroText;
        this.incomeBalanceTag = incomeBalanceTag;
        this.incomeBottomSpace = incomeBottomSpace;
        this.incomeDecor = incomeDecor;
        this.incomeDetailButton = incomeDetailButton;
        this.incomeCardBackground = incomeCardBackground;
        this.incomeCardSpace = incomeCardSpace;
        this.incomeValueText = incomeValueText;
        this.indicator = indicator;
        this.pager = pager;
        this.instructionsIcon = instructionsIcon;
        this.topSpace = topSpace;
        this.exchangeAmountTip = exchangeAmountTip;
        this.spendNumber = spendNumber;
        this.spendTip = spendTip;
    }

    /**
     * Returns the root as its ConstraintLayout type; it is the same object bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a container.
     */
    @NonNull
    public static ActivityIncomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeHomeBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentAttached, boolean attachToParent) {
        // Always inflated with attachToRoot false, so rootView is the layout's own root; a
        // supplied parent still lets the inflater create layout params for it.
        View rootView = inflater.inflate(R2.layout.activity_income_home, parentAttached, false);
        // With attachToParent true, parentAttached must be non-null because addView is called on
        // it; with false, a null parent is accepted.
        if(attachToParent) {
            parentAttached.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Accepts a root inflated elsewhere; it must be a ConstraintLayout that contains all twenty
     * ids below.
     */
    @NonNull
    public static ActivityIncomeHomeBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup and never after a failure, so it ends holding
        // the id that was not found.
        int viewId;
        // Lookups go in the order written, which decides the error: with both incomeVp and
        // tv_spend_tip absent, the chain stops at incomeVp and only that id is reported.
        viewId = R2.id.bottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, viewId);
        if(bottomSpace != null) {
            viewId = R2.id.exchangeBtn;
            TextView exchangeButton = ViewBindings.findChildViewById(rootView, viewId);
            if(exchangeButton != null) {
                viewId = R2.id.exchangeDetailBtn;
                TextView exchangeDetailButton = ViewBindings.findChildViewById(rootView, viewId);
                if(exchangeDetailButton != null) {
                    viewId = R2.id.exchangeIntroGroup;
                    Group exchangeIntroGroup = ViewBindings.findChildViewById(rootView, viewId);
                    if(exchangeIntroGroup != null) {
                        viewId = R2.id.exchangeIntroTag;
                        TextView exchangeIntroTag = ViewBindings.findChildViewById(rootView, viewId);
                        if(exchangeIntroTag != null) {
                            viewId = R2.id.exchangeIntroTv;
                            TextView exchangeIntroText = ViewBindings.findChildViewById(rootView, viewId);
                            if(exchangeIntroText != null) {
                                viewId = R2.id.incomeBalanceTag;
                                TextView incomeBalanceTag = ViewBindings.findChildViewById(rootView, viewId);
                                if(incomeBalanceTag != null) {
                                    viewId = R2.id.incomeBottomSpace;
                                    Space incomeBottomSpace = ViewBindings.findChildViewById(rootView, viewId);
                                    if(incomeBottomSpace != null) {
                                        viewId = R2.id.incomeDecor1;
                                        ImageView incomeDecor = ViewBindings.findChildViewById(rootView, viewId);
                                        if(incomeDecor != null) {
                                            viewId = R2.id.incomeDetailBtn;
                                            TextView incomeDetailButton = ViewBindings.findChildViewById(rootView, viewId);
                                            if(incomeDetailButton != null) {
                                                viewId = R2.id.incomeHomeCardBg;
                                                View incomeCardBackground = ViewBindings.findChildViewById(rootView, viewId);
                                                if(incomeCardBackground != null) {
                                                    viewId = R2.id.incomeHomeCardSpace;
                                                    Space incomeCardSpace = ViewBindings.findChildViewById(rootView, viewId);
                                                    if(incomeCardSpace != null) {
                                                        viewId = R2.id.incomeHomeValue;
                                                        TextView incomeValueText = ViewBindings.findChildViewById(rootView, viewId);
                                                        if(incomeValueText != null) {
                                                            viewId = R2.id.incomeIndicator;
                                                            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, viewId);
                                                            if(indicator != null) {
                                                                viewId = R2.id.incomeVp;
                                                                ViewPager pager = ViewBindings.findChildViewById(rootView, viewId);
                                                                if(pager != null) {
                                                                    viewId = R2.id.iv_instructions;
                                                                    ImageView instructionsIcon = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if(instructionsIcon != null) {
                                                                        viewId = R2.id.topSpace;
                                                                        Space topSpace = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if(topSpace != null) {
                                                                            viewId = R2.id.tv_exchange_amount_tip;
                                                                            TextView exchangeAmountTip = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if(exchangeAmountTip != null) {
                                                                                viewId = R2.id.tv_spend_number;
                                                                                TextView spendNumber = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if(spendNumber != null) {
                                                                                    viewId = R2.id.tv_spend_tip;
                                                                                    TextView spendTip = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if(spendTip != null) {
                                                                                        // Reached only when every lookup is non-null; the
                                                                                        // ConstraintLayout cast runs after all lookups and
                                                                                        // throws ClassCastException if the root is another
                                                                                        // view type.
                                                                                        return new ActivityIncomeHomeBinding((ConstraintLayout) rootView, bottomSpace, exchangeButton, exchangeDetailButton, exchangeIntroGroup, exchangeIntroTag, exchangeIntroText, incomeBalanceTag, incomeBottomSpace, incomeDecor, incomeDetailButton, incomeCardBackground, incomeCardSpace, incomeValueText, indicator, pager, instructionsIcon, topSpace, exchangeAmountTip, spendNumber, spendTip);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the failed id, which is appended to
        // the fixed message text.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
