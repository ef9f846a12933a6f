/*
 * Binds the fragment_nearby_list layout: a ConstraintLayout root and twelve required children.
 * These include a ScrollView, a RecyclerView, a SmartRefreshLayout, the LinearLayout bound to
 * empty_view and two plain Views. inflate and inflateAndAttach inflate the layout and pass it to
 * bind. bind looks the children up in a fixed order and throws NullPointerException naming the
 * first missing id, so a constructed binding has every field filled.
 */
package com.zebra.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config7.HomeResourceIds;

public final class FragmentNearbyListBinding implements ViewBinding {

    @NonNull

    public final ConstraintLayout rootView;


    /**
     * Typed as a ScrollView even though the id is cl_location. A view of another class with this
     * id would throw ClassCastException in bind.
     */
    @NonNull
    public final ScrollView clLocation;


    /**
     * Bound from empty_tv. It is checked second, right after cl_location.
     */
    @NonNull
    public final TextView emptyTv;


    @NonNull
    public final LinearLayout emptyView;


    @NonNull
    public final ImageView ivHead;


    @NonNull
    public final ImageView ivMap;


    /**
     * Bound from suggestRv, an id not in snake_case. This class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView suggestRv;


    /**
     * Bound from swipe_refresh_view. No refresh listener is attached here.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshView;


    @NonNull
    public final TextView tvDesc;


    /**
     * Typed as SleTextButton, so the view with id tv_open must be of that class for bind to
     * succeed.
     */
    @NonNull
    public final SleTextButton tvOpen;


    @NonNull
    public final TextView tvTitle;


    /**
     * Both wave fields are plain Views, bound from view_wave_120 and view_wave_90, in that order.
     */
    @NonNull
    public final View waveView120;


    @NonNull
    public final View waveView90;

    /**
     * Stores the given views without checking them. The argument order must match the call in
     * bind, because several parameters share the TextView and ImageView types.
     */
    public FragmentNearbyListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ScrollView clLocation,
            @NonNull TextView emptyTv,
            @NonNull LinearLayout emptyView,
            @NonNull ImageView ivHead,
            @NonNull ImageView ivMap,
            @NonNull RecyclerView suggestRv,
            @NonNull SmartRefreshLayout swipeRefreshView,
            @NonNull TextView tvDesc,
            @NonNull SleTextButton tvOpen,
            @NonNull TextView tvTitle,
            @NonNull View waveView120,
            @NonNull View waveView90) {
        this.rootView = rootView;
        this.clLocation = clLocation;
        this.emptyTv = emptyTv;
        this.emptyView = emptyView;
        this.ivHead = ivHead;
        this.ivMap = ivMap;
        this.suggestRv = suggestRv;
        this.swipeRefreshView = swipeRefreshView;
        this.tvDesc = tvDesc;
        this.tvOpen = tvOpen;
        this.tvTitle = tvTitle;
        this.waveView120 = waveView120;
        this.waveView90 = waveView90;
    }

    @NonNull

    public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyListBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here, with attachToRoot false. Attaching
        // happens below, and only when attachToParent is true, in which case parent must not be
        // null.
        View view = inflater.inflate(HomeResourceIds.HomeLayoutIds.fragment_nearby_list, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentNearbyListBinding bind(@NonNull View rootView) {
        // viewId keeps the id of the lookup that failed. For example, if everything through
        // tv_title is found but view_wave_120 is absent, the message names view_wave_120.
        int viewId;
        viewId = HomeResourceIds.HomeViewIds.cl_location;
        // findChildViewById searches only below rootView. If rootView is not a ViewGroup, the
        // first check fails and cl_location is reported.
        ScrollView clLocation = ViewBindings.findChildViewById(rootView, viewId);
        if (clLocation != null) {
            viewId = HomeResourceIds.HomeViewIds.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, viewId);
            if (emptyTv != null) {
                viewId = HomeResourceIds.HomeViewIds.empty_view;
                LinearLayout emptyView = ViewBindings.findChildViewById(rootView, viewId);
                if (emptyView != null) {
                    viewId = HomeResourceIds.HomeViewIds.iv_head;
                    ImageView ivHead = ViewBindings.findChildViewById(rootView, viewId);
                    if (ivHead != null) {
                        viewId = HomeResourceIds.HomeViewIds.iv_map;
                        ImageView ivMap = ViewBindings.findChildViewById(rootView, viewId);
                        if (ivMap != null) {
                            viewId = HomeResourceIds.HomeViewIds.suggestRv;
                            RecyclerView suggestRv = ViewBindings.findChildViewById(rootView, viewId);
                            if (suggestRv != null) {
                                viewId = HomeResourceIds.HomeViewIds.swipe_refresh_view;
                                SmartRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, viewId);
                                if (swipeRefreshView != null) {
                                    viewId = HomeResourceIds.HomeViewIds.tv_desc;
                                    TextView tvDesc = ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvDesc != null) {
                                        viewId = HomeResourceIds.HomeViewIds.tv_open;
                                        SleTextButton tvOpen = ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvOpen != null) {
                                            viewId = HomeResourceIds.HomeViewIds.tv_title;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
                                            if (tvTitle != null) {
                                                viewId = HomeResourceIds.HomeViewIds.view_wave_120;
                                                View waveView120 = ViewBindings.findChildViewById(rootView, viewId);
                                                if (waveView120 != null) {
                                                    viewId = HomeResourceIds.HomeViewIds.view_wave_90;
                                                    // view_wave_90 is the twelfth and last check.
                                                    // Passing it means every required child was found.
                                                    View waveView90 = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (waveView90 != null) {
                                                        // The cast requires the inflated root to be a
                                                        // ConstraintLayout.
                                                        return new FragmentNearbyListBinding((ConstraintLayout) rootView, clLocation, emptyTv, emptyView, ivHead, ivMap, suggestRv, swipeRefreshView, tvDesc, tvOpen, tvTitle, waveView120, waveView90);
                                                    }}}}}}}}}}}}

        // Reached only on a failed lookup. The resource name of viewId goes into the exception
        // message.
        String missingName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
