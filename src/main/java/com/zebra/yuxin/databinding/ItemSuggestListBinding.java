/*
 * Binds the suggestion list item card, a cover image, user name, signature, level and VIP icons, a
 * heart button, three picture slots, a newcomer corner mark with its background and group, a
 * Lottie animation, four info texts with three separators, and spacing views, to typed final
 * fields. The inflate overloads create the layout and pass its root to bind. bind casts the root
 * to CardView first, then looks up twenty-five required children in a fixed order. It builds the
 * instance only when every lookup succeeds; the first absent id ends the search and is reported by
 * resource name. The root is exposed both as rootView and as cardView.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.zebra.common.resource.HeartButton1;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSuggestListBinding implements ViewBinding {
    /**
     * rootView and cardView hold the same object, since bind passes the cast root for both.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardView;

    /**
     * A ConstraintLayout nested inside the card; it is found by id under the root like any leaf
     * view.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * A ConstraintLayout Group, which is itself a view with an id, so it is looked up and
     * null-checked like the others.
     */
    @NonNull
    public final Group newcomerCornerGroup;

    /**
     * This Space comes from androidx.legacy.widget, not android.widget, and the cast in bind
     * relies on that exact class.
     */
    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final ImageView coverImage;

    /**
     * endSpace, onlineView and the three infoSplit fields are typed as plain View, so bind accepts
     * any view class under their ids without a cast.
     */
    @NonNull
    public final View endSpace;

    /**
     * HeartButton1 is a widget from the app's common resource module; bind casts to it, so the
     * layout must declare that exact class or a subclass under itemHeartButton.
     */
    @NonNull
    public final HeartButton1 heartButton;

    @NonNull
    public final View onlineView;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView newcomerCornerMark;

    @NonNull
    public final ImageView newcomerCornerMarkBg;

    @NonNull
    public final ImageView picImage1;

    @NonNull
    public final ImageView picImage2;

    @NonNull
    public final ImageView picImage3;

    @NonNull
    public final ImageView vipIcon;

    /**
     * Lottie animation view; bind only finds it, and nothing here starts or configures the
     * animation.
     */
    @NonNull
    public final LottieAnimationView newUserAnimation;

    @NonNull
    public final TextView onlineSplitNameText;

    @NonNull
    public final TextView info1Text;

    @NonNull
    public final TextView info2Text;

    @NonNull
    public final TextView info3Text;

    @NonNull
    public final TextView info4Text;

    @NonNull
    public final View infoSplit2;

    @NonNull
    public final View infoSplit3;

    @NonNull
    public final View infoSplit4;

    /**
     * The twenty-seven parameters must stay in the same order as the call in bind. Many share a
     * type, so swapping two ImageView or TextView arguments still compiles but wires fields to the
     * wrong views.
     */
    public ItemSuggestListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ConstraintLayout infoLayout, @NonNull Group newcomerCornerGroup,
            @NonNull Space bottomSpace, @NonNull ImageView coverImage, @NonNull View endSpace,
            @NonNull HeartButton1 heartButton, @NonNull View onlineView,
            @NonNull TextView signatureText, @NonNull TextView userNameText,
            @NonNull ImageView levelImage, @NonNull ImageView newcomerCornerMark,
            @NonNull ImageView newcomerCornerMarkBg, @NonNull ImageView picImage1,
            @NonNull ImageView picImage2, @NonNull ImageView picImage3,
            @NonNull ImageView vipIcon, @NonNull LottieAnimationView newUserAnimation,
            @NonNull TextView onlineSplitNameText, @NonNull TextView info1Text,
            @NonNull TextView info2Text, @NonNull TextView info3Text, @NonNull TextView info4Text,
            @NonNull View infoSplit2, @NonNull View infoSplit3, @NonNull View infoSplit4) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.newcomerCornerGroup = newcomerCornerGroup;
        this.bottomSpace = bottomSpace;
        this.coverImage = coverImage;
        this.endSpace = endSpace;
        this.heartButton = heartButton;
        this.onlineView = onlineView;
        this.signatureText = signatureText;
        this.userNameText = userNameText;
        this.levelImage = levelImage;
        this.newcomerCornerMark = newcomerCornerMark;
        this.newcomerCornerMarkBg = newcomerCornerMarkBg;
        this.picImage1 = picImage1;
        this.picImage2 = picImage2;
        this.picImage3 = picImage3;
        this.vipIcon = vipIcon;
        this.newUserAnimation = newUserAnimation;
        this.onlineSplitNameText = onlineSplitNameText;
        this.info1Text = info1Text;
        this.info2Text = info2Text;
        this.info3Text = info3Text;
        this.info4Text = info4Text;
        this.infoSplit2 = infoSplit2;
        this.infoSplit3 = infoSplit3;
        this.infoSplit4 = infoSplit4;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the card root instead
        // of the parent. The parent, if present, only supplies layout params, and addView below
        // attaches the root.
        View root = inflater.inflate(R.layout.item_suggest_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        CardView cardView = (CardView) rootView;

        // The root cast above runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException before any missing id can be reported.
        int id;
        // Every check below breaks out of this labeled block on null and skips the return, leaving
        // id at the lookup that failed. For example, if the first four lookups succeed but
        // itemEndSpace is absent, id equals R.id.itemEndSpace and the exception names it.
        missingId: {
            id = R.id.cl_info;
            // Lookups run in this fixed order, so when several ids are absent only the earliest in
            // this sequence is reported.
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.group_newcomer_corner_mark;
            // Each cast throws ClassCastException if the layout declares a different class under
            // the id, so a wrong type fails even when the id exists.
            Group newcomerCornerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (newcomerCornerGroup == null) {
                break missingId;
            }

            id = R.id.itemBottomSpace;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.itemCover;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.itemEndSpace;
            // No cast here because the field is a plain View; any view with this id passes.
            View endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.itemHeartButton;
            // A view with this id that is not a HeartButton1 fails here with ClassCastException
            // rather than reaching the missing-id message.
            HeartButton1 heartButton = (HeartButton1) ViewBindings.findChildViewById(rootView, id);
            if (heartButton == null) {
                break missingId;
            }

            id = R.id.itemOnline;
            View onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            id = R.id.itemSignature;
            TextView signatureText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView levelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (levelImage == null) {
                break missingId;
            }

            id = R.id.iv_newcomer_corner_mark;
            ImageView newcomerCornerMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newcomerCornerMark == null) {
                break missingId;
            }

            id = R.id.iv_newcomer_corner_mark_bg;
            ImageView newcomerCornerMarkBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newcomerCornerMarkBg == null) {
                break missingId;
            }

            id = R.id.ivPic1;
            ImageView picImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImage1 == null) {
                break missingId;
            }

            id = R.id.ivPic2;
            ImageView picImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImage2 == null) {
                break missingId;
            }

            id = R.id.ivPic3;
            ImageView picImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImage3 == null) {
                break missingId;
            }

            id = R.id.iv_vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.lottie_new_user;
            // The animation view is required like the rest: if lottie_new_user is absent, binding
            // fails even though the other views exist.
            LottieAnimationView newUserAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (newUserAnimation == null) {
                break missingId;
            }

            id = R.id.onlineSplitName;
            TextView onlineSplitNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onlineSplitNameText == null) {
                break missingId;
            }

            id = R.id.tv_info_1;
            // The four info texts are looked up in order from 1 to 4, each with its own null
            // check.
            TextView info1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info1Text == null) {
                break missingId;
            }

            id = R.id.tv_info_2;
            TextView info2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info2Text == null) {
                break missingId;
            }

            id = R.id.tv_info_3;
            TextView info3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info3Text == null) {
                break missingId;
            }

            id = R.id.tv_info_4;
            TextView info4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info4Text == null) {
                break missingId;
            }

            id = R.id.view_info_split_2;
            // The three split views, numbered 2 to 4, are looked up as plain Views after all four
            // info texts.
            View infoSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (infoSplit2 == null) {
                break missingId;
            }

            id = R.id.view_info_split_3;
            View infoSplit3 = ViewBindings.findChildViewById(rootView, id);
            if (infoSplit3 == null) {
                break missingId;
            }

            id = R.id.view_info_split_4;
            View infoSplit4 = ViewBindings.findChildViewById(rootView, id);
            if (infoSplit4 == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeed; the root is passed twice, as
            // rootView and as cardView, matching the constructor's order.
            return new ItemSuggestListBinding((CardView) rootView, cardView, infoLayout,
                    newcomerCornerGroup, bottomSpace, coverImage, endSpace, heartButton, onlineView,
                    signatureText, userNameText, levelImage, newcomerCornerMark, newcomerCornerMarkBg,
                    picImage1, picImage2, picImage3, vipIcon, newUserAnimation, onlineSplitNameText,
                    info1Text, info2Text, info3Text, info4Text, infoSplit2, infoSplit3, infoSplit4);
        }
        // Turns the failed id into its resource name so the message shows a readable name instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
