/*
 * Binds the fragment_home layout. bind resolves its ConstraintLayout root and twenty-eight
 * required child views by id, once, and stores them in final fields. The constructor then finds
 * three further views itself. inflate and inflateAndAttach both inflate the layout and send the
 * result through bind, so every way of obtaining an instance runs the same checks. bind tests the
 * views in a fixed order, stops at the first missing one and throws with that view's resource
 * name. The three extra views come from a separate R class and skip those checks.
 */
package com.zebra.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * The View that was handed to bind, cast to ConstraintLayout. getRoot returns this same
     * object.
     */
    @NonNull

    public final ConstraintLayout rootView;


    /**
     * appbar is the first view bind checks. If it is absent, the exception names appbar no matter
     * what else is missing too.
     */
    @NonNull
    public final AppBarLayout appbar;


    /**
     * The four bg_quick_* ImageViews are checked in the order game, task, video, voice. That order
     * decides which id is reported when several are missing.
     */
    @NonNull
    public final ImageView bgQuickGame;


    @NonNull
    public final ImageView bgQuickTask;


    @NonNull
    public final ImageView bgQuickVideo;


    @NonNull
    public final ImageView bgQuickVoice;


    /**
     * Bound from cl_exposure_time. Like every bound field, it is found by searching the whole tree
     * under the root, not by looking inside a particular parent.
     */
    @NonNull
    public final ConstraintLayout clExposureTime;


    /**
     * A CoordinatorLayout bound from the id container. It is distinct from the ConstraintLayout
     * rootView.
     */
    @NonNull
    public final CoordinatorLayout container;


    /**
     * A ConstraintLayout Group, which draws nothing itself and applies properties such as
     * visibility to the views it references. Bound from group_game.
     */
    @NonNull
    public final Group groupGame;


    @NonNull
    public final Group groupTask;


    /**
     * Bound from an id spelled helloBanner, not from the snake_case form used by most fields here.
     */
    @NonNull
    public final Banner helloBanner;


    @NonNull
    public final MagicIndicator homeIndicator;


    /**
     * This class sets no adapter or listener on homeVp, and it does not connect homeIndicator to
     * it. The two are only held side by side.
     */
    @NonNull
    public final ViewPager homeVp;


    @NonNull
    public final ImageView ivExposureTimeTip;


    @NonNull
    public final ImageView ivQuickGameTxt;


    @NonNull
    public final ImageView ivQuickTaskTxt;


    @NonNull
    public final ImageView ivQuickVideoTxt;


    @NonNull
    public final ImageView ivQuickVoiceTxt;


    /**
     * The two discount-tip ImageViews are bound from iv_video_discount_tip and
     * iv_voice_discount_tip. They are separate from the layoutDiscountTip view that the
     * constructor finds.
     */
    @NonNull
    public final ImageView ivVideoDiscountTip;


    @NonNull
    public final ImageView ivVoiceDiscountTip;


    /**
     * The Lottie views are bound from lottie_game and lottie_task. No animation is loaded or
     * started in this class.
     */
    @NonNull
    public final LottieAnimationView lottieGame;


    @NonNull
    public final LottieAnimationView lottieTask;


    @NonNull
    public final TextView tvExposureTime;


    @NonNull
    public final TextView tvExposureTimeTip;


    /**
     * The four *_num TextViews are checked last among the text views, in the order game, task,
     * video, voice.
     */
    @NonNull
    public final TextView tvGameNum;


    @NonNull
    public final TextView tvTaskNum;


    @NonNull
    public final TextView tvVideoNum;


    @NonNull
    public final TextView tvVoiceNum;


    /**
     * A plain View bound from view_free_space. The field name puts the words in a different order
     * from the id, so search by id when tracing it in the layout.
     */
    @NonNull
    public final View freeSpaceView;

    /** Looked up in the constructor: layout_no_garden, layout_tip and layout_discount_tip. */
    @NonNull
    public final View layoutNoGarden;

    /**
     * Unlike the bound fields, this one holds whatever findViewById returned, with no missing-view
     * check before it is stored.
     */
    @NonNull
    public final View layoutTip;

    /**
     * Its id comes from com.zebra.yuxin.R, not from the HomeResourceIds class that bind uses for
     * the bound fields.
     */
    @NonNull
    public final View layoutDiscountTip;

    /**
     * Stores the given views as they are and checks nothing itself. The argument order must match
     * the call at the end of bind, because many parameters share a type and a swap would still
     * compile.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull ImageView bgQuickGame,
            @NonNull ImageView bgQuickTask,
            @NonNull ImageView bgQuickVideo,
            @NonNull ImageView bgQuickVoice,
            @NonNull ConstraintLayout clExposureTime,
            @NonNull CoordinatorLayout container,
            @NonNull Group groupGame,
            @NonNull Group groupTask,
            @NonNull Banner helloBanner,
            @NonNull MagicIndicator homeIndicator,
            @NonNull ViewPager homeVp,
            @NonNull ImageView ivExposureTimeTip,
            @NonNull ImageView ivQuickGameTxt,
            @NonNull ImageView ivQuickTaskTxt,
            @NonNull ImageView ivQuickVideoTxt,
            @NonNull ImageView ivQuickVoiceTxt,
            @NonNull ImageView ivVideoDiscountTip,
            @NonNull ImageView ivVoiceDiscountTip,
            @NonNull LottieAnimationView lottieGame,
            @NonNull LottieAnimationView lottieTask,
            @NonNull TextView tvExposureTime,
            @NonNull TextView tvExposureTimeTip,
            @NonNull TextView tvGameNum,
            @NonNull TextView tvTaskNum,
            @NonNull TextView tvVideoNum,
            @NonNull TextView tvVoiceNum,
            @NonNull View freeSpaceView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bgQuickGame = bgQuickGame;
        this.bgQuickTask = bgQuickTask;
        this.bgQuickVideo = bgQuickVideo;
        this.bgQuickVoice = bgQuickVoice;
        this.clExposureTime = clExposureTime;
        this.container = container;
        this.groupGame = groupGame;
        this.groupTask = groupTask;
        this.helloBanner = helloBanner;
        this.homeIndicator = homeIndicator;
        this.homeVp = homeVp;
        this.ivExposureTimeTip = ivExposureTimeTip;
        this.ivQuickGameTxt = ivQuickGameTxt;
        this.ivQuickTaskTxt = ivQuickTaskTxt;
        this.ivQuickVideoTxt = ivQuickVideoTxt;
        this.ivQuickVoiceTxt = ivQuickVoiceTxt;
        this.ivVideoDiscountTip = ivVideoDiscountTip;
        this.ivVoiceDiscountTip = ivVoiceDiscountTip;
        this.lottieGame = lottieGame;
        this.lottieTask = lottieTask;
        this.tvExposureTime = tvExposureTime;
        this.tvExposureTimeTip = tvExposureTimeTip;
        this.tvGameNum = tvGameNum;
        this.tvTaskNum = tvTaskNum;
        this.tvVideoNum = tvVideoNum;
        this.tvVoiceNum = tvVoiceNum;
        this.freeSpaceView = freeSpaceView;
        // These use View.findViewById on the root, which can also match the root itself. Their
        // results are stored directly, without the non-null test that bind applies.
        this.layoutNoGarden = rootView.findViewById(com.zebra.yuxin.R.id.layout_no_garden);
        this.layoutTip = rootView.findViewById(com.zebra.yuxin.R.id.layout_tip);
        this.layoutDiscountTip = rootView.findViewById(com.zebra.yuxin.R.id.layout_discount_tip);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until something
     * adds it.
     */
    @NonNull

    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static FragmentHomeBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With parent given and attachToRoot false, the inflater derives the root's layout params
        // from parent without attaching it. The addView below does the attaching, before bind
        // runs.
        View view = inflater.inflate(HomeResourceIds.HomeLayoutIds.fragment_home, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Builds the binding only if all twenty-eight children are found under rootView. rootView must
     * also be a ConstraintLayout, or the cast in the final call throws ClassCastException.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when any check fails control falls through
        // to the throw with viewId still holding the id that was not found.
        int viewId;
        viewId = HomeResourceIds.HomeViewIds.appbar;
        // ViewBindings.findChildViewById searches only the root's descendants, never the root
        // itself. If rootView is not a ViewGroup, every lookup returns null and the error names
        // appbar.
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, viewId);
        if (appbar != null) {
            viewId = HomeResourceIds.HomeViewIds.bg_quick_game;
            // The generic return type is inferred from the variable. A view of another class
            // carrying this id would fail with ClassCastException at the assignment rather than
            // giving null.
            ImageView bgQuickGame = ViewBindings.findChildViewById(rootView, viewId);
            if (bgQuickGame != null) {
                viewId = HomeResourceIds.HomeViewIds.bg_quick_task;
                ImageView bgQuickTask = ViewBindings.findChildViewById(rootView, viewId);
                if (bgQuickTask != null) {
                    viewId = HomeResourceIds.HomeViewIds.bg_quick_video;
                    ImageView bgQuickVideo = ViewBindings.findChildViewById(rootView, viewId);
                    if (bgQuickVideo != null) {
                        viewId = HomeResourceIds.HomeViewIds.bg_quick_voice;
                        ImageView bgQuickVoice = ViewBindings.findChildViewById(rootView, viewId);
                        if (bgQuickVoice != null) {
                            viewId = HomeResourceIds.HomeViewIds.cl_exposure_time;
                            ConstraintLayout clExposureTime = ViewBindings.findChildViewById(rootView, viewId);
                            if (clExposureTime != null) {
                                viewId = HomeResourceIds.HomeViewIds.container;
                                CoordinatorLayout container = ViewBindings.findChildViewById(rootView, viewId);
                                if (container != null) {
                                    viewId = HomeResourceIds.HomeViewIds.group_game;
                                    Group groupGame = ViewBindings.findChildViewById(rootView, viewId);
                                    if (groupGame != null) {
                                        viewId = HomeResourceIds.HomeViewIds.group_task;
                                        Group groupTask = ViewBindings.findChildViewById(rootView, viewId);
                                        if (groupTask != null) {
                                            // helloBanner is the tenth check. If both it and
                                            // homeVp are absent, only helloBanner is reported,
                                            // because homeVp is never reached.
                                            viewId = HomeResourceIds.HomeViewIds.helloBanner;
                                            Banner helloBanner = ViewBindings.findChildViewById(rootView, viewId);
                                            if (helloBanner != null) {
                                                viewId = HomeResourceIds.HomeViewIds.homeIndicator;
                                                MagicIndicator homeIndicator = ViewBindings.findChildViewById(rootView, viewId);
                                                if (homeIndicator != null) {
                                                    viewId = HomeResourceIds.HomeViewIds.homeVp;
                                                    ViewPager homeVp = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (homeVp != null) {
                                                        viewId = HomeResourceIds.HomeViewIds.iv_exposure_time_tip;
                                                        ImageView ivExposureTimeTip = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (ivExposureTimeTip != null) {
                                                            viewId = HomeResourceIds.HomeViewIds.iv_quick_game_txt;
                                                            ImageView ivQuickGameTxt = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (ivQuickGameTxt != null) {
                                                                viewId = HomeResourceIds.HomeViewIds.iv_quick_task_txt;
                                                                ImageView ivQuickTaskTxt = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (ivQuickTaskTxt != null) {
                                                                    viewId = HomeResourceIds.HomeViewIds.iv_quick_video_txt;
                                                                    ImageView ivQuickVideoTxt = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (ivQuickVideoTxt != null) {
                                                                        viewId = HomeResourceIds.HomeViewIds.iv_quick_voice_txt;
                                                                        ImageView ivQuickVoiceTxt = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (ivQuickVoiceTxt != null) {
                                                                            viewId = HomeResourceIds.HomeViewIds.iv_video_discount_tip;
                                                                            ImageView ivVideoDiscountTip = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (ivVideoDiscountTip != null) {
                                                                                viewId = HomeResourceIds.HomeViewIds.iv_voice_discount_tip;
                                                                                ImageView ivVoiceDiscountTip = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (ivVoiceDiscountTip != null) {
                                                                                    // The Lottie views follow the seven ImageView
                                                                                    // checks, so any missing ImageView is reported
                                                                                    // before them.
                                                                                    viewId = HomeResourceIds.HomeViewIds.lottie_game;
                                                                                    LottieAnimationView lottieGame = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (lottieGame != null) {
                                                                                        viewId = HomeResourceIds.HomeViewIds.lottie_task;
                                                                                        LottieAnimationView lottieTask = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (lottieTask != null) {
                                                                                            viewId = HomeResourceIds.HomeViewIds.tv_exposure_time;
                                                                                            TextView tvExposureTime = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (tvExposureTime != null) {
                                                                                                // The same nesting continues for the remaining text
                                                                                                // views. The change in indentation does not change
                                                                                                // the order of the checks.
                                                                                                viewId = HomeResourceIds.HomeViewIds.tv_exposure_time_tip;
                                                                                                TextView tvExposureTimeTip = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tvExposureTimeTip != null) {
                                                                                                viewId = HomeResourceIds.HomeViewIds.tv_game_num;
                                                                                                TextView tvGameNum = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tvGameNum != null) {
                                                                                                viewId = HomeResourceIds.HomeViewIds.tv_task_num;
                                                                                                TextView tvTaskNum = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tvTaskNum != null) {
                                                                                                viewId = HomeResourceIds.HomeViewIds.tv_video_num;
                                                                                                TextView tvVideoNum = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tvVideoNum != null) {
                                                                                                viewId = HomeResourceIds.HomeViewIds.tv_voice_num;
                                                                                                TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tvVoiceNum != null) {
                                                                                                // view_free_space is checked last. Reaching the
                                                                                                // return below means all twenty-eight lookups
                                                                                                // succeeded.
                                                                                                viewId = HomeResourceIds.HomeViewIds.view_free_space;
                                                                                                View freeSpaceView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (freeSpaceView != null) {
                                                                                                    // Arguments follow the constructor's parameter
                                                                                                    // order, which matches the order of the checks
                                                                                                    // above.
                                                                                                    return new FragmentHomeBinding((ConstraintLayout) rootView, appbar, bgQuickGame, bgQuickTask, bgQuickVideo, bgQuickVoice, clExposureTime, container, groupGame, groupTask, helloBanner, homeIndicator, homeVp, ivExposureTimeTip, ivQuickGameTxt, ivQuickTaskTxt, ivQuickVideoTxt, ivQuickVoiceTxt, ivVideoDiscountTip, ivVoiceDiscountTip, lottieGame, lottieTask, tvExposureTime, tvExposureTimeTip, tvGameNum, tvTaskNum, tvVideoNum, tvVoiceNum, freeSpaceView);
                                                                                                }}}}}}}}}}}}}}}}}}}}}}}}}}}}

        // Runs only after a lookup failed. getResourceName turns viewId into its
        // package:type/entry name for the message.
        String missingName = rootView.getResources().getResourceName(viewId);
        // Callers see a NullPointerException, not an inflation error, whenever the layout lacks
        // any required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Returns the ConstraintLayout stored at construction, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
