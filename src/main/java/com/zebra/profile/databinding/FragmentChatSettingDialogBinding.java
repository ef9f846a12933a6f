/*
 * Wraps fragment_chat_setting_dialog as one object holding its root ConstraintLayout plus an
 * indicator, a title bar, a modify text view and a view pager. inflate builds the view tree and
 * hands it to bind. bind alone resolves the four children, in that order, and builds an instance
 * only once all are found; otherwise it throws.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zebra.profile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 fragment_chat_setting_dialog 的视图绑定
 */
public final class FragmentChatSettingDialogBinding implements ViewBinding {

    /**
     * Always the view passed to bind, cast from View; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final ViewPager viewPager;

    public FragmentChatSettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator,
                                            @NonNull RelativeLayout titleBar, @NonNull TextView tvModify, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.tvModify = tvModify;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // false keeps the inflater from attaching; parent, when non-null, only shapes the root's
        // layout params at this step.
        View root = inflater.inflate(R.layout.fragment_chat_setting_dialog, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatSettingDialogBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched, so the error path can name whichever child was not found.
        int id;
        missingId:
        {
            // If indicator is found but titleBar is not, control reaches the break with id equal
            // to R.id.titleBar.
            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.titleBar;
                RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.tv_modify;
                    TextView tvModify = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvModify != null) {
                        id = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // Reached only when all four lookups succeeded; the root cast throws
                            // ClassCastException for a root that is not a ConstraintLayout.
                            return new FragmentChatSettingDialogBinding((ConstraintLayout) rootView, indicator, titleBar, tvModify,
                                    viewPager);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the missing view's resource name rather than a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
