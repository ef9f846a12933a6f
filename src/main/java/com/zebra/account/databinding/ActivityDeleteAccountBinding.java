/*
 * Holds typed references to the root ConstraintLayout and fourteen child views of the
 * activity_delete_account layout. Callers get an instance through inflate, inflateAttached or
 * bind. The first two inflate the layout and then hand its root to bind. bind looks up each
 * required id under that root and builds the object only once every lookup succeeds. A failed
 * lookup ends bind with a NullPointerException naming the missing id, so an instance that exists
 * has every final field set to a non-null view.
 */
package com.zebra.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteAccountBinding implements ViewBinding {
    /**
     * Set from the same view bind received, cast to ConstraintLayout, so getRoot returns exactly
     * the view that was searched.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView agreementText;

    /**
     * Typed as the AppCompat checkbox, so the view under userAgreementCb must be that class or a
     * subclass, or storing it in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView diamondLabel;

    @NonNull
    public final TextView diamondValue;

    @NonNull
    public final TextView goldLabel;

    @NonNull
    public final TextView goldValue;

    @NonNull
    public final TextView idText;

    @NonNull
    public final View infoBackground;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView phoneNumberText;

    @NonNull
    public final ImageView portrait;

    @NonNull
    public final TextView tipsText;

    /**
     * Parameter order differs from the field declaration order, and bind passes arguments by
     * position; since most are TextView, swapping two, such as goldValue and goldLabel, still
     * compiles but binds each field to the other's view.
     */
    public ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView diamondLabel,
            @NonNull TextView diamondValue,
            @NonNull TextView goldLabel,
            @NonNull TextView goldValue,
            @NonNull TextView nickName,
            @NonNull ImageView portrait,
            @NonNull TextView tipsText,
            @NonNull TextView confirmButton,
            @NonNull TextView idText,
            @NonNull View infoBackground,
            @NonNull TextView phoneNumberText,
            @NonNull Space bottomSpace,
            @NonNull AppCompatCheckBox agreementCheckBox,
            @NonNull TextView agreementText) {
        this.rootLayout = rootLayout;
        this.diamondLabel = diamondLabel;
        this.diamondValue = diamondValue;
        this.goldLabel = goldLabel;
        this.goldValue = goldValue;
        this.nickName = nickName;
        this.portrait = portrait;
        this.tipsText = tipsText;
        this.confirmButton = confirmButton;
        this.idText = idText;
        this.infoBackground = infoBackground;
        this.phoneNumberText = phoneNumberText;
        this.bottomSpace = bottomSpace;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a container.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * When attachToParent is true, parentAttached must be non-null because addView is called on
     * it; when false, null is accepted.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentAttached, boolean attachToParent) {
        // Always inflates with attachToRoot false, so rootView is the layout's own root rather
        // than the parent, which is what bind needs to search and cast.
        View rootView = inflater.inflate(R2.layout.activity_delete_account, parentAttached, false);
        if(attachToParent) {
            parentAttached.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Also usable on a root inflated elsewhere, which must be a ConstraintLayout containing every
     * id looked up below.
     */
    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup and never after a failure, so it ends holding the
        // id that was not found.
        int viewId;
        viewId = R2.id.deleteAccountDiamond;
        // Lookup order decides the error: if deleteAccountGold and deleteInfoBg were both absent,
        // the chain stops at deleteAccountGold and only that id is reported.
        TextView diamondLabel = ViewBindings.findChildViewById(rootView, viewId);
        if(diamondLabel != null) {
            viewId = R2.id.deleteAccountDiamondValue;
            TextView diamondValue = ViewBindings.findChildViewById(rootView, viewId);
            if(diamondValue != null) {
                viewId = R2.id.deleteAccountGold;
                TextView goldLabel = ViewBindings.findChildViewById(rootView, viewId);
                if(goldLabel != null) {
                    viewId = R2.id.deleteAccountGoldValue;
                    TextView goldValue = ViewBindings.findChildViewById(rootView, viewId);
                    if(goldValue != null) {
                        viewId = R2.id.deleteAccountNick;
                        TextView nickName = ViewBindings.findChildViewById(rootView, viewId);
                        if(nickName != null) {
                            viewId = R2.id.deleteAccountPortrait;
                            ImageView portrait = ViewBindings.findChildViewById(rootView, viewId);
                            if(portrait != null) {
                                viewId = R2.id.deleteAccountTips;
                                TextView tipsText = ViewBindings.findChildViewById(rootView, viewId);
                                if(tipsText != null) {
                                    viewId = R2.id.deleteConfirmBtn;
                                    TextView confirmButton = ViewBindings.findChildViewById(rootView, viewId);
                                    if(confirmButton != null) {
                                        viewId = R2.id.deleteIdTv;
                                        TextView idText = ViewBindings.findChildViewById(rootView, viewId);
                                        if(idText != null) {
                                            viewId = R2.id.deleteInfoBg;
                                            View infoBackground = ViewBindings.findChildViewById(rootView, viewId);
                                            if(infoBackground != null) {
                                                viewId = R2.id.deletePhoneNumTv;
                                                TextView phoneNumberText = ViewBindings.findChildViewById(rootView, viewId);
                                                if(phoneNumberText != null) {
                                                    viewId = R2.id.deleteSpaceBottom;
                                                    Space bottomSpace = ViewBindings.findChildViewById(rootView, viewId);
                                                    if(bottomSpace != null) {
                                                        viewId = R2.id.userAgreementCb;
                                                        AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, viewId);
                                                        if(agreementCheckBox != null) {
                                                            viewId = R2.id.userAgreementTv;
                                                            TextView agreementText = ViewBindings.findChildViewById(rootView, viewId);
                                                            if(agreementText != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; the cast throws ClassCastException if
                                                                // the root is another view type.
                                                                return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, diamondLabel, diamondValue, goldLabel, goldValue, nickName, portrait, tipsText, confirmButton, idText, infoBackground, phoneNumberText, bottomSpace, agreementCheckBox, agreementText);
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
            }
        }
        // Reached only by falling out of the nest after a null lookup; getResourceName turns the
        // numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
