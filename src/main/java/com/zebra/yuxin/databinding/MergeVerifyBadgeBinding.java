/*
 * Gathers the nine child views of the verification-badge layout: the badge background, icon and
 * text, left and right edge views, two ConstraintLayout barriers, and the gender and gender-age
 * separator texts. inflate adds the layout into a required parent and binds from it. bind looks
 * the children up one by one and stops at the first absent ID, throwing a NullPointerException
 * that names it. A holder exists only once every lookup has succeeded.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeVerifyBadgeBinding implements ViewBinding {
    @NonNull
    public final View badgeBg;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final View badgeLeft;

    @NonNull
    public final View badgeRight;

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView genderAgeSplit;

    @NonNull
    public final TextView gender;

    @NonNull
    public final View rootView;

    /**
     * Parameter order differs from the field declaration order, starting with genderAgeSplit and
     * gender before the badge views. Callers building a holder directly must follow this list, not
     * the field list.
     */
    public MergeVerifyBadgeBinding(@NonNull View rootView, @NonNull TextView genderAgeSplit,
            @NonNull TextView gender, @NonNull View badgeBg, @NonNull Barrier bottomBarrier,
            @NonNull ImageView badgeIcon, @NonNull View badgeLeft, @NonNull View badgeRight,
            @NonNull Barrier topBarrier, @NonNull TextView badgeText) {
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
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeVerifyBadgeBinding bind(@NonNull View view) {
        // Records the ID under lookup. If verify_badge_iv is absent, for instance, the first four
        // lookups succeed, the fifth breaks out, and id still holds verify_badge_iv for the
        // message.
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.itemGenderAgeSplit;
            TextView genderAgeSplit = (TextView) ViewBindings.findChildViewById(view, id);
            if (genderAgeSplit == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView gender = (TextView) ViewBindings.findChildViewById(view, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.verify_badge_bg;
            View badgeBg = ViewBindings.findChildViewById(view, id);
            if (badgeBg == null) {
                break missingId;
            }

            id = R.id.verify_badge_bottom_barrier;
            // Barriers are found like any other child; the cast fails with ClassCastException if
            // the view under this ID is not a Barrier.
            Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.verify_badge_iv;
            ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.verify_badge_left;
            View badgeLeft = ViewBindings.findChildViewById(view, id);
            if (badgeLeft == null) {
                break missingId;
            }

            id = R.id.verify_badge_right;
            View badgeRight = ViewBindings.findChildViewById(view, id);
            if (badgeRight == null) {
                break missingId;
            }

            id = R.id.verify_badge_top_barrier;
            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.verify_badge_tv;
            TextView badgeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (badgeText == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views; the passed view becomes
            // the root.
            return new MergeVerifyBadgeBinding(view, genderAgeSplit, gender, badgeBg, bottomBarrier,
                    badgeIcon, badgeLeft, badgeRight, topBarrier, badgeText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MergeVerifyBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check runs despite the annotation because annotations are not enforced at run
        // time. Without a parent there would be no container to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_verify_badge, parent);
        return bind(parent);
    }
}
