/*
 * Gives typed access to the views of the activity_order_manager layout, so calling code can reach
 * them without looking each one up again. inflate and inflateAttach build the view tree from
 * R2.Layout2.activity_order_manager and pass its root to bind. bind looks up each required child
 * by ID and hands all of them to the constructor. The fields are final and set only there, and
 * bind throws rather than return a partial binding, so every field of a built instance is
 * non-null.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot. The class
 * has thirty-one fields, and bind looks up thirty of them by ID.
 */
public final class ActivityOrderManagerBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child found by ID; bind gets it by casting rootView, so it
     * is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bgCallPrice, bgLast, bgLvIntro, bgTop, bgTopSup and lineIntro are typed as plain View, so
     * only View methods are available without a cast, and bind checks only that they exist.
     */
    @NonNull
    public final View bgCallPrice;

    @NonNull
    public final View bgLast;

    @NonNull
    public final View bgLvIntro;

    @NonNull
    public final View bgTop;

    @NonNull
    public final View bgTopSup;

    /**
     * callPriceRv, imPriceRv and lvIntroRv are handed over as found; this class sets no adapter or
     * layout manager on any of them.
     */
    @NonNull
    public final RecyclerView callPriceRv;

    @NonNull
    public final TextView callPriceTag;

    @NonNull
    public final RecyclerView imPriceRv;

    @NonNull
    public final TextView imPriceTag;

    @NonNull
    public final View lineIntro;

    @NonNull
    public final RecyclerView lvIntroRv;

    /**
     * Typed as androidx.legacy.widget.Space, so the view with this ID must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Space priceSettingBottomSpace;

    /**
     * The remaining TextView fields are stored exactly as found; this class never reads or sets
     * their text.
     */
    @NonNull
    public final TextView tvCurrLv;

    @NonNull
    public final TextView tvCurrLvLabel;

    @NonNull
    public final TextView tvCurrTime;

    @NonNull
    public final TextView tvCurrTimeLabel;

    @NonNull
    public final TextView tvCurrTimeUnit;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvExampleContent;

    @NonNull
    public final TextView tvLastLv;

    @NonNull
    public final TextView tvLastLvLabel;

    @NonNull
    public final TextView tvLastTime;

    @NonNull
    public final TextView tvLastTimeLabel;

    @NonNull
    public final TextView tvLastTimeUnit;

    @NonNull
    public final TextView tvLvIntro;

    @NonNull
    public final TextView tvLvIntroLv;

    @NonNull
    public final TextView tvLvIntroTime;

    @NonNull
    public final TextView tvLvRuleContent;

    @NonNull
    public final TextView tvLvRuleIntro;

    @NonNull
    public final TextView tvLvTimeTip;

    /**
     * Stores each argument as given and does no checks of its own. Many parameters share the type
     * View or TextView, so swapping two of them would still compile; the call at the end of bind
     * must keep the same order as this list.
     */
    public ActivityOrderManagerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull View bgCallPrice,
            @NonNull View bgLast,
            @NonNull View bgLvIntro,
            @NonNull View bgTop,
            @NonNull View bgTopSup,
            @NonNull RecyclerView callPriceRv,
            @NonNull TextView callPriceTag,
            @NonNull RecyclerView imPriceRv,
            @NonNull TextView imPriceTag,
            @NonNull View lineIntro,
            @NonNull RecyclerView lvIntroRv,
            @NonNull Space priceSettingBottomSpace,
            @NonNull TextView tvCurrLv,
            @NonNull TextView tvCurrLvLabel,
            @NonNull TextView tvCurrTime,
            @NonNull TextView tvCurrTimeLabel,
            @NonNull TextView tvCurrTimeUnit,
            @NonNull TextView tvExample,
            @NonNull TextView tvExampleContent,
            @NonNull TextView tvLastLv,
            @NonNull TextView tvLastLvLabel,
            @NonNull TextView tvLastTime,
            @NonNull TextView tvLastTimeLabel,
            @NonNull TextView tvLastTimeUnit,
            @NonNull TextView tvLvIntro,
            @NonNull TextView tvLvIntroLv,
            @NonNull TextView tvLvIntroTime,
            @NonNull TextView tvLvRuleContent,
            @NonNull TextView tvLvRuleIntro,
            @NonNull TextView tvLvTimeTip) {
        this.rootLayout = rootLayout;
        this.bgCallPrice = bgCallPrice;
        this.bgLast = bgLast;
        this.bgLvIntro = bgLvIntro;
        this.bgTop = bgTop;
        this.bgTopSup = bgTopSup;
        this.callPriceRv = callPriceRv;
        this.callPriceTag = callPriceTag;
        this.imPriceRv = imPriceRv;
        this.imPriceTag = imPriceTag;
        this.lineIntro = lineIntro;
        this.lvIntroRv = lvIntroRv;
        this.priceSettingBottomSpace = priceSettingBottomSpace;
        this.tvCurrLv = tvCurrLv;
        this.tvCurrLvLabel = tvCurrLvLabel;
        this.tvCurrTime = tvCurrTime;
        this.tvCurrTimeLabel = tvCurrTimeLabel;
        this.tvCurrTimeUnit = tvCurrTimeUnit;
        this.tvExample = tvExample;
        this.tvExampleContent = tvExampleContent;
        this.tvLastLv = tvLastLv;
        this.tvLastLvLabel = tvLastLvLabel;
        this.tvLastTime = tvLastTime;
        this.tvLastTimeLabel = tvLastTimeLabel;
        this.tvLastTimeUnit = tvLastTimeUnit;
        this.tvLvIntro = tvLvIntro;
        this.tvLvIntroLv = tvLvIntroLv;
        this.tvLvIntroTime = tvLvIntroTime;
        this.tvLvRuleContent = tvLvRuleContent;
        this.tvLvRuleIntro = tvLvRuleIntro;
        this.tvLvTimeTip = tvLvTimeTip;
    }

    /**
     * Returns the rootLayout the binding was built with, the top of the inflated tree that callers
     * place on screen or in a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and no attach. With a null parent, LayoutInflater does not turn the
     * root's layout_ attributes into LayoutParams for it.
     */
    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderManagerBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachRoot) {
        // Always inflates with attachToRoot false, even when attachRoot is true. A non-null parent
        // still lets LayoutInflater build LayoutParams for the root that match the parent's type.
        // Attaching is then done by the explicit addView below.
        View rootView = inflater.inflate( R2.Layout2.activity_order_manager, parent, false);
        // A true attachRoot needs a non-null parent, because addView is called on it directly.
        if (attachRoot) {
            parent.addView(rootView);
        }
        // bind runs after the view has been added to parent. If bind throws, rootView stays
        // attached, but no binding is returned.
        return bind(rootView);
    }

    @NonNull
    public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so its last value survives a break and names the
        // missing view in the error message.
        int id;
        // Each break leaves the whole block, skipping the constructor call, and continues at the
        // error path below. A found view lets execution fall through to the next lookup.
        missingId:{
            // Lookups run in field order, and the first missing ID ends the search, so only one
            // missing view is reported even if several are absent. For example, if bg_last is
            // absent, id still holds R2.Id.bg_last when the break runs, and bg_lv_intro and the
            // later IDs are never searched.
            id = R2.Id.bg_call_price;
            // findChildViewById searches the views beneath rootView and returns null when nothing
            // has the ID. Its result is cast to the variable's type, so a view of the wrong class
            // throws ClassCastException here rather than giving null.
            View bgCallPrice = ViewBindings.findChildViewById(rootView, id);
            if (bgCallPrice == null) {
                break missingId;
            }

            id = R2.Id.bg_last;
            View bgLast = ViewBindings.findChildViewById(rootView, id);
            if (bgLast == null) {
                break missingId;
            }

            id = R2.Id.bg_lv_intro;
            View bgLvIntro = ViewBindings.findChildViewById(rootView, id);
            if (bgLvIntro == null) {
                break missingId;
            }

            id = R2.Id.bg_top;
            View bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R2.Id.bg_top_sup;
            View bgTopSup = ViewBindings.findChildViewById(rootView, id);
            if (bgTopSup == null) {
                break missingId;
            }

            id = R2.Id.callPriceRv;
            // Same pattern as above. A RecyclerView variable needs the found view to be a
            // RecyclerView, so a different view class under this ID fails with a cast error, not
            // with the missing-view error.
            RecyclerView callPriceRv = ViewBindings.findChildViewById(rootView, id);
            if (callPriceRv == null) {
                break missingId;
            }

            id = R2.Id.callPriceTag;
            TextView callPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (callPriceTag == null) {
                break missingId;
            }

            id = R2.Id.imPriceRv;
            RecyclerView imPriceRv = ViewBindings.findChildViewById(rootView, id);
            if (imPriceRv == null) {
                break missingId;
            }

            id = R2.Id.imPriceTag;
            TextView imPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (imPriceTag == null) {
                break missingId;
            }

            id = R2.Id.line_intro;
            View lineIntro = ViewBindings.findChildViewById(rootView, id);
            if (lineIntro == null) {
                break missingId;
            }

            id = R2.Id.lvIntroRv;
            RecyclerView lvIntroRv = ViewBindings.findChildViewById(rootView, id);
            if (lvIntroRv == null) {
                break missingId;
            }

            id = R2.Id.priceSettingBottomSpace;
            // As with every lookup, a null result breaks out here. Later IDs, from tv_curr_lv
            // onward, are then never searched.
            Space priceSettingBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (priceSettingBottomSpace == null) {
                break missingId;
            }

            id = R2.Id.tv_curr_lv;
            TextView tvCurrLv = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrLv == null) {
                break missingId;
            }

            id = R2.Id.tv_curr_lv_label;
            TextView tvCurrLvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrLvLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_curr_time;
            TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrTime == null) {
                break missingId;
            }

            id = R2.Id.tv_curr_time_label;
            TextView tvCurrTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrTimeLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_curr_time_unit;
            TextView tvCurrTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrTimeUnit == null) {
                break missingId;
            }

            id = R2.Id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R2.Id.tv_example_content;
            TextView tvExampleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExampleContent == null) {
                break missingId;
            }

            id = R2.Id.tv_last_lv;
            TextView tvLastLv = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLv == null) {
                break missingId;
            }

            id = R2.Id.tv_last_lv_label;
            TextView tvLastLvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLvLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_last_time;
            TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTime == null) {
                break missingId;
            }

            id = R2.Id.tv_last_time_label;
            TextView tvLastTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTimeLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_last_time_unit;
            TextView tvLastTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTimeUnit == null) {
                break missingId;
            }

            id = R2.Id.tv_lv_intro;
            TextView tvLvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvLvIntro == null) {
                break missingId;
            }

            id = R2.Id.tv_lv_intro_lv;
            TextView tvLvIntroLv = ViewBindings.findChildViewById(rootView, id);
            if (tvLvIntroLv == null) {
                break missingId;
            }

            id = R2.Id.tv_lv_intro_time;
            TextView tvLvIntroTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLvIntroTime == null) {
                break missingId;
            }

            id = R2.Id.tv_lv_rule_content;
            TextView tvLvRuleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLvRuleContent == null) {
                break missingId;
            }

            id = R2.Id.tv_lv_rule_intro;
            TextView tvLvRuleIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvLvRuleIntro == null) {
                break missingId;
            }

            // The last lookup. Passing this check means all thirty IDs were found with matching
            // types.
            id = R2.Id.tv_lv_time_tip;
            TextView tvLvTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLvTimeTip == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout. The argument order mirrors the
            // constructor's parameter list.
            return new ActivityOrderManagerBinding((ConstraintLayout) rootView, bgCallPrice,
                    bgLast, bgLvIntro, bgTop, bgTopSup, callPriceRv, callPriceTag, imPriceRv,
                    imPriceTag, lineIntro, lvIntroRv, priceSettingBottomSpace, tvCurrLv,
                    tvCurrLvLabel, tvCurrTime, tvCurrTimeLabel, tvCurrTimeUnit, tvExample,
                    tvExampleContent, tvLastLv, tvLastLvLabel, tvLastTime, tvLastTimeLabel,
                    tvLastTimeUnit, tvLvIntro, tvLvIntroLv, tvLvIntroTime, tvLvRuleContent,
                    tvLvRuleIntro, tvLvTimeTip);
        }
        // Reached only through a break. getResourceName turns the int ID into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a binding with absent fields. The
        // message names the first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
