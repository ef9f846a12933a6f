/*
 * Binds the float_p2p_receive_activity layout to one holder object with a final field for each of
 * its views. The inflate overloads build the tree and pass its root to bind, which looks up 27
 * views by ID in a fixed order and then fills the holder through the constructor. bind throws an
 * exception naming the first ID it cannot find, so a layout edit that removes or renames any of
 * these IDs breaks every caller. Fields are assigned once and never change, so the holder shows
 * the tree as it was when bind ran.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

public final class FloatP2pReceiveActivityBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind casts whatever root it is given to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView callAccept;

    @NonNull
    public final TextView callAge;

    /**
     * Declared as a plain View, so bind accepts a view of any class that carries this ID.
     */
    @NonNull
    public final View callBg;

    @NonNull
    public final ImageView callBgIv;

    /**
     * A Space from the legacy widget library; it is still a view in the tree, so bind requires it
     * like any other.
     */
    @NonNull
    public final Space callBottomSpace;

    @NonNull
    public final TextView callConstellation;

    @NonNull
    public final ImageView callHangup;

    @NonNull
    public final TextView callHeight;

    @NonNull
    public final ImageView callIv;

    @NonNull
    public final TextView callPrice;

    @NonNull
    public final TextView callType;

    @NonNull
    public final TextView callerName;

    /**
     * Nested ConstraintLayout found by ID below the root, unlike rootView, which is the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout cvRecLeft;

    @NonNull
    public final ImageView freeTip;

    /**
     * A ConstraintLayout Group: changing its visibility changes that of the views it references,
     * and although it draws nothing, bind fails without it.
     */
    @NonNull
    public final Group groupRecommend;

    /**
     * This Guideline and the Barrier below are positioning helpers that draw nothing; bind still
     * fails if either ID is missing from the layout.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivNewRechargeBoyCorner;

    @NonNull
    public final ImageView ivNewRechargeBoyCornerRec;

    @NonNull
    public final ImageView ivRecBg;

    @NonNull
    public final ImageView ivRecLeft;

    @NonNull
    public final ImageView ivRecRight;

    @NonNull
    public final ImageView ivRecTip;

    @NonNull
    public final Barrier lineTip;

    @NonNull
    public final TextView tvRecAge;

    @NonNull
    public final TextView tvRecCallPrice;

    @NonNull
    public final TextView tvRecCallType;

    @NonNull
    public final TextView tvRecName;

    /**
     * Only stores the references and runs no checks, so the non-null guarantee on these fields
     * comes from bind.
     */
    public FloatP2pReceiveActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView callAccept, @NonNull TextView callAge, @NonNull View callBg,
            @NonNull ImageView callBgIv, @NonNull Space callBottomSpace,
            @NonNull TextView callConstellation, @NonNull ImageView callHangup,
            @NonNull TextView callHeight, @NonNull ImageView callIv, @NonNull TextView callPrice,
            @NonNull TextView callType, @NonNull TextView callerName,
            @NonNull ConstraintLayout cvRecLeft, @NonNull ImageView freeTip,
            @NonNull Group groupRecommend, @NonNull Guideline guideLine,
            @NonNull ImageView ivNewRechargeBoyCorner, @NonNull ImageView ivNewRechargeBoyCornerRec,
            @NonNull ImageView ivRecBg, @NonNull ImageView ivRecLeft, @NonNull ImageView ivRecRight,
            @NonNull ImageView ivRecTip, @NonNull Barrier lineTip, @NonNull TextView tvRecAge,
            @NonNull TextView tvRecCallPrice, @NonNull TextView tvRecCallType,
            @NonNull TextView tvRecName) {
        this.rootView = rootView;
        this.callAccept = callAccept;
        this.callAge = callAge;
        this.callBg = callBg;
        this.callBgIv = callBgIv;
        this.callBottomSpace = callBottomSpace;
        this.callConstellation = callConstellation;
        this.callHangup = callHangup;
        this.callHeight = callHeight;
        this.callIv = callIv;
        this.callPrice = callPrice;
        this.callType = callType;
        this.callerName = callerName;
        this.cvRecLeft = cvRecLeft;
        this.freeTip = freeTip;
        this.groupRecommend = groupRecommend;
        this.guideLine = guideLine;
        this.ivNewRechargeBoyCorner = ivNewRechargeBoyCorner;
        this.ivNewRechargeBoyCornerRec = ivNewRechargeBoyCornerRec;
        this.ivRecBg = ivRecBg;
        this.ivRecLeft = ivRecLeft;
        this.ivRecRight = ivRecRight;
        this.ivRecTip = ivRecTip;
        this.lineTip = lineTip;
        this.tvRecAge = tvRecAge;
        this.tvRecCallPrice = tvRecCallPrice;
        this.tvRecCallType = tvRecCallType;
        this.tvRecName = tvRecName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatP2pReceiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's layout_ attributes
        // against, so those attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatP2pReceiveActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params that fit parent
        // without adding it; the add happens below only when attachToParent is true.
        View root = inflater.inflate(R2.Layout2.float_p2p_receive_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatP2pReceiveActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID to id, so a break out of this labeled block leaves id
        // holding the ID that was not found.
        missingId: {
            // Lookups run in this order and stop at the first failure, so only one absent ID is
            // reported: if iv_rec_left and tv_rec_name were both missing, the error names
            // iv_rec_left.
            id = R2.Id.callAccept;
            TextView callAccept = ViewBindings.findChildViewById(rootView, id);
            if (callAccept == null) {
                break missingId;
            }

            id = R2.Id.call_age;
            TextView callAge = ViewBindings.findChildViewById(rootView, id);
            if (callAge == null) {
                break missingId;
            }

            id = R2.Id.callBg;
            View callBg = ViewBindings.findChildViewById(rootView, id);
            if (callBg == null) {
                break missingId;
            }

            id = R2.Id.callBgIv;
            ImageView callBgIv = ViewBindings.findChildViewById(rootView, id);
            if (callBgIv == null) {
                break missingId;
            }

            id = R2.Id.callBottomSpace;
            Space callBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (callBottomSpace == null) {
                break missingId;
            }

            id = R2.Id.callConstellation;
            TextView callConstellation = ViewBindings.findChildViewById(rootView, id);
            if (callConstellation == null) {
                break missingId;
            }

            id = R2.Id.callHangup;
            ImageView callHangup = ViewBindings.findChildViewById(rootView, id);
            if (callHangup == null) {
                break missingId;
            }

            id = R2.Id.callHeight;
            TextView callHeight = ViewBindings.findChildViewById(rootView, id);
            if (callHeight == null) {
                break missingId;
            }

            id = R2.Id.callIv;
            ImageView callIv = ViewBindings.findChildViewById(rootView, id);
            if (callIv == null) {
                break missingId;
            }

            id = R2.Id.callPrice;
            TextView callPrice = ViewBindings.findChildViewById(rootView, id);
            if (callPrice == null) {
                break missingId;
            }

            id = R2.Id.callType;
            TextView callType = ViewBindings.findChildViewById(rootView, id);
            if (callType == null) {
                break missingId;
            }

            id = R2.Id.callerName;
            TextView callerName = ViewBindings.findChildViewById(rootView, id);
            if (callerName == null) {
                break missingId;
            }

            id = R2.Id.cv_rec_left;
            // findChildViewById returns an unchecked generic type, so a view of another class
            // under this ID throws ClassCastException at this assignment instead of reaching the
            // missing-ID error.
            ConstraintLayout cvRecLeft = ViewBindings.findChildViewById(rootView, id);
            if (cvRecLeft == null) {
                break missingId;
            }

            id = R2.Id.free_tip;
            ImageView freeTip = ViewBindings.findChildViewById(rootView, id);
            if (freeTip == null) {
                break missingId;
            }

            id = R2.Id.group_recommend;
            // The Group is looked up like any view; the views it references are not checked here
            // beyond their own lookups.
            Group groupRecommend = ViewBindings.findChildViewById(rootView, id);
            if (groupRecommend == null) {
                break missingId;
            }

            id = R2.Id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R2.Id.iv_new_recharge_boy_corner;
            ImageView ivNewRechargeBoyCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivNewRechargeBoyCorner == null) {
                break missingId;
            }

            id = R2.Id.iv_new_recharge_boy_corner_rec;
            ImageView ivNewRechargeBoyCornerRec = ViewBindings.findChildViewById(rootView, id);
            if (ivNewRechargeBoyCornerRec == null) {
                break missingId;
            }

            id = R2.Id.iv_rec_bg;
            ImageView ivRecBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRecBg == null) {
                break missingId;
            }

            id = R2.Id.iv_rec_left;

            ImageView ivRecLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivRecLeft == null) {
                break missingId;
            }

            id = R2.Id.iv_rec_right;
            ImageView ivRecRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRecRight == null) {
                break missingId;
            }


            id = R2.Id.iv_rec_tip;
            ImageView ivRecTip = ViewBindings.findChildViewById(rootView, id);
            if (ivRecTip == null) {
                break missingId;
            }

            id = R2.Id.line_tip;
            Barrier lineTip = ViewBindings.findChildViewById(rootView, id);
            if (lineTip == null) {
                break missingId;
            }

            id = R2.Id.tv_rec_age;
            TextView tvRecAge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecAge == null) {
                break missingId;
            }

            id = R2.Id.tv_rec_call_price;
            TextView tvRecCallPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecCallPrice == null) {
                break missingId;
            }

            id = R2.Id.tv_rec_call_type;
            TextView tvRecCallType = ViewBindings.findChildViewById(rootView, id);
            if (tvRecCallType == null) {
                break missingId;
            }

            id = R2.Id.tv_rec_name;
            TextView tvRecName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecName == null) {
                break missingId;
            }

            // Reached only when all 27 lookups return non-null; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FloatP2pReceiveActivityBinding((ConstraintLayout) rootView, callAccept,
                    callAge, callBg, callBgIv, callBottomSpace, callConstellation, callHangup,
                    callHeight, callIv, callPrice, callType, callerName, cvRecLeft, freeTip,
                    groupRecommend, guideLine, ivNewRechargeBoyCorner, ivNewRechargeBoyCornerRec,
                    ivRecBg, ivRecLeft, ivRecRight, ivRecTip,
                    lineTip, tvRecAge, tvRecCallPrice, tvRecCallType, tvRecName);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_rec_name yields a
        // message ending in :id/tv_rec_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here, at bind time, rather than later when some caller touches a
        // field of a mismatched layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
