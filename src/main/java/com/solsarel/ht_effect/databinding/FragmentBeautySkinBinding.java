/*
 * Wraps the views of the fragment_beauty_skin layout so callers reach them as typed fields. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up each required
 * child by id in a fixed order, casts the root to LinearLayout and hands everything to the
 * constructor. bind also works alone on a tree inflated elsewhere. The object holds only final
 * references into that tree, so it stays valid as long as the tree it was bound to.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtSkinItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBeautySkinBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated root cast to LinearLayout, which bind requires the
     * layout's top element to be.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HtSkinItem btnBlur;

    @NonNull
    public final HtSkinItem btnBrightness;

    @NonNull
    public final HtSkinItem btnClearness;

    @NonNull
    public final HtSkinItem btnEyeslight;

    @NonNull
    public final HtSkinItem btnNasolabial;

    /**
     * A plain LinearLayout rather than an HtSkinItem; bind looks it up with that type, so the
     * element under btn_reset must be one.
     */
    @NonNull
    public final LinearLayout btnReset;

    @NonNull
    public final HtSkinItem btnRosiness;

    @NonNull
    public final HtSkinItem btnTeethwhite;

    @NonNull
    public final HtSkinItem btnTracker1;

    @NonNull
    public final HtSkinItem btnTracker2;

    @NonNull
    public final HtSkinItem btnTracker3;

    @NonNull
    public final HtSkinItem btnUndereyeCircles;

    @NonNull
    public final HtSkinItem btnWhite;

    /**
     * Same object as the root: bind takes it by casting rootView, not by a child lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvReset;

    /**
     * Stores the views as given with no checks; only bind verifies that none is missing, so direct
     * callers must supply non-null views from one tree.
     */
    public FragmentBeautySkinBinding(@NonNull LinearLayout rootView, @NonNull HtSkinItem btnBlur,
            @NonNull HtSkinItem btnBrightness, @NonNull HtSkinItem btnClearness,
            @NonNull HtSkinItem btnEyeslight, @NonNull HtSkinItem btnNasolabial,
            @NonNull LinearLayout btnReset, @NonNull HtSkinItem btnRosiness,
            @NonNull HtSkinItem btnTeethwhite, @NonNull HtSkinItem btnTracker1,
            @NonNull HtSkinItem btnTracker2, @NonNull HtSkinItem btnTracker3,
            @NonNull HtSkinItem btnUndereyeCircles, @NonNull HtSkinItem btnWhite,
            @NonNull LinearLayout container, @NonNull ImageView ivReset, @NonNull View line,
            @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.btnBlur = btnBlur;
        this.btnBrightness = btnBrightness;
        this.btnClearness = btnClearness;
        this.btnEyeslight = btnEyeslight;
        this.btnNasolabial = btnNasolabial;
        this.btnReset = btnReset;
        this.btnRosiness = btnRosiness;
        this.btnTeethwhite = btnTeethwhite;
        this.btnTracker1 = btnTracker1;
        this.btnTracker2 = btnTracker2;
        this.btnTracker3 = btnTracker3;
        this.btnUndereyeCircles = btnUndereyeCircles;
        this.btnWhite = btnWhite;
        this.container = container;
        this.ivReset = ivReset;
        this.line = line;
        this.tvReset = tvReset;
    }

    /**
     * Narrows the interface's return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; whoever
     * adds the root later must set them.
     */
    @NonNull
    public static FragmentBeautySkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeautySkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent, if any, only supplies LayoutParams, and
        // the call returns the new root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_beauty_skin, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Checks views in declaration order and stops at the first one not found. Example: if btn_blur
     * is present but btn_brightness is absent, id still holds R.id.btn_brightness at the break, no
     * later view is searched, and the exception names that id.
     */
    @NonNull
    public static FragmentBeautySkinBinding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.btn_blur;
            // findChildViewById returns an unchecked generic result that is cast on assignment, so
            // an element of another class under this id throws ClassCastException rather than
            // taking the missing-id path.
            HtSkinItem btnBlur = ViewBindings.findChildViewById(rootView, id);
            if (btnBlur == null) {
                break missingId;
            }

            id = R.id.btn_brightness;
            HtSkinItem btnBrightness = ViewBindings.findChildViewById(rootView, id);
            if (btnBrightness == null) {
                break missingId;
            }

            id = R.id.btn_clearness;
            HtSkinItem btnClearness = ViewBindings.findChildViewById(rootView, id);
            if (btnClearness == null) {
                break missingId;
            }

            id = R.id.btn_eyeslight;
            HtSkinItem btnEyeslight = ViewBindings.findChildViewById(rootView, id);
            if (btnEyeslight == null) {
                break missingId;
            }

            id = R.id.btn_nasolabial;
            HtSkinItem btnNasolabial = ViewBindings.findChildViewById(rootView, id);
            if (btnNasolabial == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_rosiness;
            HtSkinItem btnRosiness = ViewBindings.findChildViewById(rootView, id);
            if (btnRosiness == null) {
                break missingId;
            }

            id = R.id.btn_teethwhite;
            HtSkinItem btnTeethwhite = ViewBindings.findChildViewById(rootView, id);
            if (btnTeethwhite == null) {
                break missingId;
            }

            id = R.id.btn_tracker1;
            HtSkinItem btnTracker1 = ViewBindings.findChildViewById(rootView, id);
            if (btnTracker1 == null) {
                break missingId;
            }

            id = R.id.btn_tracker2;
            HtSkinItem btnTracker2 = ViewBindings.findChildViewById(rootView, id);
            if (btnTracker2 == null) {
                break missingId;
            }

            id = R.id.btn_tracker3;
            HtSkinItem btnTracker3 = ViewBindings.findChildViewById(rootView, id);
            if (btnTracker3 == null) {
                break missingId;
            }

            id = R.id.btn_undereye_circles;
            HtSkinItem btnUndereyeCircles = ViewBindings.findChildViewById(rootView, id);
            if (btnUndereyeCircles == null) {
                break missingId;
            }

            id = R.id.btn_white;
            HtSkinItem btnWhite = ViewBindings.findChildViewById(rootView, id);
            if (btnWhite == null) {
                break missingId;
            }

            // No lookup here, so this step can never break out; a root that is not a LinearLayout
            // throws ClassCastException at this point, after the thirteen earlier lookups have
            // passed.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.iv_reset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root is cast again, giving the
            // same object as container.
            return new FragmentBeautySkinBinding((LinearLayout) rootView, btnBlur, btnBrightness,
                    btnClearness, btnEyeslight, btnNasolabial, btnReset, btnRosiness, btnTeethwhite,
                    btnTracker1, btnTracker2, btnTracker3, btnUndereyeCircles, btnWhite, container,
                    ivReset, line, tvReset);
        }
        // getResourceName yields the full package:type/entry name of the id left by the break,
        // such as one ending in id/tv_reset when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not a resource exception, so callers
        // catching layout errors must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
