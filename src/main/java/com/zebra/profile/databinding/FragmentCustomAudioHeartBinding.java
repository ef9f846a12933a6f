/*
 * Wraps fragment_custom_audio_heart as one object holding its root ConstraintLayout, two
 * CheckBoxes, a RecyclerView, a TextView and a nested ConstraintLayout. Inflating runs first and
 * binding second. bind returns only after resolving all five children, and throws otherwise.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 fragment_custom_audio_heart 的视图绑定
 */
public final class FragmentCustomAudioHeartBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbNo;
    @NonNull
    public final CheckBox cbRandom;
    /**
     * Bound from R.id.rv rather than an ID named after the field.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAdd;
    /**
     * Bound from R.id.view_line and cast to ConstraintLayout, so that view must be a
     * ConstraintLayout in the layout.
     */
    @NonNull
    public final ConstraintLayout viewLine;

    public FragmentCustomAudioHeartBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbNo,
                                           @NonNull CheckBox cbRandom, @NonNull RecyclerView recyclerView,
                                           @NonNull TextView tvAdd, @NonNull ConstraintLayout viewLine) {
        this.rootView = rootView;
        this.cbNo = cbNo;
        this.cbRandom = cbRandom;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomAudioHeartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomAudioHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attaching is handled below, never by the inflater; parent only informs layout params
        // here.
        View root = inflater.inflate(R.layout.fragment_custom_audio_heart, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomAudioHeartBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, it identifies the missing child.
        int id;
        missingId:
        {
            // Lookups go cb_no, cb_random, rv, tv_add, view_line. With cb_random absent, id stays
            // R.id.cb_random and the last three are never searched.
            id = R.id.cb_no;
            CheckBox cbNo = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbNo != null) {
                id = R.id.cb_random;
                CheckBox cbRandom = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbRandom != null) {
                    id = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tv_add;
                        TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAdd != null) {
                            id = R.id.view_line;
                            ConstraintLayout viewLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (viewLine != null) {
                                // Only reached once all five children were found; the root cast
                                // throws ClassCastException when the root is another class.
                                return new FragmentCustomAudioHeartBinding((ConstraintLayout) rootView, cbNo, cbRandom, recyclerView,
                                        tvAdd, viewLine);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing ID by its resource name instead of its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
