/*
 * Binds the layout activity_1v1_call_enter, whose root must be a FrameLayout, to typed fields for
 * three required child views. Both inflate overloads end in bind. bind looks the children up in a
 * fixed order and either builds the binding or throws NullPointerException naming the first ID it
 * could not find. Every field is final, and rootFrameLayout and root hold the same FrameLayout.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class Activity1v1CallEnterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrameLayout;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final LinearLayout videoCallLayout;

    @NonNull
    public final LinearLayout voiceCallLayout;

    /**
     * Set from the constructor's last argument, for which bind passes the root FrameLayout, so it
     * is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout root;

    public Activity1v1CallEnterBinding(
            @NonNull FrameLayout rootFrameLayout,
            @NonNull TextView cancelView,
            @NonNull LinearLayout videoCallLayout,
            @NonNull LinearLayout voiceCallLayout,
            @NonNull FrameLayout parent) {
        this.rootFrameLayout = rootFrameLayout;
        this.cancelView = cancelView;
        this.videoCallLayout = videoCallLayout;
        this.voiceCallLayout = voiceCallLayout;
        this.root = parent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrameLayout;
    }

    @NonNull
    public static Activity1v1CallEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Activity1v1CallEnterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes the returned view the layout's own root, which is then
        // added to parent by hand. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        final View view = inflater.inflate(R.layout.activity_1v1_call_enter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Activity1v1CallEnterBinding bind(@NonNull View view) {
        int viewId;

        // Each lookup stores its ID in viewId before searching, so a break leaves viewId at the
        // first missing view. If item_1v1_call_video is absent, the cancel view was found, the
        // error names item_1v1_call_video, and the voice lookup never runs.
        like: {
            viewId = R.id.item_1v1_call_cancel;
            final TextView cancelView = ViewBindings.findChildViewById(view, viewId);
            if (cancelView == null) {
                break like;
            }

            viewId = R.id.item_1v1_call_video;
            final LinearLayout videoCallLayout = ViewBindings.findChildViewById(view, viewId);
            if (videoCallLayout == null) {
                break like;
            }

            viewId = R.id.item_1v1_call_voice;
            final LinearLayout voiceCallLayout = ViewBindings.findChildViewById(view, viewId);
            if (voiceCallLayout == null) {
                break like;
            }

            // The cast is unchecked, so a root of any other type throws ClassCastException here.
            final FrameLayout rootFrameLayout = (FrameLayout) view;

            return new Activity1v1CallEnterBinding(
                    rootFrameLayout,
                    cancelView,
                    videoCallLayout,
                    voiceCallLayout,
                    rootFrameLayout);
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
