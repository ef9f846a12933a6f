/*
 * Binds the views of the fragment_nearby_list layout to typed, final fields. The two inflate
 * methods build the layout and hand its root to bind. bind looks up twelve required children by id
 * in a fixed order and stops at the first one that is missing; otherwise it passes all of them,
 * with the root, to the constructor. After that the object only holds references, and callers
 * reach the views through the fields or getRoot.
 */
package com.zebra.yuxin.databinding;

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
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding never switches to another
 * view tree; call bind or inflate again to get one for a new tree.
 */
public final class FragmentNearbyListBinding implements ViewBinding {
    /**
     * The exact view passed to bind, cast to ConstraintLayout; getRoot returns this same
     * reference.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up under R.id.cl_location, the first id bind checks, so if it is absent it is the
     * view reported even when others are absent too.
     */
    @NonNull
    public final ScrollView clLocation;
    @NonNull
    public final TextView descText;
    /**
     * emptyView comes from R.id.empty_view and emptyText from R.id.empty_tv;
     * FragmentSuggestListBinding binds the same two ids.
     */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView mapImage;
    @NonNull
    public final SleTextButton openButton;
    /**
     * refreshLayout comes from R.id.swipe_refresh_view and suggestList from R.id.suggestRv, so the
     * field names do not match the ids they are found by.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView suggestList;
    @NonNull
    public final TextView titleText;
    /**
     * Both wave views are typed as plain View, so any widget type under these ids passes the
     * lookup.
     */
    @NonNull
    public final View waveView120;
    @NonNull
    public final View waveView90;

    public FragmentNearbyListBinding(@NonNull ConstraintLayout root, @NonNull ScrollView clLocation, @NonNull TextView emptyText, @NonNull LinearLayout emptyView, @NonNull ImageView headImage, @NonNull ImageView mapImage, @NonNull RecyclerView suggestList, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView descText, @NonNull SleTextButton openButton, @NonNull TextView titleText, @NonNull View waveView120, @NonNull View waveView90) {
        this.root = root;
        this.clLocation = clLocation;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.headImage = headImage;
        this.mapImage = mapImage;
        this.suggestList = suggestList;
        this.refreshLayout = refreshLayout;
        this.descText = descText;
        this.openButton = openButton;
        this.titleText = titleText;
        this.waveView120 = waveView120;
        this.waveView90 = waveView90;
    }

    @NonNull
    public static FragmentNearbyListBinding bind(@NonNull View view) {
        // id always holds the id of the last lookup tried, so when the nested checks fall through
        // it names exactly the first missing view.
        int id;
        id = R.id.cl_location;
        // The search runs over view's descendants and yields null when no view has this id; the
        // result is cast to the local's type, so a different widget type under this id throws
        // ClassCastException instead.
        ScrollView clLocation = ViewBindings.findChildViewById(view, id);
        if (clLocation != null) {
            id = R.id.empty_tv;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                id = R.id.empty_view;
                LinearLayout emptyView = ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    id = R.id.iv_head;
                    ImageView headImage = ViewBindings.findChildViewById(view, id);
                    if (headImage != null) {
                        id = R.id.iv_map;
                        ImageView mapImage = ViewBindings.findChildViewById(view, id);
                        if (mapImage != null) {
                            id = R.id.suggestRv;
                            RecyclerView suggestList = ViewBindings.findChildViewById(view, id);
                            if (suggestList != null) {
                                id = R.id.swipe_refresh_view;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    id = R.id.tv_desc;
                                    TextView descText = ViewBindings.findChildViewById(view, id);
                                    if (descText != null) {
                                        id = R.id.tv_open;
                                        SleTextButton openButton = ViewBindings.findChildViewById(view, id);
                                        if (openButton != null) {
                                            id = R.id.tv_title;
                                            TextView titleText = ViewBindings.findChildViewById(view, id);
                                            if (titleText != null) {
                                                id = R.id.view_wave_120;
                                                View waveView120 = ViewBindings.findChildViewById(view, id);
                                                if (waveView120 != null) {
                                                    id = R.id.view_wave_90;
                                                    View waveView90 = ViewBindings.findChildViewById(view, id);
                                                    if (waveView90 != null) {
                                                        // Reached only when all twelve lookups are non-null;
                                                        // view itself must be a ConstraintLayout or this
                                                        // cast throws.
                                                        return new FragmentNearbyListBinding((ConstraintLayout) view, clLocation, emptyText, emptyView, headImage, mapImage, suggestList, refreshLayout, descText, openButton, titleText, waveView120, waveView90);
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
        // Example: if cl_location and empty_tv are found but empty_view is not, id still equals
        // R.id.empty_view here, so the message ends with id/empty_view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed with attach set to false, so the inflater can derive the root's
        // layout params from it; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_nearby_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
