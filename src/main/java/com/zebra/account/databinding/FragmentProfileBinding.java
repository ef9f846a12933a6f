package com.zebra.account.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.youth.banner.Banner;
import com.zebra.account.R;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.view.GardenView;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Typed references to every view with an id in R.layout.fragment_profile, plus the root. An
 * instance only comes out of bind(), which throws unless every lookup succeeded, so no field of a
 * constructed binding is ever null. Adding an id'd view to the layout needs a matching field,
 * constructor parameter, assignment and lookup step in bind(), or it simply gets no field here.
 */
public final class FragmentProfileBinding implements OooO0o_2 {

  /**
   * The layout's top element must itself be a ConstraintLayout, because bind() casts the passed
   * root view to this type before storing it.
   */
  @o000_2
  public final ConstraintLayout root;

  @o000_2
  public final TextView badgeVisitor;

  @o000_2
  public final TextView balanceCountTv;

  @o000_2
  public final ConstraintLayout balanceItem;

  @o000_2
  public final Banner banner;

  @o000_2
  public final Barrier barrierMoneyBottom;

  @o000_2
  public final Barrier barrierRewardAndMelmeRa;

  @o000_2
  public final LinearLayout beautyItem;

  @o000_2
  public final TextView beautySettingState;

  /**
   * Declared as SleTextButton rather than TextView, so the layout element with id btn_vip must be
   * that widget class for the typed lookup to fit.
   */
  @o000_2
  public final SleTextButton btnVip;

  @o000_2
  public final LinearLayout melmeRaItem;

  @o000_2
  public final ConstraintLayout clFans;

  @o000_2
  public final ConstraintLayout clVisitor;

  @o000_2
  public final TextView fansCountTv;

  @o000_2
  public final TextView fansTag;

  @o000_2
  public final FrameLayout flNewTask;

  @o000_2
  public final FrameLayout flTaskGuide;

  @o000_2
  public final TextView followCountTv;

  @o000_2
  public final TextView followTag;

  @o000_2
  public final TextView friendCountTv;

  @o000_2
  public final TextView friendTag;

  @o000_2
  public final GardenView gardenItem;

  @o000_2
  public final VerifyBadge genderAgeBadge;

  @o000_2
  public final LinearLayout goddessLevelItem;

  /**
   * Typed as a Barrier, although its name reads like a group; the layout element with id
   * group_sign_new_task has to be a Barrier for this field to hold it.
   */
  @o000_2
  public final Barrier groupSignNewTask;

  @o000_2
  public final LinearLayout helpItem;

  @o000_2
  public final ConstraintLayout incomeItem;

  @o000_2
  public final TextView incomeValue;

  @o000_2
  public final LinearLayout invitationItem;

  @o000_2
  public final ImageView ivLevel;

  @o000_2
  public final ImageView ivSayHiTip;

  @o000_2
  public final ImageView ivSignIn;

  @o000_2
  public final ImageView ivUploadAvatarCamera;

  @o000_2
  public final ImageView ivVerifyTip;

  @o000_2
  public final ImageView ivVipIcon;

  /**
   * A separate view from ivVipIcon, looked up by its own id iv_vip_icon_1; the two are never the
   * same reference unless the layout reuses an id.
   */
  @o000_2
  public final ImageView ivVipIcon1;

  @o000_2
  public final LinearLayout llEditProfile;

  @o000_2
  public final LinearLayout llMoney;

  @o000_2
  public final LinearLayout myDataItem;

  @o000_2
  public final VerifyBadge namedVerifyBadge;

  @o000_2
  public final LinearLayout orderManagerItem;

  @o000_2
  public final Group portraitCoverGroup;

  @o000_2
  public final Group portraitCoverUploadGroup;

  @o000_2
  public final View portraitUploadCover;

  @o000_2
  public final View portraitUploadCoverMan;

  @o000_2
  public final TextView portraitUploadState;

  @o000_2
  public final TextView portraitUploadStateMan;

  @o000_2
  public final View profileBgArea2;

  @o000_2
  public final View profileBgArea3;

  @o000_2
  public final View profileBgArea4;

  @o000_2
  public final View profileBgArea5;

  @o000_2
  public final Space profileBottomSpace;

  @o000_2
  public final Group profileCompleteGroup;

  @o000_2
  public final View profileCompleteInfoBg;

  @o000_2
  public final TextView profileCompleteInfoGO;

  @o000_2
  public final TextView profileCompleteInfoTv;

  @o000_2
  public final ImageView profileEdit;

  @o000_2
  public final ImageView profileHeader;

  @o000_2
  public final ImageView profileLogo;

  @o000_2
  public final Space profileTopSpace;

  @o000_2
  public final LinearLayout rewardItem;

  @o000_2
  public final RecyclerView rvAction;

  @o000_2
  public final LinearLayout sayHiItem;

  @o000_2
  public final TextView sayHiState;

  @o000_2
  public final LinearLayout settingItem;

  @o000_2
  public final LinearLayout teamItem;

  @o000_2
  public final TextView tvArrowEditProfile;

  @o000_2
  public final TextView tvEditProfile;

  /**
   * Held as a SleTextButton despite the tv prefix, so the layout's tv_reward_task_tip element must
   * be of that class.
   */
  @o000_2
  public final SleTextButton tvRewardTaskTip;

  @o000_2
  public final TextView tvSayHiTip;

  @o000_2
  public final TextView unreadFansPop;

  @o000_2
  public final TextView userIdTv;

  @o000_2
  public final TextView userNameTv;

  @o000_2
  public final LinearLayout verifyCenterItem;

  @o000_2
  public final TextView verifyState;

  @o000_2
  public final View viewMelmeRaDot;

  @o000_2
  public final View viewGuideCompleteInfo;

  @o000_2
  public final View viewGuideVerifyCenter;

  @o000_2
  public final View viewMoneyArea;

  @o000_2
  public final View viewVipBg;

  @o000_2
  public final TextView visitorCountTv;

  @o000_2
  public final TextView visitorTag;

  @o000_2
  public final View windowBg;

  /**
   * Only stores the references it is given; it does no lookups or checks of its own. Callers other
   * than bind() must pass views from one inflated hierarchy in this exact parameter order, since
   * several neighbours share a type and a swap would still compile.
   */
  public FragmentProfileBinding(@o000_2 ConstraintLayout root, @o000_2 TextView badgeVisitor,
      @o000_2 TextView balanceCountTv, @o000_2 ConstraintLayout balanceItem,
      @o000_2 Banner banner, @o000_2 Barrier barrierMoneyBottom,
      @o000_2 Barrier barrierRewardAndMelmeRa, @o000_2 LinearLayout beautyItem,
      @o000_2 TextView beautySettingState, @o000_2 SleTextButton btnVip,
      @o000_2 LinearLayout melmeRaItem, @o000_2 ConstraintLayout clFans,
      @o000_2 ConstraintLayout clVisitor, @o000_2 TextView fansCountTv, @o000_2 TextView fansTag,
      @o000_2 FrameLayout flNewTask, @o000_2 FrameLayout flTaskGuide,
      @o000_2 TextView followCountTv, @o000_2 TextView followTag, @o000_2 TextView friendCountTv,
      @o000_2 TextView friendTag, @o000_2 GardenView gardenItem,
      @o000_2 VerifyBadge genderAgeBadge, @o000_2 LinearLayout goddessLevelItem,
      @o000_2 Barrier groupSignNewTask, @o000_2 LinearLayout helpItem,
      @o000_2 ConstraintLayout incomeItem, @o000_2 TextView incomeValue,
      @o000_2 LinearLayout invitationItem, @o000_2 ImageView ivLevel,
      @o000_2 ImageView ivSayHiTip, @o000_2 ImageView ivSignIn,
      @o000_2 ImageView ivUploadAvatarCamera, @o000_2 ImageView ivVerifyTip,
      @o000_2 ImageView ivVipIcon, @o000_2 ImageView ivVipIcon1,
      @o000_2 LinearLayout llEditProfile, @o000_2 LinearLayout llMoney,
      @o000_2 LinearLayout myDataItem, @o000_2 VerifyBadge namedVerifyBadge,
      @o000_2 LinearLayout orderManagerItem, @o000_2 Group portraitCoverGroup,
      @o000_2 Group portraitCoverUploadGroup, @o000_2 View portraitUploadCover,
      @o000_2 View portraitUploadCoverMan, @o000_2 TextView portraitUploadState,
      @o000_2 TextView portraitUploadStateMan, @o000_2 View profileBgArea2,
      @o000_2 View profileBgArea3, @o000_2 View profileBgArea4, @o000_2 View profileBgArea5,
      @o000_2 Space profileBottomSpace, @o000_2 Group profileCompleteGroup,
      @o000_2 View profileCompleteInfoBg, @o000_2 TextView profileCompleteInfoGO,
      @o000_2 TextView profileCompleteInfoTv, @o000_2 ImageView profileEdit,
      @o000_2 ImageView profileHeader, @o000_2 ImageView profileLogo,
      @o000_2 Space profileTopSpace, @o000_2 LinearLayout rewardItem,
      @o000_2 RecyclerView rvAction, @o000_2 LinearLayout sayHiItem, @o000_2 TextView sayHiState,
      @o000_2 LinearLayout settingItem, @o000_2 LinearLayout teamItem,
      @o000_2 TextView tvArrowEditProfile, @o000_2 TextView tvEditProfile,
      @o000_2 SleTextButton tvRewardTaskTip, @o000_2 TextView tvSayHiTip,
      @o000_2 TextView unreadFansPop, @o000_2 TextView userIdTv, @o000_2 TextView userNameTv,
      @o000_2 LinearLayout verifyCenterItem, @o000_2 TextView verifyState,
      @o000_2 View viewMelmeRaDot, @o000_2 View viewGuideCompleteInfo,
      @o000_2 View viewGuideVerifyCenter, @o000_2 View viewMoneyArea, @o000_2 View viewVipBg,
      @o000_2 TextView visitorCountTv, @o000_2 TextView visitorTag, @o000_2 View windowBg) {
    // Assigned in the same order as the parameters; every field is final, so these references are
    // fixed for the life of the binding.
    this.root = root;
    this.badgeVisitor = badgeVisitor;
    this.balanceCountTv = balanceCountTv;
    this.balanceItem = balanceItem;
    this.banner = banner;
    this.barrierMoneyBottom = barrierMoneyBottom;
    this.barrierRewardAndMelmeRa = barrierRewardAndMelmeRa;
    this.beautyItem = beautyItem;
    this.beautySettingState = beautySettingState;
    this.btnVip = btnVip;
    this.melmeRaItem = melmeRaItem;
    this.clFans = clFans;
    this.clVisitor = clVisitor;
    this.fansCountTv = fansCountTv;
    this.fansTag = fansTag;
    this.flNewTask = flNewTask;
    this.flTaskGuide = flTaskGuide;
    this.followCountTv = followCountTv;
    this.followTag = followTag;
    this.friendCountTv = friendCountTv;
    this.friendTag = friendTag;
    this.gardenItem = gardenItem;
    this.genderAgeBadge = genderAgeBadge;
    this.goddessLevelItem = goddessLevelItem;
    this.groupSignNewTask = groupSignNewTask;
    this.helpItem = helpItem;
    this.incomeItem = incomeItem;
    this.incomeValue = incomeValue;
    this.invitationItem = invitationItem;
    this.ivLevel = ivLevel;
    this.ivSayHiTip = ivSayHiTip;
    this.ivSignIn = ivSignIn;
    this.ivUploadAvatarCamera = ivUploadAvatarCamera;
    this.ivVerifyTip = ivVerifyTip;
    this.ivVipIcon = ivVipIcon;
    this.ivVipIcon1 = ivVipIcon1;
    this.llEditProfile = llEditProfile;
    this.llMoney = llMoney;
    this.myDataItem = myDataItem;
    this.namedVerifyBadge = namedVerifyBadge;
    this.orderManagerItem = orderManagerItem;
    this.portraitCoverGroup = portraitCoverGroup;
    this.portraitCoverUploadGroup = portraitCoverUploadGroup;
    this.portraitUploadCover = portraitUploadCover;
    this.portraitUploadCoverMan = portraitUploadCoverMan;
    this.portraitUploadState = portraitUploadState;
    this.portraitUploadStateMan = portraitUploadStateMan;
    this.profileBgArea2 = profileBgArea2;
    this.profileBgArea3 = profileBgArea3;
    this.profileBgArea4 = profileBgArea4;
    this.profileBgArea5 = profileBgArea5;
    this.profileBottomSpace = profileBottomSpace;
    this.profileCompleteGroup = profileCompleteGroup;
    this.profileCompleteInfoBg = profileCompleteInfoBg;
    this.profileCompleteInfoGO = profileCompleteInfoGO;
    this.profileCompleteInfoTv = profileCompleteInfoTv;
    this.profileEdit = profileEdit;
    this.profileHeader = profileHeader;
    this.profileLogo = profileLogo;
    this.profileTopSpace = profileTopSpace;
    this.rewardItem = rewardItem;
    this.rvAction = rvAction;
    this.sayHiItem = sayHiItem;
    this.sayHiState = sayHiState;
    this.settingItem = settingItem;
    this.teamItem = teamItem;
    this.tvArrowEditProfile = tvArrowEditProfile;
    this.tvEditProfile = tvEditProfile;
    this.tvRewardTaskTip = tvRewardTaskTip;
    this.tvSayHiTip = tvSayHiTip;
    this.unreadFansPop = unreadFansPop;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
    this.verifyCenterItem = verifyCenterItem;
    this.verifyState = verifyState;
    this.viewMelmeRaDot = viewMelmeRaDot;
    this.viewGuideCompleteInfo = viewGuideCompleteInfo;
    this.viewGuideVerifyCenter = viewGuideVerifyCenter;
    this.viewMoneyArea = viewMoneyArea;
    this.viewVipBg = viewVipBg;
    this.visitorCountTv = visitorCountTv;
    this.visitorTag = visitorTag;
    this.windowBg = windowBg;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind(), which is the view to hand back as
   * a fragment's content.
   */
  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params until some caller attaches
   * it.
   */
  @o000_2
  public static FragmentProfileBinding inflate(@o000_2 LayoutInflater inflater) {
    // Passing null with false keeps the two-argument path free of any parent handling in the
    // overload below.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. With false, parent may be null and is only used to build layout params during inflation.
   */
  @o000_2
  public static FragmentProfileBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater returns the parent instead of the layout's own root, and bind() would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout's ConstraintLayout
    // while still honouring the caller's request.
    if (attachToParent) {
      // Adds the root as the last child of parent, with the layout params built from parent during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id and fails on the first one that comes back
   * null. No binding is built until all lookups have succeeded, so a half-filled instance never
   * exists. rootView must be the layout's ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @o000_2
  public static FragmentProfileBinding bind(@o000_2 View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Labelled block: any break jumps past the constructor call straight to the error path below,
    // with id still holding the id that just failed.
    missingId: {
      // id is set before each lookup, never after, so that on a break it names the view that
      // failed and not the one before it.
      id = R.id.badgeVisitor;
      // A null result counts as missing. Lookups run in the same order as the fields, so when
      // several views are missing only the first in this order is reported, and fixing it may
      // expose the next.
      TextView badgeVisitor = OooO_2.OooO00o(rootView, id);
      if (badgeVisitor == null) {
        break missingId;
      }

      id = R.id.balanceCountTv;
      TextView balanceCountTv = OooO_2.OooO00o(rootView, id);
      if (balanceCountTv == null) {
        break missingId;
      }

      id = R.id.balanceItem;
      ConstraintLayout balanceItem = OooO_2.OooO00o(rootView, id);
      if (balanceItem == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = OooO_2.OooO00o(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_money_bottom;
      Barrier barrierMoneyBottom = OooO_2.OooO00o(rootView, id);
      if (barrierMoneyBottom == null) {
        break missingId;
      }

      id = R.id.barrier_reward_and_card_bag;
      Barrier barrierRewardAndMelmeRa = OooO_2.OooO00o(rootView, id);
      if (barrierRewardAndMelmeRa == null) {
        break missingId;
      }

      id = R.id.beautyItem;
      LinearLayout beautyItem = OooO_2.OooO00o(rootView, id);
      if (beautyItem == null) {
        break missingId;
      }

      id = R.id.beautySettingState;
      TextView beautySettingState = OooO_2.OooO00o(rootView, id);
      if (beautySettingState == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      SleTextButton btnVip = OooO_2.OooO00o(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.melmeRaItem;
      LinearLayout melmeRaItem = OooO_2.OooO00o(rootView, id);
      if (melmeRaItem == null) {
        break missingId;
      }

      id = R.id.clFans;
      ConstraintLayout clFans = OooO_2.OooO00o(rootView, id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.clVisitor;
      ConstraintLayout clVisitor = OooO_2.OooO00o(rootView, id);
      if (clVisitor == null) {
        break missingId;
      }

      id = R.id.fansCountTv;
      TextView fansCountTv = OooO_2.OooO00o(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fansTag;
      TextView fansTag = OooO_2.OooO00o(rootView, id);
      if (fansTag == null) {
        break missingId;
      }

      id = R.id.fl_new_task;
      FrameLayout flNewTask = OooO_2.OooO00o(rootView, id);
      if (flNewTask == null) {
        break missingId;
      }

      id = R.id.fl_task_guide;
      FrameLayout flTaskGuide = OooO_2.OooO00o(rootView, id);
      if (flTaskGuide == null) {
        break missingId;
      }

      id = R.id.followCountTv;
      TextView followCountTv = OooO_2.OooO00o(rootView, id);
      if (followCountTv == null) {
        break missingId;
      }

      id = R.id.followTag;
      TextView followTag = OooO_2.OooO00o(rootView, id);
      if (followTag == null) {
        break missingId;
      }

      id = R.id.friendCountTv;
      TextView friendCountTv = OooO_2.OooO00o(rootView, id);
      if (friendCountTv == null) {
        break missingId;
      }

      id = R.id.friendTag;
      TextView friendTag = OooO_2.OooO00o(rootView, id);
      if (friendTag == null) {
        break missingId;
      }

      id = R.id.gardenItem;
      GardenView gardenItem = OooO_2.OooO00o(rootView, id);
      if (gardenItem == null) {
        break missingId;
      }

      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = OooO_2.OooO00o(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.goddessLevelItem;
      LinearLayout goddessLevelItem = OooO_2.OooO00o(rootView, id);
      if (goddessLevelItem == null) {
        break missingId;
      }

      id = R.id.group_sign_new_task;
      Barrier groupSignNewTask = OooO_2.OooO00o(rootView, id);
      if (groupSignNewTask == null) {
        break missingId;
      }

      id = R.id.helpItem;
      LinearLayout helpItem = OooO_2.OooO00o(rootView, id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.incomeItem;
      ConstraintLayout incomeItem = OooO_2.OooO00o(rootView, id);
      if (incomeItem == null) {
        break missingId;
      }

      id = R.id.incomeValue;
      TextView incomeValue = OooO_2.OooO00o(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.invitationItem;
      LinearLayout invitationItem = OooO_2.OooO00o(rootView, id);
      if (invitationItem == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = OooO_2.OooO00o(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_say_hi_tip;
      ImageView ivSayHiTip = OooO_2.OooO00o(rootView, id);
      if (ivSayHiTip == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = OooO_2.OooO00o(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_upload_avatar_camera;
      ImageView ivUploadAvatarCamera = OooO_2.OooO00o(rootView, id);
      if (ivUploadAvatarCamera == null) {
        break missingId;
      }

      id = R.id.iv_verify_tip;
      ImageView ivVerifyTip = OooO_2.OooO00o(rootView, id);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = OooO_2.OooO00o(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon_1;
      ImageView ivVipIcon1 = OooO_2.OooO00o(rootView, id);
      if (ivVipIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile;
      LinearLayout llEditProfile = OooO_2.OooO00o(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = OooO_2.OooO00o(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.myDataItem;
      LinearLayout myDataItem = OooO_2.OooO00o(rootView, id);
      if (myDataItem == null) {
        break missingId;
      }

      id = R.id.namedVerifyBadge;
      VerifyBadge namedVerifyBadge = OooO_2.OooO00o(rootView, id);
      if (namedVerifyBadge == null) {
        break missingId;
      }

      id = R.id.orderManagerItem;
      LinearLayout orderManagerItem = OooO_2.OooO00o(rootView, id);
      if (orderManagerItem == null) {
        break missingId;
      }

      id = R.id.portraitCoverGroup;
      Group portraitCoverGroup = OooO_2.OooO00o(rootView, id);
      if (portraitCoverGroup == null) {
        break missingId;
      }

      id = R.id.portraitCoverUploadGroup;
      Group portraitCoverUploadGroup = OooO_2.OooO00o(rootView, id);
      if (portraitCoverUploadGroup == null) {
        break missingId;
      }

      id = R.id.portraitUploadCover;
      View portraitUploadCover = OooO_2.OooO00o(rootView, id);
      if (portraitUploadCover == null) {
        break missingId;
      }

      id = R.id.portraitUploadCoverMan;
      View portraitUploadCoverMan = OooO_2.OooO00o(rootView, id);
      if (portraitUploadCoverMan == null) {
        break missingId;
      }

      id = R.id.portraitUploadState;
      TextView portraitUploadState = OooO_2.OooO00o(rootView, id);
      if (portraitUploadState == null) {
        break missingId;
      }

      id = R.id.portraitUploadStateMan;
      TextView portraitUploadStateMan = OooO_2.OooO00o(rootView, id);
      if (portraitUploadStateMan == null) {
        break missingId;
      }

      id = R.id.profileBgArea2;
      View profileBgArea2 = OooO_2.OooO00o(rootView, id);
      if (profileBgArea2 == null) {
        break missingId;
      }

      id = R.id.profileBgArea3;
      View profileBgArea3 = OooO_2.OooO00o(rootView, id);
      if (profileBgArea3 == null) {
        break missingId;
      }

      id = R.id.profileBgArea4;
      View profileBgArea4 = OooO_2.OooO00o(rootView, id);
      if (profileBgArea4 == null) {
        break missingId;
      }

      id = R.id.profileBgArea5;
      View profileBgArea5 = OooO_2.OooO00o(rootView, id);
      if (profileBgArea5 == null) {
        break missingId;
      }

      id = R.id.profileBottomSpace;
      Space profileBottomSpace = OooO_2.OooO00o(rootView, id);
      if (profileBottomSpace == null) {
        break missingId;
      }

      id = R.id.profileCompleteGroup;
      Group profileCompleteGroup = OooO_2.OooO00o(rootView, id);
      if (profileCompleteGroup == null) {
        break missingId;
      }

      id = R.id.profileCompleteInfoBg;
      View profileCompleteInfoBg = OooO_2.OooO00o(rootView, id);
      if (profileCompleteInfoBg == null) {
        break missingId;
      }

      id = R.id.profileCompleteInfoGO;
      TextView profileCompleteInfoGO = OooO_2.OooO00o(rootView, id);
      if (profileCompleteInfoGO == null) {
        break missingId;
      }

      id = R.id.profileCompleteInfoTv;
      TextView profileCompleteInfoTv = OooO_2.OooO00o(rootView, id);
      if (profileCompleteInfoTv == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      ImageView profileEdit = OooO_2.OooO00o(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      ImageView profileHeader = OooO_2.OooO00o(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profileLogo;
      ImageView profileLogo = OooO_2.OooO00o(rootView, id);
      if (profileLogo == null) {
        break missingId;
      }

      id = R.id.profileTopSpace;
      Space profileTopSpace = OooO_2.OooO00o(rootView, id);
      if (profileTopSpace == null) {
        break missingId;
      }

      id = R.id.rewardItem;
      LinearLayout rewardItem = OooO_2.OooO00o(rootView, id);
      if (rewardItem == null) {
        break missingId;
      }

      id = R.id.rv_action;
      RecyclerView rvAction = OooO_2.OooO00o(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.sayHiItem;
      LinearLayout sayHiItem = OooO_2.OooO00o(rootView, id);
      if (sayHiItem == null) {
        break missingId;
      }

      id = R.id.sayHiState;
      TextView sayHiState = OooO_2.OooO00o(rootView, id);
      if (sayHiState == null) {
        break missingId;
      }

      id = R.id.settingItem;
      LinearLayout settingItem = OooO_2.OooO00o(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.teamItem;
      LinearLayout teamItem = OooO_2.OooO00o(rootView, id);
      if (teamItem == null) {
        break missingId;
      }

      id = R.id.tv_arrow_edit_profile;
      TextView tvArrowEditProfile = OooO_2.OooO00o(rootView, id);
      if (tvArrowEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = OooO_2.OooO00o(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_reward_task_tip;
      SleTextButton tvRewardTaskTip = OooO_2.OooO00o(rootView, id);
      if (tvRewardTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_say_hi_tip;
      TextView tvSayHiTip = OooO_2.OooO00o(rootView, id);
      if (tvSayHiTip == null) {
        break missingId;
      }

      id = R.id.unreadFansPop;
      TextView unreadFansPop = OooO_2.OooO00o(rootView, id);
      if (unreadFansPop == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = OooO_2.OooO00o(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = OooO_2.OooO00o(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.verifyCenterItem;
      LinearLayout verifyCenterItem = OooO_2.OooO00o(rootView, id);
      if (verifyCenterItem == null) {
        break missingId;
      }

      id = R.id.verifyState;
      TextView verifyState = OooO_2.OooO00o(rootView, id);
      if (verifyState == null) {
        break missingId;
      }

      id = R.id.view_card_bag_dot;
      View viewMelmeRaDot = OooO_2.OooO00o(rootView, id);
      if (viewMelmeRaDot == null) {
        break missingId;
      }

      id = R.id.view_guide_complete_info;
      View viewGuideCompleteInfo = OooO_2.OooO00o(rootView, id);
      if (viewGuideCompleteInfo == null) {
        break missingId;
      }

      id = R.id.view_guide_verify_center;
      View viewGuideVerifyCenter = OooO_2.OooO00o(rootView, id);
      if (viewGuideVerifyCenter == null) {
        break missingId;
      }

      id = R.id.view_money_area;
      View viewMoneyArea = OooO_2.OooO00o(rootView, id);
      if (viewMoneyArea == null) {
        break missingId;
      }

      id = R.id.view_vip_bg;
      View viewVipBg = OooO_2.OooO00o(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      id = R.id.visitorCountTv;
      TextView visitorCountTv = OooO_2.OooO00o(rootView, id);
      if (visitorCountTv == null) {
        break missingId;
      }

      id = R.id.visitorTag;
      TextView visitorTag = OooO_2.OooO00o(rootView, id);
      if (visitorTag == null) {
        break missingId;
      }

      id = R.id.windowBg;
      View windowBg = OooO_2.OooO00o(rootView, id);
      if (windowBg == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The arguments follow the constructor's
      // parameter order one for one, so reordering either side without the other silently swaps
      // same-typed views.
      return new FragmentProfileBinding((ConstraintLayout) rootView, badgeVisitor, balanceCountTv,
          balanceItem, banner, barrierMoneyBottom, barrierRewardAndMelmeRa, beautyItem,
          beautySettingState, btnVip, melmeRaItem, clFans, clVisitor, fansCountTv, fansTag, flNewTask,
          flTaskGuide, followCountTv, followTag, friendCountTv, friendTag, gardenItem, genderAgeBadge,
          goddessLevelItem, groupSignNewTask, helpItem, incomeItem, incomeValue, invitationItem,
          ivLevel, ivSayHiTip, ivSignIn, ivUploadAvatarCamera, ivVerifyTip, ivVipIcon, ivVipIcon1,
          llEditProfile, llMoney, myDataItem, namedVerifyBadge, orderManagerItem, portraitCoverGroup,
          portraitCoverUploadGroup, portraitUploadCover, portraitUploadCoverMan, portraitUploadState,
          portraitUploadStateMan, profileBgArea2, profileBgArea3, profileBgArea4, profileBgArea5,
          profileBottomSpace, profileCompleteGroup, profileCompleteInfoBg, profileCompleteInfoGO,
          profileCompleteInfoTv, profileEdit, profileHeader, profileLogo, profileTopSpace, rewardItem,
          rvAction, sayHiItem, sayHiState, settingItem, teamItem, tvArrowEditProfile, tvEditProfile,
          tvRewardTaskTip, tvSayHiTip, unreadFansPop, userIdTv, userNameTv, verifyCenterItem,
          verifyState, viewMelmeRaDot, viewGuideCompleteInfo, viewGuideVerifyCenter, viewMoneyArea,
          viewVipBg, visitorCountTv, visitorTag, windowBg);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id in place of
    // a raw integer. id always comes from R here, so the name lookup has a real resource to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. This is the only failure
    // this method raises itself apart from the root cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
