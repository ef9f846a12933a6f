/*
 * Holds typed references to the views of the fragment_p2p_audio layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root view that already exists. bind resolves every required child by resource id
 * in a fixed order and stops at the first one it cannot find. In that case it throws a
 * NullPointerException naming the id, so an instance is only ever built when all views were found.
 * The root must be a FrameLayout because bind casts it to one, and every field is final and set
 * once in the constructor.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.p2p.ui.GestureContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

/**
 * Implements ViewBinding so callers that only know the interface can still reach the root through
 * getRoot. Instances built by bind never hold a null field, so callers can use any field without
 * null checks.
 */
public final class FragmentP2pAudioBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the view returned by getRoot. bind casts it to FrameLayout.
   * It is the view that gets added to a parent when inflating with attachToParent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final RelativeLayout containerGift;

  @NonNull
  public final FrameLayout containerGiftDisplay;

  @NonNull
  public final FrameLayout containerGiftPanel;

  @NonNull
  public final GestureContainer gestureContainer;

  @NonNull
  public final CheckBox giftBtn;

  /**
   * A legacy Space takes up layout room but draws nothing. It is held here as a view other views
   * can be positioned against, not as something visible.
   */
  @NonNull
  public final Space giftIncomeEndSpace;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references by id in
   * the layout, not to children of its own. Hiding it can therefore hide several income views at
   * once.
   */
  @NonNull
  public final Group groupGiftIncome;

  /**
   * Also a ConstraintLayout Group, so its visibility drives whichever views it references by id.
   */
  @NonNull
  public final Group groupGoRecharge;

  @NonNull
  public final CheckBox hangupBtn;

  @NonNull
  public final Space incomeEndSpace;

  @NonNull
  public final ConstraintLayout interactiveContainer;

  @NonNull
  public final ImageView ivGiftGuide;

  @NonNull
  public final ImageView ivNewRechargeBoyCorner;

  @NonNull
  public final CheckBox muteMicrophone;

  @NonNull
  public final ImageView p2pCallBlurBg;

  @NonNull
  public final ImageView p2pCallIv;

  @NonNull
  public final View p2pGiftIncomeBg;

  @NonNull
  public final ImageView p2pGiftIncomeLogo;

  @NonNull
  public final TextView p2pGiftIncomeTag;

  @NonNull
  public final TextView p2pGiftIncomeValue;

  @NonNull
  public final View p2pIncomeBg;

  @NonNull
  public final ImageView p2pIncomeLogo;

  @NonNull
  public final TextView p2pIncomeTag;

  @NonNull
  public final TextView p2pIncomeValue;

  @NonNull
  public final TextView p2pUserName;

  @NonNull
  public final ImageView p2pVoiceIndicator;

  @NonNull
  public final ImageView p2pVoiceMuted;

  @NonNull
  public final CheckBox switchAudioRoute;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView tvCallGiftGuide;

  /**
   * Stores each argument as given and does no checks of its own. bind is the path that guarantees
   * non-null views, so code calling this constructor directly must supply every view itself.
   */
  public FragmentP2pAudioBinding(@NonNull FrameLayout rootView, @NonNull View bottomBg,
      @NonNull RelativeLayout containerGift, @NonNull FrameLayout containerGiftDisplay,
      @NonNull FrameLayout containerGiftPanel, @NonNull GestureContainer gestureContainer,
      @NonNull CheckBox giftBtn, @NonNull Space giftIncomeEndSpace,
      @NonNull Group groupGiftIncome, @NonNull Group groupGoRecharge, @NonNull CheckBox hangupBtn,
      @NonNull Space incomeEndSpace, @NonNull ConstraintLayout interactiveContainer,
      @NonNull ImageView ivGiftGuide, @NonNull ImageView ivNewRechargeBoyCorner,
      @NonNull CheckBox muteMicrophone, @NonNull ImageView p2pCallBlurBg,
      @NonNull ImageView p2pCallIv, @NonNull View p2pGiftIncomeBg,
      @NonNull ImageView p2pGiftIncomeLogo, @NonNull TextView p2pGiftIncomeTag,
      @NonNull TextView p2pGiftIncomeValue, @NonNull View p2pIncomeBg,
      @NonNull ImageView p2pIncomeLogo, @NonNull TextView p2pIncomeTag,
      @NonNull TextView p2pIncomeValue, @NonNull TextView p2pUserName,
      @NonNull ImageView p2pVoiceIndicator, @NonNull ImageView p2pVoiceMuted,
      @NonNull CheckBox switchAudioRoute, @NonNull TextView timerTv,
      @NonNull TextView tvCallGiftGuide) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.containerGift = containerGift;
    this.containerGiftDisplay = containerGiftDisplay;
    this.containerGiftPanel = containerGiftPanel;
    this.gestureContainer = gestureContainer;
    this.giftBtn = giftBtn;
    this.giftIncomeEndSpace = giftIncomeEndSpace;
    this.groupGiftIncome = groupGiftIncome;
    this.groupGoRecharge = groupGoRecharge;
    this.hangupBtn = hangupBtn;
    this.incomeEndSpace = incomeEndSpace;
    this.interactiveContainer = interactiveContainer;
    this.ivGiftGuide = ivGiftGuide;
    this.ivNewRechargeBoyCorner = ivNewRechargeBoyCorner;
    this.muteMicrophone = muteMicrophone;
    this.p2pCallBlurBg = p2pCallBlurBg;
    this.p2pCallIv = p2pCallIv;
    this.p2pGiftIncomeBg = p2pGiftIncomeBg;
    this.p2pGiftIncomeLogo = p2pGiftIncomeLogo;
    this.p2pGiftIncomeTag = p2pGiftIncomeTag;
    this.p2pGiftIncomeValue = p2pGiftIncomeValue;
    this.p2pIncomeBg = p2pIncomeBg;
    this.p2pIncomeLogo = p2pIncomeLogo;
    this.p2pIncomeTag = p2pIncomeTag;
    this.p2pIncomeValue = p2pIncomeValue;
    this.p2pUserName = p2pUserName;
    this.p2pVoiceIndicator = p2pVoiceIndicator;
    this.p2pVoiceMuted = p2pVoiceMuted;
    this.switchAudioRoute = switchAudioRoute;
    this.timerTv = timerTv;
    this.tvCallGiftGuide = tvCallGiftGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so a fragment can return it as its content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentP2pAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, because
    // LayoutInflater needs a parent to generate them. The caller sets layout params later or
    // attaches the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. Attaching inside
    // inflate would return the parent rather than the layout root, and bind needs the root.
    // Passing the parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_p2p_audio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are left to bind, so inflated and pre-existing views go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentP2pAudioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error path turns into a name.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out of it and skips the
    // return. Control falls through to the exception below only in that case.
    missingId: {
      id = R.id.bottomBg;
      // findChildViewById searches the children of rootView and their descendants, so a match on
      // rootView's own id does not count. This entry is kept as a plain View with no cast, so any
      // view type is accepted here.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.container_gift;
      RelativeLayout containerGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.container_gift_display;
      FrameLayout containerGiftDisplay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = R.id.container_gift_panel;
      FrameLayout containerGiftPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = R.id.gesture_container;
      // Cast to the project's own GestureContainer type, so the layout must declare this id with
      // that class or a subclass of it.
      GestureContainer gestureContainer = (GestureContainer) ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      CheckBox giftBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.giftIncomeEndSpace;
      Space giftIncomeEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeEndSpace == null) {
        break missingId;
      }

      id = R.id.group_gift_income;
      Group groupGiftIncome = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGiftIncome == null) {
        break missingId;
      }

      id = R.id.group_go_recharge;
      Group groupGoRecharge = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGoRecharge == null) {
        break missingId;
      }

      id = R.id.hangupBtn;
      CheckBox hangupBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hangupBtn == null) {
        break missingId;
      }

      id = R.id.incomeEndSpace;
      Space incomeEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (incomeEndSpace == null) {
        break missingId;
      }

      id = R.id.interactive_container;
      ConstraintLayout interactiveContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (interactiveContainer == null) {
        break missingId;
      }

      id = R.id.ivGiftGuide;
      ImageView ivGiftGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGuide == null) {
        break missingId;
      }

      id = R.id.iv_new_recharge_boy_corner;
      ImageView ivNewRechargeBoyCorner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewRechargeBoyCorner == null) {
        break missingId;
      }

      id = R.id.muteMicrophone;
      CheckBox muteMicrophone = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (muteMicrophone == null) {
        break missingId;
      }

      id = R.id.p2pCallBlurBg;
      ImageView p2pCallBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pCallBlurBg == null) {
        break missingId;
      }

      id = R.id.p2pCallIv;
      ImageView p2pCallIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pCallIv == null) {
        break missingId;
      }

      id = R.id.p2pGiftIncomeBg;
      // Kept as a plain View like bottomBg, so its concrete type in the layout does not matter.
      View p2pGiftIncomeBg = ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeBg == null) {
        break missingId;
      }

      id = R.id.p2pGiftIncomeLogo;
      ImageView p2pGiftIncomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeLogo == null) {
        break missingId;
      }

      id = R.id.p2pGiftIncomeTag;
      TextView p2pGiftIncomeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeTag == null) {
        break missingId;
      }

      id = R.id.p2pGiftIncomeValue;
      TextView p2pGiftIncomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeValue == null) {
        break missingId;
      }

      id = R.id.p2pIncomeBg;
      // Also kept as a plain View, with no cast.
      View p2pIncomeBg = ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeBg == null) {
        break missingId;
      }

      id = R.id.p2pIncomeLogo;
      ImageView p2pIncomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeLogo == null) {
        break missingId;
      }

      id = R.id.p2pIncomeTag;
      TextView p2pIncomeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeTag == null) {
        break missingId;
      }

      id = R.id.p2pIncomeValue;
      TextView p2pIncomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeValue == null) {
        break missingId;
      }

      id = R.id.p2pUserName;
      TextView p2pUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pUserName == null) {
        break missingId;
      }

      id = R.id.p2pVoiceIndicator;
      ImageView p2pVoiceIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pVoiceIndicator == null) {
        break missingId;
      }

      id = R.id.p2pVoiceMuted;
      ImageView p2pVoiceMuted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pVoiceMuted == null) {
        break missingId;
      }

      id = R.id.switchAudioRoute;
      CheckBox switchAudioRoute = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (switchAudioRoute == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.tv_call_gift_guide;
      TextView tvCallGiftGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallGiftGuide == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root cast happens last, so a root that is
      // not a FrameLayout throws ClassCastException after all children were found.
      return new FragmentP2pAudioBinding((FrameLayout) rootView, bottomBg, containerGift,
          containerGiftDisplay, containerGiftPanel, gestureContainer, giftBtn,
          giftIncomeEndSpace, groupGiftIncome, groupGoRecharge, hangupBtn, incomeEndSpace,
          interactiveContainer, ivGiftGuide, ivNewRechargeBoyCorner, muteMicrophone,
          p2pCallBlurBg, p2pCallIv, p2pGiftIncomeBg, p2pGiftIncomeLogo, p2pGiftIncomeTag,
          p2pGiftIncomeValue, p2pIncomeBg, p2pIncomeLogo, p2pIncomeTag, p2pIncomeValue,
          p2pUserName, p2pVoiceIndicator, p2pVoiceMuted, switchAudioRoute, timerTv,
          tvCallGiftGuide);
    }
    // getResourceName turns the int id back into its "package:id/entry" form, for example ending
    // in "id/hangupBtn", so the message is readable. It throws Resources.NotFoundException if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
