package com.zebra.yuxin.databinding;

import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zebra.yuxin.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the five views of merge_heart_button_1 and the view they were found in. Each field is set
 * once in the constructor.
 */
public final class MergeHeartButton1Binding implements OooO0o_2 {
    @o000_2
    public final ImageView heartIcon;

    @o000_2
    public final TextView heartText;

    @o000_2
    public final ImageView heartTextImg;

    @o000_2
    public final LottieAnimationView lottie;

    @o000_2
    public final View viewBg;

    @o000_2
    public final View rootView;

    public MergeHeartButton1Binding(@o000_2 View rootView, @o000_2 ImageView heartIcon,
            @o000_2 TextView heartText, @o000_2 ImageView heartTextImg,
            @o000_2 LottieAnimationView lottie, @o000_2 View viewBg) {
        this.rootView = rootView;
        this.heartIcon = heartIcon;
        this.heartText = heartText;
        this.heartTextImg = heartTextImg;
        this.lottie = lottie;
        this.viewBg = viewBg;
    }

    @Override
    @o000_2
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks the views in the order below and stops at the first one that is absent. Only that ID
     * is named in the NullPointerException, even when several are absent. The binding's root is
     * view itself.
     */
    @o000_2
    public static MergeHeartButton1Binding bind(@o000_2 View view) {
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.heartIcon;
            ImageView heartIcon = (ImageView) OooO_2.OooO00o(view, id);
            if (heartIcon == null) {
                break missingId;
            }

            id = R.id.heartText;
            TextView heartText = (TextView) OooO_2.OooO00o(view, id);
            if (heartText == null) {
                break missingId;
            }

            id = R.id.heartTextImg;
            ImageView heartTextImg = (ImageView) OooO_2.OooO00o(view, id);
            if (heartTextImg == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) OooO_2.OooO00o(view, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = OooO_2.OooO00o(view, id);
            if (viewBg == null) {
                break missingId;
            }

            return new MergeHeartButton1Binding(view, heartIcon, heartText, heartTextImg, lottie, viewBg);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent is required because the layout is inflated into parent and parent is then bound.
     * getRoot() therefore returns parent, not a view from the layout.
     */
    @o000_2
    public static MergeHeartButton1Binding inflate(@o000_2 LayoutInflater inflater,
            @o000_2 ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.merge_heart_button_1, parent);
        return bind(parent);
    }
}
