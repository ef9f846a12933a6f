/*
 * Holds typed references to the views of the activity_p2p_settlement layout so callers can reach
 * each widget through a field instead of repeated id lookups. Callers obtain an instance from
 * inflate, which inflates the layout and hands the new tree to bind, or from bind directly on a
 * tree already inflated elsewhere. bind resolves every id in a fixed sequence and passes the views
 * to the constructor, which only stores them. The first id that cannot be found stops the process
 * with an exception, so every instance that is returned has all of its fields non-null.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

public final class ActivityP2pSettlementBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind obtains it by casting the view it
     * was given rather than by an id lookup, so it is the only field not resolved through
     * findChildViewById.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three Barrier fields are ConstraintLayout helpers that take their position from the
     * outermost edge of the views they reference; which views those are is set in the layout
     * resource, not here.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierCallDataBottom;

    @NonNull
    public final Barrier barrierRate3Bottom;

    /**
     * Plain View fields are typed as the View base class, so code using them can only rely on View
     * methods such as visibility and background, whatever concrete widget the layout declares.
     */
    @NonNull
    public final View bgContainer;

    @NonNull
    public final View bgGoddess;

    @NonNull
    public final View bgRate;

    @NonNull
    public final View bgRateReason;

    /**
     * Each of the eight Group fields is a ConstraintLayout helper whose setVisibility applies to
     * every view it references, so toggling one group shows or hides a set of widgets together
     * without touching each field.
     */
    @NonNull
    public final Group groupGirlTop;

    @NonNull
    public final Group groupGoddess;

    @NonNull
    public final Group groupIncome;

    @NonNull
    public final Group groupManTime;

    @NonNull
    public final Group groupMoreUser;

    @NonNull
    public final Group groupRate;

    @NonNull
    public final Group groupReason;

    @NonNull
    public final Group groupTitleInfo;

    /**
     * Guideline is a positioning aid inside ConstraintLayout and is not drawn, so it is kept here
     * only for code that moves it.
     */
    @NonNull
    public final Guideline guidelineVertical50;

    /**
     * The three ImageView fields are all resolved with the same pattern as the other children and
     * never change after construction.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarTitle;

    @NonNull
    public final ImageView ivClose;

    /**
     * lineLeft, lineRight, lineUpgrade and llTitle are held as generic View, so any subclass
     * placed under those ids in the layout still binds without a cast failure.
     */
    @NonNull
    public final View lineLeft;

    @NonNull
    public final View lineRight;

    @NonNull
    public final View lineUpgrade;

    @NonNull
    public final View llTitle;

    /**
     * Both RecyclerView fields arrive with no adapter or layout manager set by this class; callers
     * must attach those before the lists display anything.
     */
    @NonNull
    public final RecyclerView rvMoreUser;

    @NonNull
    public final RecyclerView rvReason;

    /**
     * The TextView fields make up 35 of the 64 stored references; each is assigned once in the
     * constructor and, being final, cannot be swapped for another view later.
     */
    @NonNull
    public final TextView tvCallDataTitle;

    @NonNull
    public final TextView tvChooseReason;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationLabel;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvGiftLabel;

    @NonNull
    public final TextView tvGiftUnit;

    @NonNull
    public final TextView tvGoddess;

    @NonNull
    public final TextView tvGoddessDesc;

    @NonNull
    public final TextView tvGoddessLabel;

    @NonNull
    public final TextView tvGoddessTip;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeLabel;

    @NonNull
    public final TextView tvIncomeUnit;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelTitle;

    @NonNull
    public final TextView tvMoreUser;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvRate1;

    @NonNull
    public final TextView tvRate2;

    @NonNull
    public final TextView tvRate3;

    @NonNull
    public final TextView tvRateDesc;

    @NonNull
    public final TextView tvRateTitle;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTip1;

    @NonNull
    public final TextView tvTooShort;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvUpgrade1;

    @NonNull
    public final TextView tvUpgrade2;

    @NonNull
    public final TextView tvZero;

    /**
     * The last three plain View fields are looked up at the end of bind, so a layout lacking them
     * fails only after every earlier id has been found.
     */
    @NonNull
    public final View viewCallDataLine;

    @NonNull
    public final View viewGirlTopBg;

    @NonNull
    public final View viewGoddessLine;

    /**
     * Takes one argument per field, 64 in all, in declaration order; bind is the caller that
     * supplies them, so adding or removing a field means changing this parameter list and the
     * argument list in bind together.
     */
    public ActivityP2pSettlementBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Barrier barrierBottom,
            @NonNull Barrier barrierCallDataBottom,
            @NonNull Barrier barrierRate3Bottom,
            @NonNull View bgContainer,
            @NonNull View bgGoddess,
            @NonNull View bgRate,
            @NonNull View bgRateReason,
            @NonNull Group groupGirlTop,
            @NonNull Group groupGoddess,
            @NonNull Group groupIncome,
            @NonNull Group groupManTime,
            @NonNull Group groupMoreUser,
            @NonNull Group groupRate,
            @NonNull Group groupReason,
            @NonNull Group groupTitleInfo,
            @NonNull Guideline guidelineVertical50,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivAvatarTitle,
            @NonNull ImageView ivClose,
            @NonNull View lineLeft,
            @NonNull View lineRight,
            @NonNull View lineUpgrade,
            @NonNull View llTitle,
            @NonNull RecyclerView rvMoreUser,
            @NonNull RecyclerView rvReason,
            @NonNull TextView tvCallDataTitle,
            @NonNull TextView tvChooseReason,
            @NonNull TextView tvDiscount,
            @NonNull TextView tvDuration,
            @NonNull TextView tvDurationLabel,
            @NonNull TextView tvFollow,
            @NonNull TextView tvGift,
            @NonNull TextView tvGiftLabel,
            @NonNull TextView tvGiftUnit,
            @NonNull TextView tvGoddess,
            @NonNull TextView tvGoddessDesc,
            @NonNull TextView tvGoddessLabel,
            @NonNull TextView tvGoddessTip,
            @NonNull TextView tvIncome,
            @NonNull TextView tvIncomeLabel,
            @NonNull TextView tvIncomeUnit,
            @NonNull TextView tvLevel,
            @NonNull TextView tvLevelTitle,
            @NonNull TextView tvMoreUser,
            @NonNull TextView tvName,
            @NonNull TextView tvNameTitle,
            @NonNull TextView tvRate1,
            @NonNull TextView tvRate2,
            @NonNull TextView tvRate3,
            @NonNull TextView tvRateDesc,
            @NonNull TextView tvRateTitle,
            @NonNull TextView tvReason,
            @NonNull TextView tvRecharge,
            @NonNull TextView tvTime,
            @NonNull TextView tvTimeTip1,
            @NonNull TextView tvTooShort,
            @NonNull TextView tvUpgrade,
            @NonNull TextView tvUpgrade1,
            @NonNull TextView tvUpgrade2,
            @NonNull TextView tvZero,
            @NonNull View viewCallDataLine,
            @NonNull View viewGirlTopBg,
            @NonNull View viewGoddessLine) {
        // Only stores the references; no listener, visibility or layout change is made here, so
        // any view state comes from the layout resource or from the caller.
        this.rootLayout = rootLayout;
        this.barrierBottom = barrierBottom;
        this.barrierCallDataBottom = barrierCallDataBottom;
        this.barrierRate3Bottom = barrierRate3Bottom;
        this.bgContainer = bgContainer;
        this.bgGoddess = bgGoddess;
        this.bgRate = bgRate;
        this.bgRateReason = bgRateReason;
        this.groupGirlTop = groupGirlTop;
        this.groupGoddess = groupGoddess;
        this.groupIncome = groupIncome;
        this.groupManTime = groupManTime;
        this.groupMoreUser = groupMoreUser;
        this.groupRate = groupRate;
        this.groupReason = groupReason;
        this.groupTitleInfo = groupTitleInfo;
        this.guidelineVertical50 = guidelineVertical50;
        this.ivAvatar = ivAvatar;
        this.ivAvatarTitle = ivAvatarTitle;
        this.ivClose = ivClose;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineUpgrade = lineUpgrade;
        this.llTitle = llTitle;
        this.rvMoreUser = rvMoreUser;
        this.rvReason = rvReason;
        this.tvCallDataTitle = tvCallDataTitle;
        this.tvChooseReason = tvChooseReason;
        this.tvDiscount = tvDiscount;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvFollow = tvFollow;
        this.tvGift = tvGift;
        this.tvGiftLabel = tvGiftLabel;
        this.tvGiftUnit = tvGiftUnit;
        this.tvGoddess = tvGoddess;
        this.tvGoddessDesc = tvGoddessDesc;
        this.tvGoddessLabel = tvGoddessLabel;
        this.tvGoddessTip = tvGoddessTip;
        this.tvIncome = tvIncome;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvIncomeUnit = tvIncomeUnit;
        this.tvLevel = tvLevel;
        this.tvLevelTitle = tvLevelTitle;
        this.tvMoreUser = tvMoreUser;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvRate1 = tvRate1;
        this.tvRate2 = tvRate2;
        this.tvRate3 = tvRate3;
        this.tvRateDesc = tvRateDesc;
        this.tvRateTitle = tvRateTitle;
        this.tvReason = tvReason;
        this.tvRecharge = tvRecharge;
        this.tvTime = tvTime;
        this.tvTimeTip1 = tvTimeTip1;
        this.tvTooShort = tvTooShort;
        this.tvUpgrade = tvUpgrade;
        this.tvUpgrade1 = tvUpgrade1;
        this.tvUpgrade2 = tvUpgrade2;
        this.tvZero = tvZero;
        this.viewCallDataLine = viewCallDataLine;
        this.viewGirlTopBg = viewGirlTopBg;
        this.viewGoddessLine = viewGoddessLine;
    }

    /**
     * Satisfies the ViewBinding contract; the returned layout is the one handed to bind, so
     * attaching or detaching it moves the whole bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience overload for a detached tree: it passes a null parent and false, so the layout's
     * own root attributes are inflated without parent-specific layout params and the caller must
     * add the returned root somewhere itself.
     */
    @NonNull
    public static ActivityP2pSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null here is allowed only because false is passed as well; the three-argument
        // overload touches the parent only when attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; if attachToParent is true, parent must be non-null, because
     * the method calls addView on it directly.
     */
    @NonNull
    public static ActivityP2pSettlementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still given to the inflater so the root receives layout params suited to
        // that parent, while attaching is left to the next step so it happens through a plain
        // addView call.
        View root = inflater.inflate(R2.Layout2.activity_p2p_settlement, parent, false);
        // Attaching happens before bind runs, so a view added to the parent is already part of the
        // parent's hierarchy when its children are looked up; a missing id then leaves a partly
        // set-up root attached to the parent when the exception escapes.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the inflated root, not the parent, so getRoot yields the
        // layout root even when the view was attached.
        return bind(root);
    }

    /**
     * Resolves all 63 child ids beneath rootView and builds the binding; rootView itself must be a
     * ConstraintLayout because it is cast to that type when the constructor is called, and a
     * different root type raises ClassCastException there.
     */
    @NonNull
    public static ActivityP2pSettlementBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched for so that, after a failed lookup, the error
        // path knows which id was absent.
        int id;
        // The labelled block is the only exit for a failed lookup: every null check breaks out of
        // it to the error path below, while a complete run returns from inside it and never
        // reaches that code.
        missingId: {
            // Each lookup sets id first and then searches; this order is what lets the error
            // message name the id that actually failed rather than the one before it.
            id = R2.Id.barrier_bottom;
            // findChildViewById searches the children of rootView and returns its result as
            // whatever type the variable declares; if the layout places a different widget class
            // under this id, the assignment raises ClassCastException instead of returning null.
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is absent from the tree; breaking here skips all later
            // lookups, so only the first missing id in this sequence is ever reported.
            if (barrierBottom == null) {
                break missingId;
            }

            id = R2.Id.barrier_call_data_bottom;
            Barrier barrierCallDataBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierCallDataBottom == null) {
                break missingId;
            }

            id = R2.Id.barrier_rate_3_bottom;
            Barrier barrierRate3Bottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierRate3Bottom == null) {
                break missingId;
            }

            id = R2.Id.bg_container;
            View bgContainer = ViewBindings.findChildViewById(rootView, id);
            if (bgContainer == null) {
                break missingId;
            }

            id = R2.Id.bg_goddess;
            View bgGoddess = ViewBindings.findChildViewById(rootView, id);
            if (bgGoddess == null) {
                break missingId;
            }

            id = R2.Id.bg_rate;
            View bgRate = ViewBindings.findChildViewById(rootView, id);
            if (bgRate == null) {
                break missingId;
            }

            id = R2.Id.bg_rate_reason;
            View bgRateReason = ViewBindings.findChildViewById(rootView, id);
            if (bgRateReason == null) {
                break missingId;
            }

            // The Group lookups follow the same check; a Group present in the tree but referencing
            // no views still binds, because only the Group's own id is searched for.
            id = R2.Id.group_girl_top;
            Group groupGirlTop = ViewBindings.findChildViewById(rootView, id);
            if (groupGirlTop == null) {
                break missingId;
            }

            id = R2.Id.group_goddess;
            Group groupGoddess = ViewBindings.findChildViewById(rootView, id);
            if (groupGoddess == null) {
                break missingId;
            }

            id = R2.Id.group_income;
            Group groupIncome = ViewBindings.findChildViewById(rootView, id);
            if (groupIncome == null) {
                break missingId;
            }

            id = R2.Id.group_man_time;
            Group groupManTime = ViewBindings.findChildViewById(rootView, id);
            if (groupManTime == null) {
                break missingId;
            }

            id = R2.Id.group_more_user;
            Group groupMoreUser = ViewBindings.findChildViewById(rootView, id);
            if (groupMoreUser == null) {
                break missingId;
            }

            id = R2.Id.group_rate;
            Group groupRate = ViewBindings.findChildViewById(rootView, id);
            if (groupRate == null) {
                break missingId;
            }

            id = R2.Id.group_reason;
            Group groupReason = ViewBindings.findChildViewById(rootView, id);
            if (groupReason == null) {
                break missingId;
            }

            id = R2.Id.group_title_info;
            Group groupTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleInfo == null) {
                break missingId;
            }

            // A Guideline counts as a required child like any widget, so deleting it from the
            // layout makes bind fail even though nothing is drawn for it.
            id = R2.Id.guideline_vertical_50;
            Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical50 == null) {
                break missingId;
            }

            id = R2.Id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R2.Id.iv_avatar_title;
            ImageView ivAvatarTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTitle == null) {
                break missingId;
            }

            id = R2.Id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R2.Id.line_left;
            View lineLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R2.Id.line_right;
            View lineRight = ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = R2.Id.line_upgrade;
            View lineUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (lineUpgrade == null) {
                break missingId;
            }

            // llTitle is read into a plain View, so this lookup cannot fail on type whatever
            // widget carries that id.
            id = R2.Id.ll_title;
            View llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // The two RecyclerView lookups need the layout to declare RecyclerView or a subclass
            // under these ids; a different list widget would raise ClassCastException at
            // assignment.
            id = R2.Id.rv_more_user;
            RecyclerView rvMoreUser = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreUser == null) {
                break missingId;
            }

            id = R2.Id.rv_reason;
            RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
            if (rvReason == null) {
                break missingId;
            }

            id = R2.Id.tv_call_data_title;
            TextView tvCallDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCallDataTitle == null) {
                break missingId;
            }

            id = R2.Id.tv_choose_reason;
            TextView tvChooseReason = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseReason == null) {
                break missingId;
            }

            id = R2.Id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R2.Id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R2.Id.tv_duration_label;
            TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R2.Id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R2.Id.tv_gift_label;
            TextView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_gift_unit;
            TextView tvGiftUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftUnit == null) {
                break missingId;
            }

            id = R2.Id.tv_goddess;
            TextView tvGoddess = ViewBindings.findChildViewById(rootView, id);
            if (tvGoddess == null) {
                break missingId;
            }

            id = R2.Id.tv_goddess_desc;
            TextView tvGoddessDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoddessDesc == null) {
                break missingId;
            }

            id = R2.Id.tv_goddess_label;
            TextView tvGoddessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoddessLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_goddess_tip;
            TextView tvGoddessTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGoddessTip == null) {
                break missingId;
            }

            id = R2.Id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R2.Id.tv_income_label;
            TextView tvIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeLabel == null) {
                break missingId;
            }

            id = R2.Id.tv_income_unit;
            TextView tvIncomeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeUnit == null) {
                break missingId;
            }

            id = R2.Id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R2.Id.tv_level_title;
            TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelTitle == null) {
                break missingId;
            }

            id = R2.Id.tv_more_user;
            TextView tvMoreUser = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreUser == null) {
                break missingId;
            }

            id = R2.Id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R2.Id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            // The three rate views are looked up one after another; if several are missing, the
            // error reports the first of them in this sequence.
            id = R2.Id.tv_rate_1;
            TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRate1 == null) {
                break missingId;
            }

            id = R2.Id.tv_rate_2;
            TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRate2 == null) {
                break missingId;
            }

            id = R2.Id.tv_rate_3;
            TextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRate3 == null) {
                break missingId;
            }

            id = R2.Id.tv_rate_desc;
            TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDesc == null) {
                break missingId;
            }

            id = R2.Id.tv_rate_title;
            TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTitle == null) {
                break missingId;
            }

            id = R2.Id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R2.Id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R2.Id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R2.Id.tv_time_tip_1;
            TextView tvTimeTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTip1 == null) {
                break missingId;
            }

            id = R2.Id.tv_too_short;
            TextView tvTooShort = ViewBindings.findChildViewById(rootView, id);
            if (tvTooShort == null) {
                break missingId;
            }

            id = R2.Id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R2.Id.tv_upgrade_1;
            TextView tvUpgrade1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade1 == null) {
                break missingId;
            }

            id = R2.Id.tv_upgrade_2;
            TextView tvUpgrade2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade2 == null) {
                break missingId;
            }

            // Lookup order follows the field order, not the on-screen order, so the id named in a
            // failure is simply the earliest missing one in this list.
            id = R2.Id.tv_zero;
            TextView tvZero = ViewBindings.findChildViewById(rootView, id);
            if (tvZero == null) {
                break missingId;
            }

            id = R2.Id.view_call_data_line;
            View viewCallDataLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCallDataLine == null) {
                break missingId;
            }

            id = R2.Id.view_girl_top_bg;
            View viewGirlTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewGirlTopBg == null) {
                break missingId;
            }

            // The last required lookup; reaching the statement after it means all 63 children were
            // found and none of the arguments below can be null.
            id = R2.Id.view_goddess_line;
            View viewGoddessLine = ViewBindings.findChildViewById(rootView, id);
            if (viewGoddessLine == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order; because many adjacent
            // parameters share a type, a swapped pair would still build but would store views
            // under the wrong fields.
            return new ActivityP2pSettlementBinding((ConstraintLayout) rootView, barrierBottom,
                    barrierCallDataBottom, barrierRate3Bottom, bgContainer, bgGoddess, bgRate,
                    bgRateReason, groupGirlTop, groupGoddess, groupIncome, groupManTime,
                    groupMoreUser, groupRate, groupReason, groupTitleInfo, guidelineVertical50,
                    ivAvatar, ivAvatarTitle, ivClose, lineLeft, lineRight, lineUpgrade, llTitle,
                    rvMoreUser, rvReason, tvCallDataTitle, tvChooseReason, tvDiscount, tvDuration,
                    tvDurationLabel, tvFollow, tvGift, tvGiftLabel, tvGiftUnit, tvGoddess,
                    tvGoddessDesc, tvGoddessLabel, tvGoddessTip, tvIncome, tvIncomeLabel,
                    tvIncomeUnit, tvLevel, tvLevelTitle, tvMoreUser, tvName, tvNameTitle, tvRate1,
                    tvRate2, tvRate3, tvRateDesc, tvRateTitle, tvReason, tvRecharge, tvTime,
                    tvTimeTip1, tvTooShort, tvUpgrade, tvUpgrade1, tvUpgrade2, tvZero,
                    viewCallDataLine, viewGirlTopBg, viewGoddessLine);
        }
        // Runs only after a break out of the labelled block, with id holding the id that failed;
        // getResourceName turns it into its resource name, for example the name of tv_zero if that
        // view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null or a partial binding, so
        // callers never receive an instance with unset fields and must make sure the layout
        // defines every required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
