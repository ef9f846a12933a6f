/*
 * Wraps fragment_custom_audio as one object holding its root ConstraintLayout and twelve children:
 * a SleTextButton, four TextViews, an ImageView, a PageRefreshLayout, a RecyclerView, a nested
 * ConstraintLayout and three plain Views. inflate produces the view tree and passes it to bind.
 * bind resolves the twelve children in a fixed order and either returns a complete instance or
 * throws, naming the first ID it could not find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 fragment_custom_audio 的视图绑定
 */
public final class FragmentCustomAudioBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.addMsgBtn; the field name does not follow the ID.
     */
    @NonNull
    public final SleTextButton addMessageButton;
    /**
     * Bound from R.id.cl_bottom.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView ivRecord;
    /**
     * Typed as plain View, so bind stores it without a cast and accepts any view class the layout
     * puts under that ID.
     */
    @NonNull
    public final View recordButtonWave;
    @NonNull
    public final PageRefreshLayout refresh;
    /**
     * Bound from R.id.rv.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAudioSeconds;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvLongPressTip;
    @NonNull
    public final View viewRecord;
    @NonNull
    public final View viewShadow;

    /**
     * Assigns all thirteen references as given and does no lookups of its own. An instance built
     * here outside bind is only as complete as its arguments.
     */
    public FragmentCustomAudioBinding(@NonNull ConstraintLayout rootView, @NonNull SleTextButton addMessageButton,
                                      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView ivRecord,
                                      @NonNull View recordButtonWave, @NonNull PageRefreshLayout refresh,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView tvAudioSeconds,
                                      @NonNull TextView tvCancel, @NonNull TextView tvComplete,
                                      @NonNull TextView tvLongPressTip, @NonNull View viewRecord, @NonNull View viewShadow) {
        this.rootView = rootView;
        this.addMessageButton = addMessageButton;
        this.bottomLayout = bottomLayout;
        this.ivRecord = ivRecord;
        this.recordButtonWave = recordButtonWave;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
        this.tvAudioSeconds = tvAudioSeconds;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvLongPressTip = tvLongPressTip;
        this.viewRecord = viewRecord;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attaching turned off; a supplied parent only contributes layout params at
        // this step.
        View root = inflater.inflate(R.layout.fragment_custom_audio, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomAudioBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Nothing reassigns it after a failed check, so
        // the error path reads the missing ID from here.
        int id;
        // Any null lookup skips the remaining nested checks and drops to the break, so the
        // constructor is never called with a null child.
        missingId:
        {
            // This order decides which ID is reported when several are absent. If both iv_record
            // and view_shadow are missing, only iv_record is named, because checking stops there.
            id = R.id.addMsgBtn;
            SleTextButton addMessageButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (addMessageButton != null) {
                id = R.id.cl_bottom;
                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomLayout != null) {
                    id = R.id.iv_record;
                    ImageView ivRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivRecord != null) {
                        id = R.id.record_button_wave;
                        // There is no cast on this lookup, nor on view_record and view_shadow, so
                        // these three cannot throw ClassCastException. The typed lookups throw it
                        // when the layout holds a view of another class under their ID.
                        View recordButtonWave = ViewBindings.findChildViewById(rootView, id);
                        if (recordButtonWave != null) {
                            id = R.id.refresh;
                            PageRefreshLayout refresh = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (refresh != null) {
                                id = R.id.rv;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.tv_audio_seconds;
                                    TextView tvAudioSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvAudioSeconds != null) {
                                        id = R.id.tv_cancel;
                                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCancel != null) {
                                            id = R.id.tv_complete;
                                            TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvComplete != null) {
                                                id = R.id.tv_long_press_tip;
                                                TextView tvLongPressTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLongPressTip != null) {
                                                    id = R.id.view_record;
                                                    View viewRecord = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewRecord != null) {
                                                        id = R.id.view_shadow;
                                                        View viewShadow = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewShadow != null) {
                                                            // The root cast requires the layout's root to be a
                                                            // ConstraintLayout, or it throws ClassCastException.
                                                            return new FragmentCustomAudioBinding((ConstraintLayout) rootView,
                                                                    addMessageButton, bottomLayout, ivRecord, recordButtonWave, refresh,
                                                                    recyclerView, tvAudioSeconds, tvCancel, tvComplete, tvLongPressTip,
                                                                    viewRecord, viewShadow);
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
            break missingId;
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means a half-bound instance never leaves this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
