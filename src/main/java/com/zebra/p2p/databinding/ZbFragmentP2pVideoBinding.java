/*
 * Binds the view tree of one fragment layout to typed, final fields so callers reach each child
 * view without their own lookups. The inflate overloads build the tree from the layout resource
 * and pass its root to bind. bind finds every required child by id, casts it, wraps the two
 * included pause covers in IncludeVideoPauseBinding objects, and hands everything to the
 * constructor. If any child is absent, bind throws an exception naming that id instead of
 * returning a partial binding.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

/**
 * Each instance holds one reference per bound view, set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class ZbFragmentP2pVideoBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind stores the same object here and in
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final RelativeLayout containerGift;

  @NonNull
  public final FrameLayout containerGiftDisplay;

  @NonNull
  public final FrameLayout containerGiftPanel;

  @NonNull
  public final FrameLayout containerGiftPanelPreview;

  @NonNull
  public final ConstraintLayout fullScreenVideoContainer;

  @NonNull
  public final CheckBox giftBtn;

  @NonNull
  public final Space giftIncomeEndSpace;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility to the views it references,
   * so this field and groupGoRecharge control sets of views rather than holding content.
   */
  @NonNull
  public final Group groupGiftIncome;

  @NonNull
  public final Group groupGoRecharge;

  @NonNull
  public final CheckBox hangupBtn;

  @NonNull
  public final ImageView imgRiskWarn;

  @NonNull
  public final Space incomeEndSpace;

  @NonNull
  public final ConstraintLayout interactiveContainer;

  @NonNull
  public final ImageView ivGiftGuide;

  @NonNull
  public final ImageView ivNewRechargeBoyCorner;

  @NonNull
  public final ImageView ivVoiceMuted;

  /**
   * Holds a nested binding rather than a view; the included layout's own children are reached
   * through this object, and leaveCoverSmall works the same way for the second include.
   */
  @NonNull
  public final IncludeVideoPauseBinding leaveCoverLarge;

  @NonNull
  public final IncludeVideoPauseBinding leaveCoverSmall;

  @NonNull
  public final CheckBox muteMicrophone;

  @NonNull
  public final CheckBox muteSound;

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

  /**
   * Always the same object as root, because bind passes its single cast rootView for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View smallScreenVideoMask;

  @NonNull
  public final CheckBox switchCameraBtn;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView tvCallGiftGuide;

  @NonNull
  public final TextView waitTipTv;

  /**
   * Stores the references as given without checking them; the NonNull annotations are not enforced
   * at run time, so the non-null guarantee comes from bind rejecting any missing view before it
   * calls this.
   */
  public ZbFragmentP2pVideoBinding(@NonNull ConstraintLayout root, @NonNull View bottomBg,
      @NonNull RelativeLayout containerGift, @NonNull FrameLayout containerGiftDisplay,
      @NonNull FrameLayout containerGiftPanel, @NonNull FrameLayout containerGiftPanelPreview,
      @NonNull ConstraintLayout fullScreenVideoContainer, @NonNull CheckBox giftBtn,
      @NonNull Space giftIncomeEndSpace, @NonNull Group groupGiftIncome,
      @NonNull Group groupGoRecharge, @NonNull CheckBox hangupBtn, @NonNull ImageView imgRiskWarn,
      @NonNull Space incomeEndSpace, @NonNull ConstraintLayout interactiveContainer,
      @NonNull ImageView ivGiftGuide, @NonNull ImageView ivNewRechargeBoyCorner,
      @NonNull ImageView ivVoiceMuted, @NonNull IncludeVideoPauseBinding leaveCoverLarge,
      @NonNull IncludeVideoPauseBinding leaveCoverSmall, @NonNull CheckBox muteMicrophone,
      @NonNull CheckBox muteSound, @NonNull ImageView p2pCallIv, @NonNull View p2pGiftIncomeBg,
      @NonNull ImageView p2pGiftIncomeLogo, @NonNull TextView p2pGiftIncomeTag,
      @NonNull TextView p2pGiftIncomeValue, @NonNull View p2pIncomeBg,
      @NonNull ImageView p2pIncomeLogo, @NonNull TextView p2pIncomeTag,
      @NonNull TextView p2pIncomeValue, @NonNull ConstraintLayout rootLayout,
      @NonNull View smallScreenVideoMask, @NonNull CheckBox switchCameraBtn,
      @NonNull TextView timerTv, @NonNull TextView tvCallGiftGuide, @NonNull TextView waitTipTv) {
    this.root = root;
    this.bottomBg = bottomBg;
    this.containerGift = containerGift;
    this.containerGiftDisplay = containerGiftDisplay;
    this.containerGiftPanel = containerGiftPanel;
    this.containerGiftPanelPreview = containerGiftPanelPreview;
    this.fullScreenVideoContainer = fullScreenVideoContainer;
    this.giftBtn = giftBtn;
    this.giftIncomeEndSpace = giftIncomeEndSpace;
    this.groupGiftIncome = groupGiftIncome;
    this.groupGoRecharge = groupGoRecharge;
    this.hangupBtn = hangupBtn;
    this.imgRiskWarn = imgRiskWarn;
    this.incomeEndSpace = incomeEndSpace;
    this.interactiveContainer = interactiveContainer;
    this.ivGiftGuide = ivGiftGuide;
    this.ivNewRechargeBoyCorner = ivNewRechargeBoyCorner;
    this.ivVoiceMuted = ivVoiceMuted;
    this.leaveCoverLarge = leaveCoverLarge;
    this.leaveCoverSmall = leaveCoverSmall;
    this.muteMicrophone = muteMicrophone;
    this.muteSound = muteSound;
    this.p2pCallIv = p2pCallIv;
    this.p2pGiftIncomeBg = p2pGiftIncomeBg;
    this.p2pGiftIncomeLogo = p2pGiftIncomeLogo;
    this.p2pGiftIncomeTag = p2pGiftIncomeTag;
    this.p2pGiftIncomeValue = p2pGiftIncomeValue;
    this.p2pIncomeBg = p2pIncomeBg;
    this.p2pIncomeLogo = p2pIncomeLogo;
    this.p2pIncomeTag = p2pIncomeTag;
    this.p2pIncomeValue = p2pIncomeValue;
    this.rootLayout = rootLayout;
    this.smallScreenVideoMask = smallScreenVideoMask;
    this.switchCameraBtn = switchCameraBtn;
    this.timerTv = timerTv;
    this.tvCallGiftGuide = tvCallGiftGuide;
    this.waitTipTv = waitTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the view that was inflated or passed to bind; attaching it to a window or parent is
    // left to the caller or to the three-argument inflate.
    return root;
  }

  @NonNull
  public static ZbFragmentP2pVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes are not turned into
    // LayoutParams; the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbFragmentP2pVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root; the
    // parent, if given, still lets the inflater create matching LayoutParams for it.
    View root = inflater.inflate(R2.Layout2.zb_fragment_p2p_video, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if bind throws, the inflated view has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ZbFragmentP2pVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; when a lookup fails and breaks out, this is the id
    // the error message reports.
    int id;
    // Labeled block: every successful path returns from inside it, so the statements after it run
    // only when a break reports a missing view.
    missingId: {
      id = R2.Id.bottomBg;
      // Searches the descendants of rootView for this id; a null result means the layout has no
      // such view.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R2.Id.container_gift;
      // The cast is unchecked, so a view with the right id but another type fails with
      // ClassCastException rather than the missing-view error below.
      RelativeLayout containerGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R2.Id.container_gift_display;
      FrameLayout containerGiftDisplay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = R2.Id.container_gift_panel;
      FrameLayout containerGiftPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = R2.Id.container_gift_panel_preview;
      FrameLayout containerGiftPanelPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGiftPanelPreview == null) {
        break missingId;
      }

      id = R2.Id.full_screen_video_container;
      ConstraintLayout fullScreenVideoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideoContainer == null) {
        break missingId;
      }

      id = R2.Id.giftBtn;
      CheckBox giftBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R2.Id.giftIncomeEndSpace;
      Space giftIncomeEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeEndSpace == null) {
        break missingId;
      }

      id = R2.Id.group_gift_income;
      Group groupGiftIncome = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGiftIncome == null) {
        break missingId;
      }

      id = R2.Id.group_go_recharge;
      Group groupGoRecharge = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGoRecharge == null) {
        break missingId;
      }

      id = R2.Id.hangupBtn;
      CheckBox hangupBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hangupBtn == null) {
        break missingId;
      }

      id = R2.Id.img_risk_warn;
      ImageView imgRiskWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRiskWarn == null) {
        break missingId;
      }

      id = R2.Id.incomeEndSpace;
      Space incomeEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (incomeEndSpace == null) {
        break missingId;
      }

      id = R2.Id.interactive_container;
      ConstraintLayout interactiveContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (interactiveContainer == null) {
        break missingId;
      }

      id = R2.Id.ivGiftGuide;
      ImageView ivGiftGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGuide == null) {
        break missingId;
      }

      id = R2.Id.iv_new_recharge_boy_corner;
      ImageView ivNewRechargeBoyCorner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewRechargeBoyCorner == null) {
        break missingId;
      }

      id = R2.Id.iv_voice_muted;
      ImageView ivVoiceMuted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceMuted == null) {
        break missingId;
      }

      id = R2.Id.leaveCoverLarge;
      // The include is found as a plain View first, because only its root is needed to build the
      // nested binding.
      View leaveCoverLarge = ViewBindings.findChildViewById(rootView, id);
      if (leaveCoverLarge == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding class, so its children are looked up by that
      // class, not by this method.
      IncludeVideoPauseBinding binding_leaveCoverLarge = IncludeVideoPauseBinding.bind(leaveCoverLarge);

      id = R2.Id.leaveCoverSmall;
      View leaveCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (leaveCoverSmall == null) {
        break missingId;
      }
      // The same pause layout is included twice under different ids, giving two independent
      // binding objects for the large and small covers.
      IncludeVideoPauseBinding binding_leaveCoverSmall = IncludeVideoPauseBinding.bind(leaveCoverSmall);

      id = R2.Id.muteMicrophone;
      CheckBox muteMicrophone = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (muteMicrophone == null) {
        break missingId;
      }

      id = R2.Id.muteSound;
      CheckBox muteSound = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (muteSound == null) {
        break missingId;
      }

      id = R2.Id.p2pCallIv;
      ImageView p2pCallIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pCallIv == null) {
        break missingId;
      }

      id = R2.Id.p2pGiftIncomeBg;
      View p2pGiftIncomeBg = ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeBg == null) {
        break missingId;
      }

      id = R2.Id.p2pGiftIncomeLogo;
      ImageView p2pGiftIncomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeLogo == null) {
        break missingId;
      }

      id = R2.Id.p2pGiftIncomeTag;
      TextView p2pGiftIncomeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeTag == null) {
        break missingId;
      }

      id = R2.Id.p2pGiftIncomeValue;
      TextView p2pGiftIncomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftIncomeValue == null) {
        break missingId;
      }

      id = R2.Id.p2pIncomeBg;
      View p2pIncomeBg = ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeBg == null) {
        break missingId;
      }

      id = R2.Id.p2pIncomeLogo;
      ImageView p2pIncomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeLogo == null) {
        break missingId;
      }

      id = R2.Id.p2pIncomeTag;
      TextView p2pIncomeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeTag == null) {
        break missingId;
      }

      id = R2.Id.p2pIncomeValue;
      TextView p2pIncomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pIncomeValue == null) {
        break missingId;
      }

      // This cast runs only after the earlier lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R2.Id.small_screen_video_mask;
      View smallScreenVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (smallScreenVideoMask == null) {
        break missingId;
      }

      id = R2.Id.switchCameraBtn;
      CheckBox switchCameraBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      id = R2.Id.timerTv;
      TextView timerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R2.Id.tv_call_gift_guide;
      TextView tvCallGiftGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallGiftGuide == null) {
        break missingId;
      }

      id = R2.Id.waitTipTv;
      TextView waitTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitTipTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; root appears twice in the argument list, filling
      // both root and rootLayout.
      return new ZbFragmentP2pVideoBinding(root, bottomBg, containerGift,
          containerGiftDisplay, containerGiftPanel, containerGiftPanelPreview,
          fullScreenVideoContainer, giftBtn, giftIncomeEndSpace, groupGiftIncome, groupGoRecharge,
          hangupBtn, imgRiskWarn, incomeEndSpace, interactiveContainer, ivGiftGuide,
          ivNewRechargeBoyCorner, ivVoiceMuted, binding_leaveCoverLarge, binding_leaveCoverSmall,
          muteMicrophone, muteSound, p2pCallIv, p2pGiftIncomeBg, p2pGiftIncomeLogo, p2pGiftIncomeTag,
          p2pGiftIncomeValue, p2pIncomeBg, p2pIncomeLogo, p2pIncomeTag, p2pIncomeValue, root,
          smallScreenVideoMask, switchCameraBtn, timerTv, tvCallGiftGuide, waitTipTv);
    }
    // Turns the failing id into its full resource name; for example, if the muteSound lookup
    // returned null, id is R2.Id.muteSound and that view's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding bind does return has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
