package com.zebra.yuxin.databinding;

import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.zebra.yuxin.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for merge_verify_badge: nine views, including two Barrier helpers, plus the view they
 * were looked up in.
 */
public final class MergeVerifyBadgeBinding implements OooO0o_2 {
    @o000_2
    public final View badgeBg;

    @o000_2
    public final Barrier bottomBarrier;

    @o000_2
    public final ImageView badgeIcon;

    @o000_2
    public final View badgeLeft;

    @o000_2
    public final View badgeRight;

    @o000_2
    public final Barrier topBarrier;

    @o000_2
    public final TextView badgeText;

    @o000_2
    public final TextView genderAgeSplit;

    @o000_2
    public final TextView gender;

    @o000_2
    public final View rootView;

    /**
     * The parameters follow the lookup order in bind, not the field order above. Several
     * parameters share a type, so a swapped argument still compiles. Keep the constructor, the
     * assignments and the call in bind in the same order.
     */
    public MergeVerifyBadgeBinding(@o000_2 View rootView, @o000_2 TextView genderAgeSplit,
            @o000_2 TextView gender, @o000_2 View badgeBg, @o000_2 Barrier bottomBarrier,
            @o000_2 ImageView badgeIcon, @o000_2 View badgeLeft, @o000_2 View badgeRight,
            @o000_2 Barrier topBarrier, @o000_2 TextView badgeText) {
        this.rootView = rootView;
        this.genderAgeSplit = genderAgeSplit;
        this.gender = gender;
        this.badgeBg = badgeBg;
        this.bottomBarrier = bottomBarrier;
        this.badgeIcon = badgeIcon;
        this.badgeLeft = badgeLeft;
        this.badgeRight = badgeRight;
        this.topBarrier = topBarrier;
        this.badgeText = badgeText;
    }

    @Override
    @o000_2
    public View getRoot() {
        return rootView;
    }

    /**
     * All nine lookups must succeed. The first absent ID stops the search and is the only one
     * named in the NullPointerException.
     */
    @o000_2
    public static MergeVerifyBadgeBinding bind(@o000_2 View view) {
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.itemGenderAgeSplit;
            TextView genderAgeSplit = (TextView) OooO_2.OooO00o(view, id);
            if (genderAgeSplit == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView gender = (TextView) OooO_2.OooO00o(view, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.verify_badge_bg;
            View badgeBg = OooO_2.OooO00o(view, id);
            if (badgeBg == null) {
                break missingId;
            }

            // Barriers are looked up the same way as views, so a layout without them also fails to
            // bind.
            id = R.id.verify_badge_bottom_barrier;
            Barrier bottomBarrier = (Barrier) OooO_2.OooO00o(view, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.verify_badge_iv;
            ImageView badgeIcon = (ImageView) OooO_2.OooO00o(view, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.verify_badge_left;
            View badgeLeft = OooO_2.OooO00o(view, id);
            if (badgeLeft == null) {
                break missingId;
            }

            id = R.id.verify_badge_right;
            View badgeRight = OooO_2.OooO00o(view, id);
            if (badgeRight == null) {
                break missingId;
            }

            id = R.id.verify_badge_top_barrier;
            Barrier topBarrier = (Barrier) OooO_2.OooO00o(view, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.verify_badge_tv;
            TextView badgeText = (TextView) OooO_2.OooO00o(view, id);
            if (badgeText == null) {
                break missingId;
            }

            return new MergeVerifyBadgeBinding(view, genderAgeSplit, gender, badgeBg, bottomBarrier,
                    badgeIcon, badgeLeft, badgeRight, topBarrier, badgeText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @o000_2
    public static MergeVerifyBadgeBinding inflate(@o000_2 LayoutInflater inflater,
            @o000_2 ViewGroup parent) {
        // parent must be non-null because the views are inflated into it. It is also what bind
        // searches and what getRoot() returns.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_verify_badge, parent);
        return bind(parent);
    }
}
