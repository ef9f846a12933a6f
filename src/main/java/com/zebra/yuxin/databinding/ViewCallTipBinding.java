package com.zebra.yuxin.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for view_call_tip: a ConstraintLayout root holding two icons and a tip text view.
 */
public final class ViewCallTipBinding implements OooO0o_2 {
    @o000_2
    public final AppCompatImageView leftIcon;

    @o000_2
    public final ImageView rightIcon;

    @o000_2
    public final TextView tip;

    @o000_2
    public final ConstraintLayout rootView;

    public ViewCallTipBinding(@o000_2 ConstraintLayout rootView,
            @o000_2 AppCompatImageView leftIcon, @o000_2 ImageView rightIcon,
            @o000_2 TextView tip) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tip = tip;
    }

    @Override
    @o000_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o000_2
    public static ViewCallTipBinding inflate(@o000_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, otherwise addView throws. Inflating
     * with false keeps root as the layout's own view, which is what bind expects.
     */
    @o000_2
    public static ViewCallTipBinding inflate(@o000_2 LayoutInflater inflater,
            @o000O0o_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_call_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All three lookups run before the cast below. A missing child is therefore reported by its ID
     * even if rootView is not a ConstraintLayout. A root of another type throws ClassCastException
     * only after all three are found.
     */
    @o000_2
    public static ViewCallTipBinding bind(@o000_2 View rootView) {
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.iv_left;
            AppCompatImageView leftIcon = (AppCompatImageView) OooO_2.OooO00o(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView rightIcon = (ImageView) OooO_2.OooO00o(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tip = (TextView) OooO_2.OooO00o(rootView, id);
            if (tip == null) {
                break missingId;
            }

            return new ViewCallTipBinding((ConstraintLayout) rootView, leftIcon, rightIcon, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
