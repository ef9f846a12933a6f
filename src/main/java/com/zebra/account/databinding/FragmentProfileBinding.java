/*
 * Connects the fragment_profile layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_profile, adds it to a parent if asked, and hands it to bind. bind looks up
 * each required child by resource id and stops at the first one it cannot find. Only when every
 * lookup succeeds does bind cast the root to ConstraintLayout and call the constructor, which
 * stores each view in a final field. A finished binding therefore has every field set, and getRoot
 * returns the layout root. The class keeps no other state and never changes the views it holds.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. An instance
 * holds a strong reference to every listed view, so those views stay reachable for as long as the
 * binding is kept.
 */
public final class FragmentProfileBinding implements ViewBinding {

  /**
   * The root is not found by id like the fields below. It is rootView from bind, cast at the very
   * end, so the only check it passes is that cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Every field is final and marked NonNull because bind builds a binding only after each lookup
   * has found its view. The constructor does no checks of its own, so code that calls it directly
   * must supply non-null views itself.
   */
  @NonNull
  public final TextView badgeVisitor;

  @NonNull
  public final TextView balanceCountTv;

  @NonNull
  public final ConstraintLayout balanceItem;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Barrier takes its position from the outer edge of the views it references.
   * Views constrained to it shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierMoneyBottom;

  /**
   * Bound from R.id.barrier_reward_and_card_bag, an id not spelled like this field. Search the
   * layout for that id, not the field name, when editing.
   */
  @NonNull
  public final Barrier barrierRewardAndMelmeRa;

  @NonNull
  public final LinearLayout beautyItem;

  @NonNull
  public final TextView beautySettingState;

  @NonNull
  public final SleTextButton btnVip;

  @NonNull
  public final LinearLayout melmeRaItem;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clVisitor;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView fansTag;

  @NonNull
  public final FrameLayout flNewTask;

  @NonNull
  public final FrameLayout flTaskGuide;

  @NonNull
  public final TextView followCountTv;

  @NonNull
  public final TextView followTag;

  @NonNull
  public final TextView friendCountTv;

  @NonNull
  public final TextView friendTag;

  @NonNull
  public final GardenView gardenItem;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  @NonNull
  public final LinearLayout goddessLevelItem;

  /**
   * Declared as a Barrier even though its id reads group_sign_new_task. The layout element with
   * that id must be a Barrier, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Barrier groupSignNewTask;

  @NonNull
  public final LinearLayout helpItem;

  @NonNull
  public final ConstraintLayout incomeItem;

  @NonNull
  public final TextView incomeValue;

  @NonNull
  public final LinearLayout invitationItem;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSayHiTip;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ImageView ivUploadAvatarCamera;

  @NonNull
  public final ImageView ivVerifyTip;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipIcon1;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout myDataItem;

  @NonNull
  public final VerifyBadge namedVerifyBadge;

  @NonNull
  public final LinearLayout orderManagerItem;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * one shows or hides those views together. A visibility set on one referenced view can be
   * overwritten when the Group updates before layout.
   */
  @NonNull
  public final Group portraitCoverGroup;

  /**
   * Same Group rule as portraitCoverGroup: change visibility through the Group rather than on the
   * views it references.
   */
  @NonNull
  public final Group portraitCoverUploadGroup;

  /**
   * Typed as plain View, so only View methods are reachable without a cast, and the layout element
   * under this id may be any View subclass. The same holds for the other fields typed View.
   */
  @NonNull
  public final View portraitUploadCover;

  @NonNull
  public final View portraitUploadCoverMan;

  @NonNull
  public final TextView portraitUploadState;

  @NonNull
  public final TextView portraitUploadStateMan;

  @NonNull
  public final View profileBgArea2;

  @NonNull
  public final View profileBgArea3;

  @NonNull
  public final View profileBgArea4;

  @NonNull
  public final View profileBgArea5;

  /**
   * A Space takes up room in the layout but draws nothing. Views constrained to it are positioned
   * by its size and margins.
   */
  @NonNull
  public final Space profileBottomSpace;

  /**
   * Another Group: its visibility overrides the visibility of the views it references, as with
   * portraitCoverGroup.
   */
  @NonNull
  public final Group profileCompleteGroup;

  @NonNull
  public final View profileCompleteInfoBg;

  @NonNull
  public final TextView profileCompleteInfoGO;

  @NonNull
  public final TextView profileCompleteInfoTv;

  @NonNull
  public final ImageView profileEdit;

  @NonNull
  public final ImageView profileHeader;

  @NonNull
  public final ImageView profileLogo;

  /**
   * Like profileBottomSpace, this only reserves room; changing its size moves the views anchored
   * to it.
   */
  @NonNull
  public final Space profileTopSpace;

  @NonNull
  public final LinearLayout rewardItem;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final LinearLayout sayHiItem;

  @NonNull
  public final TextView sayHiState;

  @NonNull
  public final LinearLayout settingItem;

  @NonNull
  public final LinearLayout teamItem;

  @NonNull
  public final TextView tvArrowEditProfile;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final SleTextButton tvRewardTaskTip;

  @NonNull
  public final TextView tvSayHiTip;

  @NonNull
  public final TextView unreadFansPop;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout verifyCenterItem;

  @NonNull
  public final TextView verifyState;

  /**
   * Bound from R.id.view_card_bag_dot, so the layout id and this field name do not match. Look the
   * view up by the id when changing the XML.
   */
  @NonNull
  public final View viewMelmeRaDot;

  @NonNull
  public final View viewGuideCompleteInfo;

  @NonNull
  public final View viewGuideVerifyCenter;

  @NonNull
  public final View viewMoneyArea;

  @NonNull
  public final View viewVipBg;

  @NonNull
  public final TextView visitorCountTv;

  @NonNull
  public final TextView visitorTag;

  @NonNull
  public final View windowBg;

  /**
   * Takes the views in exactly the order bind passes them and assigns each to its field. Many
   * parameters share a type, such as followTag and friendTag, both TextView. If the parameter list
   * and bind's argument list drift apart, the code still compiles but fields end up pointing at
   * the wrong views.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout root, @NonNull TextView badgeVisitor,
      @NonNull TextView balanceCountTv, @NonNull ConstraintLayout balanceItem,
      @NonNull Banner banner, @NonNull Barrier barrierMoneyBottom,
      @NonNull Barrier barrierRewardAndMelmeRa, @NonNull LinearLayout beautyItem,
      @NonNull TextView beautySettingState, @NonNull SleTextButton btnVip,
      @NonNull LinearLayout melmeRaItem, @NonNull ConstraintLayout clFans,
      @NonNull ConstraintLayout clVisitor, @NonNull TextView fansCountTv, @NonNull TextView fansTag,
      @NonNull FrameLayout flNewTask, @NonNull FrameLayout flTaskGuide,
      @NonNull TextView followCountTv, @NonNull TextView followTag, @NonNull TextView friendCountTv,
      @NonNull TextView friendTag, @NonNull GardenView gardenItem,
      @NonNull VerifyBadge genderAgeBadge, @NonNull LinearLayout goddessLevelItem,
      @NonNull Barrier groupSignNewTask, @NonNull LinearLayout helpItem,
      @NonNull ConstraintLayout incomeItem, @NonNull TextView incomeValue,
      @NonNull LinearLayout invitationItem, @NonNull ImageView ivLevel,
      @NonNull ImageView ivSayHiTip, @NonNull ImageView ivSignIn,
      @NonNull ImageView ivUploadAvatarCamera, @NonNull ImageView ivVerifyTip,
      @NonNull ImageView ivVipIcon, @NonNull ImageView ivVipIcon1,
      @NonNull LinearLayout llEditProfile, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout myDataItem, @NonNull VerifyBadge namedVerifyBadge,
      @NonNull LinearLayout orderManagerItem, @NonNull Group portraitCoverGroup,
      @NonNull Group portraitCoverUploadGroup, @NonNull View portraitUploadCover,
      @NonNull View portraitUploadCoverMan, @NonNull TextView portraitUploadState,
      @NonNull TextView portraitUploadStateMan, @NonNull View profileBgArea2,
      @NonNull View profileBgArea3, @NonNull View profileBgArea4, @NonNull View profileBgArea5,
      @NonNull Space profileBottomSpace, @NonNull Group profileCompleteGroup,
      @NonNull View profileCompleteInfoBg, @NonNull TextView profileCompleteInfoGO,
      @NonNull TextView profileCompleteInfoTv, @NonNull ImageView profileEdit,
      @NonNull ImageView profileHeader, @NonNull ImageView profileLogo,
      @NonNull Space profileTopSpace, @NonNull LinearLayout rewardItem,
      @NonNull RecyclerView rvAction, @NonNull LinearLayout sayHiItem, @NonNull TextView sayHiState,
      @NonNull LinearLayout settingItem, @NonNull LinearLayout teamItem,
      @NonNull TextView tvArrowEditProfile, @NonNull TextView tvEditProfile,
      @NonNull SleTextButton tvRewardTaskTip, @NonNull TextView tvSayHiTip,
      @NonNull TextView unreadFansPop, @NonNull TextView userIdTv, @NonNull TextView userNameTv,
      @NonNull LinearLayout verifyCenterItem, @NonNull TextView verifyState,
      @NonNull View viewMelmeRaDot, @NonNull View viewGuideCompleteInfo,
      @NonNull View viewGuideVerifyCenter, @NonNull View viewMoneyArea, @NonNull View viewVipBg,
      @NonNull TextView visitorCountTv, @NonNull TextView visitorTag, @NonNull View windowBg) {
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
   * Returns the same object bind received as rootView. It is typed as ConstraintLayout, narrower
   * than the View the ViewBinding interface declares, so callers get ConstraintLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. LayoutInflater then builds no LayoutParams for the root, so the
   * root's layout_ attributes from the XML are not applied until it is given params by whatever it
   * is added to.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException. When attachToParent is false, parent may be null; if given, it is used
   * only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root. Passing parent still
    // lets the root get LayoutParams made by that parent's type.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so it already carries the params the parent made. This
      // happens before bind, so if a required id is missing, bind throws while the root is already
      // in the parent.
      parent.addView(root);
    }
    // Any missing required id makes this throw instead of returning, so callers never get a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, not only one made by inflate. Each call does
   * fresh lookups, so binding the same tree twice gives two objects holding the same view
   * instances.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A labeled block: each break jumps past the return to the code that builds the error. The
    // only ways out are returning a full binding or throwing. The label may share its name with
    // the String below because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup, never after, so when a break fires it holds the id that just
      // failed. For example, if badgeVisitor is found but balanceCountTv is not, id equals
      // R.id.balanceCountTv when the exception is built.
      id = R.id.badgeVisitor;
      // The lookup is generic, so its result is cast to the variable's declared type. A view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-id error.
      TextView badgeVisitor = ViewBindings.findChildViewById(rootView, id);
      if (badgeVisitor == null) {
        break missingId;
      }

      id = R.id.balanceCountTv;
      TextView balanceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceCountTv == null) {
        break missingId;
      }

      id = R.id.balanceItem;
      ConstraintLayout balanceItem = ViewBindings.findChildViewById(rootView, id);
      if (balanceItem == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_money_bottom;
      Barrier barrierMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierMoneyBottom == null) {
        break missingId;
      }

      // The local takes the field's name while the id keeps the layout's name. Only the id has to
      // match the XML.
      id = R.id.barrier_reward_and_card_bag;
      Barrier barrierRewardAndMelmeRa = ViewBindings.findChildViewById(rootView, id);
      if (barrierRewardAndMelmeRa == null) {
        break missingId;
      }

      id = R.id.beautyItem;
      LinearLayout beautyItem = ViewBindings.findChildViewById(rootView, id);
      if (beautyItem == null) {
        break missingId;
      }

      id = R.id.beautySettingState;
      TextView beautySettingState = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingState == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      SleTextButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.melmeRaItem;
      LinearLayout melmeRaItem = ViewBindings.findChildViewById(rootView, id);
      if (melmeRaItem == null) {
        break missingId;
      }

      id = R.id.clFans;
      ConstraintLayout clFans = ViewBindings.findChildViewById(rootView, id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.clVisitor;
      ConstraintLayout clVisitor = ViewBindings.findChildViewById(rootView, id);
      if (clVisitor == null) {
        break missingId;
      }

      id = R.id.fansCountTv;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fansTag;
      TextView fansTag = ViewBindings.findChildViewById(rootView, id);
      if (fansTag == null) {
        break missingId;
      }

      id = R.id.fl_new_task;
      FrameLayout flNewTask = ViewBindings.findChildViewById(rootView, id);
      if (flNewTask == null) {
        break missingId;
      }

      id = R.id.fl_task_guide;
      FrameLayout flTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (flTaskGuide == null) {
        break missingId;
      }

      id = R.id.followCountTv;
      TextView followCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followCountTv == null) {
        break missingId;
      }

      id = R.id.followTag;
      TextView followTag = ViewBindings.findChildViewById(rootView, id);
      if (followTag == null) {
        break missingId;
      }

      id = R.id.friendCountTv;
      TextView friendCountTv = ViewBindings.findChildViewById(rootView, id);
      if (friendCountTv == null) {
        break missingId;
      }

      id = R.id.friendTag;
      TextView friendTag = ViewBindings.findChildViewById(rootView, id);
      if (friendTag == null) {
        break missingId;
      }

      id = R.id.gardenItem;
      GardenView gardenItem = ViewBindings.findChildViewById(rootView, id);
      if (gardenItem == null) {
        break missingId;
      }

      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.goddessLevelItem;
      LinearLayout goddessLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (goddessLevelItem == null) {
        break missingId;
      }

      // The variable's Barrier type decides the cast, so this lookup fails with
      // ClassCastException, not the missing-id error, if the element under this id is of another
      // class.
      id = R.id.group_sign_new_task;
      Barrier groupSignNewTask = ViewBindings.findChildViewById(rootView, id);
      if (groupSignNewTask == null) {
        break missingId;
      }

      id = R.id.helpItem;
      LinearLayout helpItem = ViewBindings.findChildViewById(rootView, id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.incomeItem;
      ConstraintLayout incomeItem = ViewBindings.findChildViewById(rootView, id);
      if (incomeItem == null) {
        break missingId;
      }

      id = R.id.incomeValue;
      TextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.invitationItem;
      LinearLayout invitationItem = ViewBindings.findChildViewById(rootView, id);
      if (invitationItem == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_say_hi_tip;
      ImageView ivSayHiTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHiTip == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_upload_avatar_camera;
      ImageView ivUploadAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatarCamera == null) {
        break missingId;
      }

      id = R.id.iv_verify_tip;
      ImageView ivVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon_1;
      ImageView ivVipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.myDataItem;
      LinearLayout myDataItem = ViewBindings.findChildViewById(rootView, id);
      if (myDataItem == null) {
        break missingId;
      }

      id = R.id.namedVerifyBadge;
      VerifyBadge namedVerifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyBadge == null) {
        break missingId;
      }

      id = R.id.orderManagerItem;
      LinearLayout orderManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (orderManagerItem == null) {
        break missingId;
      }

      // Groups, Barriers and Spaces are found like ordinary views because they are View subclasses
      // placed in the tree, even though they draw nothing.
      id = R.id.portraitCoverGroup;
      Group portraitCoverGroup = ViewBindings.findChildViewById(rootView, id);
      if (portraitCoverGroup == null) {
        break missingId;
      }

      id = R.id.portraitCoverUploadGroup;
      Group portraitCoverUploadGroup = ViewBindings.findChildViewById(rootView, id);
      if (portraitCoverUploadGroup == null) {
        break missingId;
      }

      id = R.id.portraitUploadCover;
      View portraitUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (portraitUploadCover == null) {
        break missingId;
      }

      id = R.id.portraitUploadCoverMan;
      View portraitUploadCoverMan = ViewBindings.findChildViewById(rootView, id);
      if (portraitUploadCoverMan == null) {
        break missingId;
      }

      id = R.id.portraitUploadState;
      TextView portraitUploadState = ViewBindings.findChildViewById(rootView, id);
      if (portraitUploadState == null) {
        break missingId;
      }

      id = R.id.portraitUploadStateMan;
      TextView portraitUploadStateMan = ViewBindings.findChildViewById(rootView, id);
      if (portraitUploadStateMan == null) {
        break missingId;
      }

      id = R.id.profileBgArea2;
      View profileBgArea2 = ViewBindings.findChildViewById(rootView, id);
      if (profileBgArea2 == null) {
        break missingId;
      }

      id = R.id.profileBgArea3;
      View profileBgArea3 = ViewBindings.findChildViewById(rootView, id);
      if (profileBgArea3 == null) {
        break missingId;
      }

      id = R.id.profileBgArea4;
      View profileBgArea4 = ViewBindings.findChildViewById(rootView, id);
      if (profileBgArea4 == null) {
        break missingId;
      }

      id = R.id.profileBgArea5;
      View profileBgArea5 = ViewBindings.findChildViewById(rootView, id);
      if (profileBgArea5 == null) {
        break missingId;
      }

      // A Space is a real child view and must exist under its id like any other view, or the
      // lookup breaks out.
      id = R.id.profileBottomSpace;
      Space profileBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSpace == null) {
        break missingId;
      }

      id = R.id.profileCompleteGroup;
      Group profileCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteGroup == null) {
        break missingId;
      }

      id = R.id.profileCompleteInfoBg;
      View profileCompleteInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteInfoBg == null) {
        break missingId;
      }

      id = R.id.profileCompleteInfoGO;
      TextView profileCompleteInfoGO = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteInfoGO == null) {
        break missingId;
      }

      id = R.id.profileCompleteInfoTv;
      TextView profileCompleteInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteInfoTv == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      ImageView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      ImageView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profileLogo;
      ImageView profileLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileLogo == null) {
        break missingId;
      }

      id = R.id.profileTopSpace;
      Space profileTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileTopSpace == null) {
        break missingId;
      }

      id = R.id.rewardItem;
      LinearLayout rewardItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem == null) {
        break missingId;
      }

      id = R.id.rv_action;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.sayHiItem;
      LinearLayout sayHiItem = ViewBindings.findChildViewById(rootView, id);
      if (sayHiItem == null) {
        break missingId;
      }

      id = R.id.sayHiState;
      TextView sayHiState = ViewBindings.findChildViewById(rootView, id);
      if (sayHiState == null) {
        break missingId;
      }

      id = R.id.settingItem;
      LinearLayout settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.teamItem;
      LinearLayout teamItem = ViewBindings.findChildViewById(rootView, id);
      if (teamItem == null) {
        break missingId;
      }

      id = R.id.tv_arrow_edit_profile;
      TextView tvArrowEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_reward_task_tip;
      SleTextButton tvRewardTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_say_hi_tip;
      TextView tvSayHiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHiTip == null) {
        break missingId;
      }

      id = R.id.unreadFansPop;
      TextView unreadFansPop = ViewBindings.findChildViewById(rootView, id);
      if (unreadFansPop == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.verifyCenterItem;
      LinearLayout verifyCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (verifyCenterItem == null) {
        break missingId;
      }

      id = R.id.verifyState;
      TextView verifyState = ViewBindings.findChildViewById(rootView, id);
      if (verifyState == null) {
        break missingId;
      }

      // Reads R.id.view_card_bag_dot into viewMelmeRaDot. The local matches the field name while
      // the id matches the XML.
      id = R.id.view_card_bag_dot;
      View viewMelmeRaDot = ViewBindings.findChildViewById(rootView, id);
      if (viewMelmeRaDot == null) {
        break missingId;
      }

      id = R.id.view_guide_complete_info;
      View viewGuideCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideCompleteInfo == null) {
        break missingId;
      }

      id = R.id.view_guide_verify_center;
      View viewGuideVerifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideVerifyCenter == null) {
        break missingId;
      }

      id = R.id.view_money_area;
      View viewMoneyArea = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyArea == null) {
        break missingId;
      }

      id = R.id.view_vip_bg;
      View viewVipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      id = R.id.visitorCountTv;
      TextView visitorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorCountTv == null) {
        break missingId;
      }

      id = R.id.visitorTag;
      TextView visitorTag = ViewBindings.findChildViewById(rootView, id);
      if (visitorTag == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required id was found.
      id = R.id.windowBg;
      View windowBg = ViewBindings.findChildViewById(rootView, id);
      if (windowBg == null) {
        break missingId;
      }

      // rootView is cast only now. If the root is not a ConstraintLayout, this throws
      // ClassCastException even though every child was found. The arguments must stay in the same
      // order as the constructor's parameters.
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
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry form, such as a name ending in id/balanceCountTv, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches this failure. concat
    // is called on a name that getResourceName has returned, since that method throws instead of
    // returning null for an unknown id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
