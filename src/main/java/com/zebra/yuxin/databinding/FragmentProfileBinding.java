/*
 * Holds direct references to the 85 child views of the R.layout.fragment_profile view tree plus
 * its ConstraintLayout root, so callers reach each widget through a final field instead of
 * repeated id lookups. Control runs from inflate to inflateAndAttach to bind to the constructor:
 * inflateAndAttach inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up every child by resource id in one fixed order and stops at the first id it
 * cannot find. An instance is only built when all 85 lookups succeed, so every field is set once
 * construction finishes. A view tree inflated elsewhere can also go straight to bind, as long as
 * its root is a ConstraintLayout and every required id is present with a matching view class.
 */
package com.zebra.yuxin.databinding;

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
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.view.GardenView;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose only required method is getRoot. The class itself does no work
 * after construction: it is an immutable bundle of public final view references, so every change
 * to the layout's required views means matching edits to a field, a constructor parameter and
 * assignment, a lookup step in bind, and the argument list of the new call in bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
   /**
    * The top-level view of the tree, returned by getRoot. Unlike every other field it is not found
    * by id; bind gets it by casting the rootView argument, so the layout's outermost element must
    * be a ConstraintLayout or that cast throws ClassCastException.
    */
   @NonNull
   public final ConstraintLayout root;
   /**
    * This and the next few fields are looked up under ids spelled exactly like the field names,
    * and bind casts each result to the field's declared class, so the layout element at each id
    * must be that class or a subclass.
    */
   @NonNull
   public final TextView badgeVisitor;
   @NonNull
   public final TextView balanceCountTv;
   @NonNull
   public final ConstraintLayout balanceItem;
   /**
    * A Banner from the com.youth.banner library, bound from R.id.banner; because bind casts the
    * result to this class, replacing it in the layout with a different carousel widget breaks bind
    * unless this field's type changes too.
    */
   @NonNull
   public final Banner banner;
   /**
    * Bound from R.id.barrier_money_bottom rather than an id matching the field name. The field
    * holds the ConstraintLayout Barrier view object, which callers can use to change the barrier
    * at run time.
    */
   @NonNull
   public final Barrier moneyBottomBarrier;
   /**
    * Bound from R.id.barrier_reward_and_card_bag; the field name and the id do not share wording,
    * so searching the layout for the field name will not find this element.
    */
   @NonNull
   public final Barrier rewardAndMelmeRaBarrier;
   @NonNull
   public final LinearLayout beautyItem;
   @NonNull
   public final TextView beautySettingState;
   /**
    * Bound from R.id.btn_vip and typed as SleTextButton, a widget class from the
    * com.freddy.silhouette library; the layout must declare that class at this id for the cast in
    * bind to pass.
    */
   @NonNull
   public final SleTextButton btnVip;
   /**
    * Bound from R.id.melmeRaItem as a LinearLayout; its related barrier and dot fields use ids
    * worded differently, as noted on those fields.
    */
   @NonNull
   public final LinearLayout melmeRaItem;
   /**
    * This and the next ConstraintLayout field are looked up by ids equal to their names and must
    * be declared as ConstraintLayout (or a subclass) in the layout.
    */
   @NonNull
   public final ConstraintLayout clFans;
   @NonNull
   public final ConstraintLayout clVisitor;
   @NonNull
   public final TextView fansCountTv;
   @NonNull
   public final TextView fansTag;
   /**
    * Bound from R.id.fl_new_task; the layout element must be a FrameLayout or subclass.
    */
   @NonNull
   public final FrameLayout newTaskFrame;
   /**
    * Bound from R.id.fl_task_guide; the layout element must be a FrameLayout or subclass.
    */
   @NonNull
   public final FrameLayout taskGuideFrame;
   @NonNull
   public final TextView followCountTv;
   @NonNull
   public final TextView followTag;
   @NonNull
   public final TextView friendCountTv;
   @NonNull
   public final TextView friendTag;
   /**
    * Typed as GardenView from com.zebra.common.view and bound from R.id.gardenItem, so the layout
    * element at that id must be that custom class for bind to succeed.
    */
   @NonNull
   public final GardenView gardenItem;
   /**
    * One of two VerifyBadge fields, the other being namedVerifyBadge; both share a class, so
    * swapping their ids in the layout compiles and binds without any error while attaching each
    * field to the other view.
    */
   @NonNull
   public final VerifyBadge genderAgeBadge;
   @NonNull
   public final LinearLayout goddessLevelItem;
   /**
    * Bound from R.id.group_sign_new_task and cast to Barrier in bind, so whatever element carries
    * that id must be a Barrier or subclass; any other class makes bind throw ClassCastException
    * before the missing-view check is reached.
    */
   @NonNull
   public final Barrier signNewTaskBarrier;
   @NonNull
   public final LinearLayout helpItem;
   @NonNull
   public final ConstraintLayout incomeItem;
   @NonNull
   public final TextView incomeValue;
   @NonNull
   public final LinearLayout invitationItem;
   /**
    * This and the following iv_-prefixed lookups bind ImageView fields from ids such as
    * R.id.iv_edit_profile_tip, so each layout element must be an ImageView or subclass.
    */
   @NonNull
   public final ImageView editProfileTipIcon;
   /**
    * Bound from R.id.iv_edit_profile_yx.
    */
   @NonNull
   public final ImageView editProfileYxIcon;
   @NonNull
   public final ImageView levelIcon;
   @NonNull
   public final ImageView sayHiTipIcon;
   @NonNull
   public final ImageView signInIcon;
   @NonNull
   public final ImageView uploadAvatarCameraIcon;
   @NonNull
   public final ImageView verifyTipIcon;
   /**
    * vipIcon is bound from R.id.iv_vip_icon and vipIcon1 from R.id.iv_vip_icon_1; both are
    * ImageViews, so the two ids must stay distinct in the layout or both fields may point at the
    * same view.
    */
   @NonNull
   public final ImageView vipIcon;
   @NonNull
   public final ImageView vipIcon1;
   /**
    * Bound from R.id.ll_edit_profile; the ll_ prefix on the id is not part of the field name.
    */
   @NonNull
   public final LinearLayout editProfileItem;
   /**
    * Bound from R.id.ll_money as a LinearLayout.
    */
   @NonNull
   public final LinearLayout moneyItem;
   @NonNull
   public final LinearLayout myDataItem;
   /**
    * The second VerifyBadge field, bound from R.id.namedVerifyBadge; see genderAgeBadge for why
    * the two ids must not be swapped.
    */
   @NonNull
   public final VerifyBadge namedVerifyBadge;
   @NonNull
   public final LinearLayout orderManagerItem;
   /**
    * A ConstraintLayout Group, bound from R.id.portraitCoverGroup. This field and the other Group
    * fields are helper views, so they are found by the same id lookup as ordinary widgets.
    */
   @NonNull
   public final Group portraitCoverGroup;
   @NonNull
   public final Group portraitCoverUploadGroup;
   /**
    * Typed as plain View, so bind assigns the lookup result with no cast and the layout may
    * declare any view class at R.id.portraitUploadCover; only its absence stops bind.
    */
   @NonNull
   public final View portraitUploadCover;
   /**
    * Same as portraitUploadCover: any view class is accepted at R.id.portraitUploadCoverMan
    * because no cast is applied.
    */
   @NonNull
   public final View portraitUploadCoverMan;
   @NonNull
   public final TextView portraitUploadState;
   @NonNull
   public final TextView portraitUploadStateMan;
   /**
    * profileBgArea2 to profileBgArea5 are four plain View fields bound from ids of the same names;
    * no cast is applied, so only their presence is checked.
    */
   @NonNull
   public final View profileBgArea2;
   @NonNull
   public final View profileBgArea3;
   @NonNull
   public final View profileBgArea4;
   @NonNull
   public final View profileBgArea5;
   /**
    * A Space from androidx.legacy.widget, not android.widget.Space; the layout must use the legacy
    * class at R.id.profileBottomSpace or the cast in bind fails.
    */
   @NonNull
   public final Space profileBottomSpace;
   @NonNull
   public final Group profileCompleteGroup;
   @NonNull
   public final View profileCompleteInfoBg;
   /**
    * Bound from R.id.profileCompleteInfoGO, whose final two letters are upper case while the field
    * ends in Go; resource ids are case-sensitive, so the layout id must keep that exact casing.
    */
   @NonNull
   public final TextView profileCompleteInfoGo;
   @NonNull
   public final TextView profileCompleteInfoTv;
   @NonNull
   public final ImageView profileEdit;
   @NonNull
   public final ImageView profileHeader;
   @NonNull
   public final ImageView profileLogo;
   /**
    * Also an androidx.legacy.widget.Space, bound from R.id.profileTopSpace, with the same class
    * requirement as profileBottomSpace.
    */
   @NonNull
   public final Space profileTopSpace;
   @NonNull
   public final LinearLayout rewardItem;
   /**
    * Bound from R.id.rv_action as a RecyclerView; the binding only holds the reference, and
    * attaching an adapter or layout manager is left to the code that uses this field.
    */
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
   /**
    * This and the next tv_-prefixed lookups bind fields whose names drop the tv_ prefix, for
    * example R.id.tv_arrow_edit_profile becomes arrowEditProfile.
    */
   @NonNull
   public final TextView arrowEditProfile;
   @NonNull
   public final TextView balanceUnit;
   @NonNull
   public final TextView editProfileText;
   /**
    * Bound from R.id.tv_reward_task_tip but typed as SleTextButton, not TextView, so the layout
    * element at that id must be the SleTextButton class despite the tv_ prefix.
    */
   @NonNull
   public final SleTextButton rewardTaskTip;
   @NonNull
   public final TextView sayHiTipText;
   /**
    * Bound from R.id.unreadFansPop as a TextView.
    */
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
    * Bound from R.id.view_card_bag_dot as a plain View with no cast; the id wording differs from
    * the field name.
    */
   @NonNull
   public final View melmeRaDot;
   /**
    * guideCompleteInfo, guideVerifyCenter, moneyArea and vipBg come from
    * R.id.view_guide_complete_info, R.id.view_guide_verify_center, R.id.view_money_area and
    * R.id.view_vip_bg, all plain Views with no cast.
    */
   @NonNull
   public final View guideCompleteInfo;
   @NonNull
   public final View guideVerifyCenter;
   @NonNull
   public final View moneyArea;
   @NonNull
   public final View vipBg;
   @NonNull
   public final TextView visitorCountTv;
   @NonNull
   public final TextView visitorTag;
   /**
    * The last field and the last lookup in bind; if it is missing, every earlier lookup has
    * already run before the exception names R.id.windowBg.
    */
   @NonNull
   public final View windowBg;

   public FragmentProfileBinding(@NonNull ConstraintLayout root, @NonNull TextView badgeVisitor, @NonNull TextView balanceCountTv, @NonNull ConstraintLayout balanceItem, @NonNull Banner banner, @NonNull Barrier moneyBottomBarrier, @NonNull Barrier rewardAndMelmeRaBarrier, @NonNull LinearLayout beautyItem, @NonNull TextView beautySettingState, @NonNull SleTextButton btnVip, @NonNull LinearLayout melmeRaItem, @NonNull ConstraintLayout clFans, @NonNull ConstraintLayout clVisitor, @NonNull TextView fansCountTv, @NonNull TextView fansTag, @NonNull FrameLayout newTaskFrame, @NonNull FrameLayout taskGuideFrame, @NonNull TextView followCountTv, @NonNull TextView followTag, @NonNull TextView friendCountTv, @NonNull TextView friendTag, @NonNull GardenView gardenItem, @NonNull VerifyBadge genderAgeBadge, @NonNull LinearLayout goddessLevelItem, @NonNull Barrier signNewTaskBarrier, @NonNull LinearLayout helpItem, @NonNull ConstraintLayout incomeItem, @NonNull TextView incomeValue, @NonNull LinearLayout invitationItem, @NonNull ImageView editProfileTipIcon, @NonNull ImageView editProfileYxIcon, @NonNull ImageView levelIcon, @NonNull ImageView sayHiTipIcon, @NonNull ImageView signInIcon, @NonNull ImageView uploadAvatarCameraIcon, @NonNull ImageView verifyTipIcon, @NonNull ImageView vipIcon, @NonNull ImageView vipIcon1, @NonNull LinearLayout editProfileItem, @NonNull LinearLayout moneyItem, @NonNull LinearLayout myDataItem, @NonNull VerifyBadge namedVerifyBadge, @NonNull LinearLayout orderManagerItem, @NonNull Group portraitCoverGroup, @NonNull Group portraitCoverUploadGroup, @NonNull View portraitUploadCover, @NonNull View portraitUploadCoverMan, @NonNull TextView portraitUploadState, @NonNull TextView portraitUploadStateMan, @NonNull View profileBgArea2, @NonNull View profileBgArea3, @NonNull View profileBgArea4, @NonNull View profileBgArea5, @NonNull Space profileBottomSpace, @NonNull Group profileCompleteGroup, @NonNull View profileCompleteInfoBg, @NonNull TextView profileCompleteInfoGo, @NonNull TextView profileCompleteInfoTv, @NonNull ImageView profileEdit, @NonNull ImageView profileHeader, @NonNull ImageView profileLogo, @NonNull Space profileTopSpace, @NonNull LinearLayout rewardItem, @NonNull RecyclerView rvAction, @NonNull LinearLayout sayHiItem, @NonNull TextView sayHiState, @NonNull LinearLayout settingItem, @NonNull LinearLayout teamItem, @NonNull TextView arrowEditProfile, @NonNull TextView balanceUnit, @NonNull TextView editProfileText, @NonNull SleTextButton rewardTaskTip, @NonNull TextView sayHiTipText, @NonNull TextView unreadFansPop, @NonNull TextView userIdTv, @NonNull TextView userNameTv, @NonNull LinearLayout verifyCenterItem, @NonNull TextView verifyState, @NonNull View melmeRaDot, @NonNull View guideCompleteInfo, @NonNull View guideVerifyCenter, @NonNull View moneyArea, @NonNull View vipBg, @NonNull TextView visitorCountTv, @NonNull TextView visitorTag, @NonNull View windowBg) {
      // The assignments follow the parameter order one for one; adding a view means inserting its
      // assignment here as well, since a final field left unassigned will not compile.
      this.root = root;
      this.badgeVisitor = badgeVisitor;
      this.balanceCountTv = balanceCountTv;
      this.balanceItem = balanceItem;
      this.banner = banner;
      this.moneyBottomBarrier = moneyBottomBarrier;
      this.rewardAndMelmeRaBarrier = rewardAndMelmeRaBarrier;
      this.beautyItem = beautyItem;
      this.beautySettingState = beautySettingState;
      this.btnVip = btnVip;
      this.melmeRaItem = melmeRaItem;
      this.clFans = clFans;
      this.clVisitor = clVisitor;
      this.fansCountTv = fansCountTv;
      this.fansTag = fansTag;
      this.newTaskFrame = newTaskFrame;
      this.taskGuideFrame = taskGuideFrame;
      this.followCountTv = followCountTv;
      this.followTag = followTag;
      this.friendCountTv = friendCountTv;
      this.friendTag = friendTag;
      this.gardenItem = gardenItem;
      this.genderAgeBadge = genderAgeBadge;
      this.goddessLevelItem = goddessLevelItem;
      this.signNewTaskBarrier = signNewTaskBarrier;
      this.helpItem = helpItem;
      this.incomeItem = incomeItem;
      this.incomeValue = incomeValue;
      this.invitationItem = invitationItem;
      this.editProfileTipIcon = editProfileTipIcon;
      this.editProfileYxIcon = editProfileYxIcon;
      this.levelIcon = levelIcon;
      this.sayHiTipIcon = sayHiTipIcon;
      this.signInIcon = signInIcon;
      this.uploadAvatarCameraIcon = uploadAvatarCameraIcon;
      this.verifyTipIcon = verifyTipIcon;
      this.vipIcon = vipIcon;
      this.vipIcon1 = vipIcon1;
      this.editProfileItem = editProfileItem;
      this.moneyItem = moneyItem;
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
      this.profileCompleteInfoGo = profileCompleteInfoGo;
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
      this.arrowEditProfile = arrowEditProfile;
      this.balanceUnit = balanceUnit;
      this.editProfileText = editProfileText;
      this.rewardTaskTip = rewardTaskTip;
      this.sayHiTipText = sayHiTipText;
      this.unreadFansPop = unreadFansPop;
      this.userIdTv = userIdTv;
      this.userNameTv = userNameTv;
      this.verifyCenterItem = verifyCenterItem;
      this.verifyState = verifyState;
      this.melmeRaDot = melmeRaDot;
      this.guideCompleteInfo = guideCompleteInfo;
      this.guideVerifyCenter = guideVerifyCenter;
      this.moneyArea = moneyArea;
      this.vipBg = vipBg;
      this.visitorCountTv = visitorCountTv;
      this.visitorTag = visitorTag;
      this.windowBg = windowBg;
   }

   /**
    * Builds a binding from an existing view tree by looking up all 85 required children by id,
    * nested so that each lookup only runs when every earlier one found a view. On success it casts
    * rootView to ConstraintLayout and calls the constructor; on the first missing view it throws
    * NullPointerException naming that id. Callers that want to recover from a layout lacking a
    * required view must therefore catch NullPointerException, and a ClassCastException is also
    * possible when a view has the wrong class.
    */
   @NonNull
   public static FragmentProfileBinding bind(@NonNull View rootView) {
      // id is one variable reused for every step: each step writes the id it is about to search
      // for, so when a search fails, the enclosing if is false, control falls out through all the
      // closing braces, and id still holds the id that was missing when the throw at the end reads
      // it.
      int id = R.id.badgeVisitor;
      // findChildViewById searches beneath rootView and returns null when no view with that id
      // exists; rootView's own id is not matched. The cast runs before the null check, and casting
      // null is allowed, so a missing view reaches the throw while a present view of the wrong
      // class throws ClassCastException right here.
      TextView badgeVisitor = (TextView)ViewBindings.findChildViewById(rootView, id);
      // Each if guards all the remaining lookups; the first null skips every later step, so the
      // error only ever names one missing id even if several are absent.
      if (badgeVisitor != null) {
         id = R.id.balanceCountTv;
         TextView balanceCountTv = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (balanceCountTv != null) {
            id = R.id.balanceItem;
            ConstraintLayout balanceItem = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (balanceItem != null) {
               id = R.id.banner;
               // Cast to the Banner library class; a layout that puts any other widget at
               // R.id.banner fails here with ClassCastException rather than with the missing-view
               // message.
               Banner banner = (Banner)ViewBindings.findChildViewById(rootView, id);
               if (banner != null) {
                  // The id constant differs from the local and field name; when tracing an error
                  // message back to a field, match on the id text, barrier_money_bottom here.
                  id = R.id.barrier_money_bottom;
                  Barrier moneyBottomBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                  if (moneyBottomBarrier != null) {
                     // Again the id text (barrier_reward_and_card_bag) is what an error message
                     // will show, not the field name rewardAndMelmeRaBarrier.
                     id = R.id.barrier_reward_and_card_bag;
                     Barrier rewardAndMelmeRaBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                     if (rewardAndMelmeRaBarrier != null) {
                        id = R.id.beautyItem;
                        LinearLayout beautyItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (beautyItem != null) {
                           id = R.id.beautySettingState;
                           TextView beautySettingState = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (beautySettingState != null) {
                              id = R.id.btn_vip;
                              // Cast to SleTextButton; the same library class is used later for
                              // rewardTaskTip, so the two ids must not be swapped between the two
                              // elements.
                              SleTextButton btnVip = (SleTextButton)ViewBindings.findChildViewById(rootView, id);
                              if (btnVip != null) {
                                 id = R.id.melmeRaItem;
                                 LinearLayout melmeRaItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (melmeRaItem != null) {
                                    id = R.id.clFans;
                                    ConstraintLayout clFans = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (clFans != null) {
                                       id = R.id.clVisitor;
                                       ConstraintLayout clVisitor = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                       if (clVisitor != null) {
                                          id = R.id.fansCountTv;
                                          TextView fansCountTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (fansCountTv != null) {
                                             id = R.id.fansTag;
                                             TextView fansTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (fansTag != null) {
                                                // FrameLayout lookups under fl_ ids; the locals are
                                                // named newTaskFrame and taskGuideFrame, and the
                                                // same names carry into the fields.
                                                id = R.id.fl_new_task;
                                                FrameLayout newTaskFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (newTaskFrame != null) {
                                                   id = R.id.fl_task_guide;
                                                   FrameLayout taskGuideFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                   if (taskGuideFrame != null) {
                                                      id = R.id.followCountTv;
                                                      TextView followCountTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (followCountTv != null) {
                                                         id = R.id.followTag;
                                                         TextView followTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                         if (followTag != null) {
                                                            id = R.id.friendCountTv;
                                                            TextView friendCountTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (friendCountTv != null) {
                                                               id = R.id.friendTag;
                                                               TextView friendTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                               if (friendTag != null) {
                                                                  id = R.id.gardenItem;
                                                                  // Cast to the custom GardenView class; the layout
                                                                  // element must be declared with that class for the
                                                                  // cast to succeed.
                                                                  GardenView gardenItem = (GardenView)ViewBindings.findChildViewById(rootView, id);
                                                                  if (gardenItem != null) {
                                                                     id = R.id.genderAgeBadge;
                                                                     // Cast to VerifyBadge; the matching lookup for
                                                                     // namedVerifyBadge comes later under
                                                                     // R.id.namedVerifyBadge.
                                                                     VerifyBadge genderAgeBadge = (VerifyBadge)ViewBindings.findChildViewById(rootView, id);
                                                                     if (genderAgeBadge != null) {
                                                                        id = R.id.goddessLevelItem;
                                                                        LinearLayout goddessLevelItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (goddessLevelItem != null) {
                                                                           // R.id.group_sign_new_task is cast to Barrier, so
                                                                           // the element declared at that id has to be a
                                                                           // Barrier; declaring a Group or another view class
                                                                           // there makes this line throw ClassCastException.
                                                                           id = R.id.group_sign_new_task;
                                                                           Barrier signNewTaskBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                                                                           if (signNewTaskBarrier != null) {
                                                                              id = R.id.helpItem;
                                                                              LinearLayout helpItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                              if (helpItem != null) {
                                                                                 id = R.id.incomeItem;
                                                                                 ConstraintLayout incomeItem = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (incomeItem != null) {
                                                                                    id = R.id.incomeValue;
                                                                                    TextView incomeValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (incomeValue != null) {
                                                                                       id = R.id.invitationItem;
                                                                                       LinearLayout invitationItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (invitationItem != null) {
                                                                                          // Start of the iv_-prefixed ImageView lookups; each
                                                                                          // result is cast to ImageView, so a subclass of
                                                                                          // ImageView at these ids is accepted but any other
                                                                                          // class is not.
                                                                                          id = R.id.iv_edit_profile_tip;
                                                                                          ImageView editProfileTipIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (editProfileTipIcon != null) {
                                                                                             id = R.id.iv_edit_profile_yx;
                                                                                             ImageView editProfileYxIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (editProfileYxIcon != null) {
                                                                                                id = R.id.iv_level;
                                                                                                ImageView levelIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (levelIcon != null) {
                                                                                                   id = R.id.iv_say_hi_tip;
                                                                                                   ImageView sayHiTipIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (sayHiTipIcon != null) {
                                                                                                      id = R.id.iv_sign_in;
                                                                                                      ImageView signInIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (signInIcon != null) {
                                                                                                         id = R.id.iv_upload_avatar_camera;
                                                                                                         ImageView uploadAvatarCameraIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (uploadAvatarCameraIcon != null) {
                                                                                                            id = R.id.iv_verify_tip;
                                                                                                            ImageView verifyTipIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (verifyTipIcon != null) {
                                                                                                               id = R.id.iv_vip_icon;
                                                                                                               ImageView vipIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (vipIcon != null) {
                                                                                                                  id = R.id.iv_vip_icon_1;
                                                                                                                  // R.id.iv_vip_icon_1 is a separate id from
                                                                                                                  // R.id.iv_vip_icon looked up just before; if the
                                                                                                                  // layout gave both elements the same id, both locals
                                                                                                                  // would receive whichever matching view the search
                                                                                                                  // reaches first.
                                                                                                                  ImageView vipIcon1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (vipIcon1 != null) {
                                                                                                                     // ll_-prefixed ids bind LinearLayout fields;
                                                                                                                     // editProfileItem and moneyItem drop the prefix,
                                                                                                                     // while myDataItem and orderManagerItem use ids
                                                                                                                     // equal to their names.
                                                                                                                     id = R.id.ll_edit_profile;
                                                                                                                     LinearLayout editProfileItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (editProfileItem != null) {
                                                                                                                        id = R.id.ll_money;
                                                                                                                        LinearLayout moneyItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (moneyItem != null) {
                                                                                                                           id = R.id.myDataItem;
                                                                                                                           LinearLayout myDataItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                           if (myDataItem != null) {
                                                                                                                              id = R.id.namedVerifyBadge;
                                                                                                                              VerifyBadge namedVerifyBadge = (VerifyBadge)ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (namedVerifyBadge != null) {
                                                                                                                                 id = R.id.orderManagerItem;
                                                                                                                                 LinearLayout orderManagerItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                 if (orderManagerItem != null) {
                                                                                                                                    id = R.id.portraitCoverGroup;
                                                                                                                                    // Group lookups: the ConstraintLayout Group class is
                                                                                                                                    // a view in the tree, so it is found and cast like
                                                                                                                                    // any widget.
                                                                                                                                    Group portraitCoverGroup = (Group)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (portraitCoverGroup != null) {
                                                                                                                                       id = R.id.portraitCoverUploadGroup;
                                                                                                                                       Group portraitCoverUploadGroup = (Group)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                       if (portraitCoverUploadGroup != null) {
                                                                                                                                          id = R.id.portraitUploadCover;
                                                                                                                                          // No cast for plain View fields: this and the
                                                                                                                                          // similar lookups for portraitUploadCoverMan, the
                                                                                                                                          // profileBgArea views, profileCompleteInfoBg, the
                                                                                                                                          // view_ ids and windowBg fail only when the id is
                                                                                                                                          // absent.
                                                                                                                                          View portraitUploadCover = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                          if (portraitUploadCover != null) {
                                                                                                                                             id = R.id.portraitUploadCoverMan;
                                                                                                                                             View portraitUploadCoverMan = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                             if (portraitUploadCoverMan != null) {
                                                                                                                                                id = R.id.portraitUploadState;
                                                                                                                                                TextView portraitUploadState = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (portraitUploadState != null) {
                                                                                                                                                   id = R.id.portraitUploadStateMan;
                                                                                                                                                   TextView portraitUploadStateMan = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                   if (portraitUploadStateMan != null) {
                                                                                                                                                      // Four consecutive plain View lookups with ids
                                                                                                                                                      // numbered 2 to 5; each is checked on its own, so a
                                                                                                                                                      // layout that drops profileBgArea3 fails here even
                                                                                                                                                      // if 4 and 5 exist.
                                                                                                                                                      id = R.id.profileBgArea2;
                                                                                                                                                      View profileBgArea2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                      if (profileBgArea2 != null) {
                                                                                                                                                         id = R.id.profileBgArea3;
                                                                                                                                                         View profileBgArea3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                         if (profileBgArea3 != null) {
                                                                                                                                                            id = R.id.profileBgArea4;
                                                                                                                                                            View profileBgArea4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (profileBgArea4 != null) {
                                                                                                                                                               id = R.id.profileBgArea5;
                                                                                                                                                               View profileBgArea5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                               if (profileBgArea5 != null) {
                                                                                                                                                                  id = R.id.profileBottomSpace;
                                                                                                                                                                  // Cast to androidx.legacy.widget.Space, the class
                                                                                                                                                                  // imported at the top; a layout using
                                                                                                                                                                  // android.widget.Space at this id fails the cast.
                                                                                                                                                                  Space profileBottomSpace = (Space)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                  if (profileBottomSpace != null) {
                                                                                                                                                                     id = R.id.profileCompleteGroup;
                                                                                                                                                                     Group profileCompleteGroup = (Group)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                     if (profileCompleteGroup != null) {
                                                                                                                                                                        id = R.id.profileCompleteInfoBg;
                                                                                                                                                                        View profileCompleteInfoBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (profileCompleteInfoBg != null) {
                                                                                                                                                                           // The id R.id.profileCompleteInfoGO is spelled with
                                                                                                                                                                           // upper-case GO while the local is
                                                                                                                                                                           // profileCompleteInfoGo; an error message for this
                                                                                                                                                                           // step will show the upper-case form.
                                                                                                                                                                           id = R.id.profileCompleteInfoGO;
                                                                                                                                                                           TextView profileCompleteInfoGo = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                           if (profileCompleteInfoGo != null) {
                                                                                                                                                                              id = R.id.profileCompleteInfoTv;
                                                                                                                                                                              TextView profileCompleteInfoTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                              if (profileCompleteInfoTv != null) {
                                                                                                                                                                                 id = R.id.profileEdit;
                                                                                                                                                                                 ImageView profileEdit = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                 if (profileEdit != null) {
                                                                                                                                                                                    id = R.id.profileHeader;
                                                                                                                                                                                    ImageView profileHeader = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (profileHeader != null) {
                                                                                                                                                                                       id = R.id.profileLogo;
                                                                                                                                                                                       ImageView profileLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                       if (profileLogo != null) {
                                                                                                                                                                                          id = R.id.profileTopSpace;
                                                                                                                                                                                          Space profileTopSpace = (Space)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                          if (profileTopSpace != null) {
                                                                                                                                                                                             id = R.id.rewardItem;
                                                                                                                                                                                             LinearLayout rewardItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                             if (rewardItem != null) {
                                                                                                                                                                                                // R.id.rv_action is cast to the androidx
                                                                                                                                                                                                // RecyclerView class; the layout must declare that
                                                                                                                                                                                                // class or a subclass.
                                                                                                                                                                                                id = R.id.rv_action;
                                                                                                                                                                                                RecyclerView rvAction = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (rvAction != null) {
                                                                                                                                                                                                   id = R.id.sayHiItem;
                                                                                                                                                                                                   LinearLayout sayHiItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                   if (sayHiItem != null) {
                                                                                                                                                                                                      id = R.id.sayHiState;
                                                                                                                                                                                                      TextView sayHiState = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                      if (sayHiState != null) {
                                                                                                                                                                                                         id = R.id.settingItem;
                                                                                                                                                                                                         LinearLayout settingItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                         if (settingItem != null) {
                                                                                                                                                                                                            id = R.id.teamItem;
                                                                                                                                                                                                            LinearLayout teamItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (teamItem != null) {
                                                                                                                                                                                                               // tv_-prefixed ids begin here; arrowEditProfile,
                                                                                                                                                                                                               // balanceUnit and editProfileText are TextViews
                                                                                                                                                                                                               // found under tv_arrow_edit_profile, tv_balance_unit
                                                                                                                                                                                                               // and tv_edit_profile.
                                                                                                                                                                                                               id = R.id.tv_arrow_edit_profile;
                                                                                                                                                                                                               TextView arrowEditProfile = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                               if (arrowEditProfile != null) {
                                                                                                                                                                                                                  id = R.id.tv_balance_unit;
                                                                                                                                                                                                                  TextView balanceUnit = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                  if (balanceUnit != null) {
                                                                                                                                                                                                                     id = R.id.tv_edit_profile;
                                                                                                                                                                                                                     TextView editProfileText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                     if (editProfileText != null) {
                                                                                                                                                                                                                        id = R.id.tv_reward_task_tip;
                                                                                                                                                                                                                        // R.id.tv_reward_task_tip is cast to SleTextButton,
                                                                                                                                                                                                                        // not TextView, so the element needs that class even
                                                                                                                                                                                                                        // though its id prefix matches the TextView lookups
                                                                                                                                                                                                                        // around it.
                                                                                                                                                                                                                        SleTextButton rewardTaskTip = (SleTextButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (rewardTaskTip != null) {
                                                                                                                                                                                                                           id = R.id.tv_say_hi_tip;
                                                                                                                                                                                                                           TextView sayHiTipText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                           if (sayHiTipText != null) {
                                                                                                                                                                                                                              id = R.id.unreadFansPop;
                                                                                                                                                                                                                              TextView unreadFansPop = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                              if (unreadFansPop != null) {
                                                                                                                                                                                                                                 id = R.id.userIdTv;
                                                                                                                                                                                                                                 TextView userIdTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                 if (userIdTv != null) {
                                                                                                                                                                                                                                    id = R.id.userNameTv;
                                                                                                                                                                                                                                    TextView userNameTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (userNameTv != null) {
                                                                                                                                                                                                                                       id = R.id.verifyCenterItem;
                                                                                                                                                                                                                                       LinearLayout verifyCenterItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                       if (verifyCenterItem != null) {
                                                                                                                                                                                                                                          id = R.id.verifyState;
                                                                                                                                                                                                                                          TextView verifyState = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                          if (verifyState != null) {
                                                                                                                                                                                                                                             // R.id.view_card_bag_dot binds to the local
                                                                                                                                                                                                                                             // melmeRaDot, a plain View with no cast.
                                                                                                                                                                                                                                             id = R.id.view_card_bag_dot;
                                                                                                                                                                                                                                             View melmeRaDot = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                             if (melmeRaDot != null) {
                                                                                                                                                                                                                                                id = R.id.view_guide_complete_info;
                                                                                                                                                                                                                                                View guideCompleteInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (guideCompleteInfo != null) {
                                                                                                                                                                                                                                                   id = R.id.view_guide_verify_center;
                                                                                                                                                                                                                                                   View guideVerifyCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                   if (guideVerifyCenter != null) {
                                                                                                                                                                                                                                                      id = R.id.view_money_area;
                                                                                                                                                                                                                                                      View moneyArea = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                      if (moneyArea != null) {
                                                                                                                                                                                                                                                         id = R.id.view_vip_bg;
                                                                                                                                                                                                                                                         View vipBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                         if (vipBg != null) {
                                                                                                                                                                                                                                                            id = R.id.visitorCountTv;
                                                                                                                                                                                                                                                            TextView visitorCountTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (visitorCountTv != null) {
                                                                                                                                                                                                                                                               id = R.id.visitorTag;
                                                                                                                                                                                                                                                               TextView visitorTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                               if (visitorTag != null) {
                                                                                                                                                                                                                                                                  // Final lookup; reaching the return below means all
                                                                                                                                                                                                                                                                  // 85 ids were found, which is the only path that
                                                                                                                                                                                                                                                                  // creates an instance.
                                                                                                                                                                                                                                                                  id = R.id.windowBg;
                                                                                                                                                                                                                                                                  View windowBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                  if (windowBg != null) {
                                                                                                                                                                                                                                                                     // rootView is cast to ConstraintLayout only here,
                                                                                                                                                                                                                                                                     // after every child lookup succeeded, so a root of
                                                                                                                                                                                                                                                                     // the wrong class is reported by ClassCastException
                                                                                                                                                                                                                                                                     // only for layouts that contain all required
                                                                                                                                                                                                                                                                     // children. The argument order must mirror the
                                                                                                                                                                                                                                                                     // constructor's parameter order exactly, since many
                                                                                                                                                                                                                                                                     // neighbouring arguments share a type and a swap
                                                                                                                                                                                                                                                                     // would not be caught at compile time.
                                                                                                                                                                                                                                                                     return new FragmentProfileBinding((ConstraintLayout)rootView, badgeVisitor, balanceCountTv, balanceItem, banner, moneyBottomBarrier, rewardAndMelmeRaBarrier, beautyItem, beautySettingState, btnVip, melmeRaItem, clFans, clVisitor, fansCountTv, fansTag, newTaskFrame, taskGuideFrame, followCountTv, followTag, friendCountTv, friendTag, gardenItem, genderAgeBadge, goddessLevelItem, signNewTaskBarrier, helpItem, incomeItem, incomeValue, invitationItem, editProfileTipIcon, editProfileYxIcon, levelIcon, sayHiTipIcon, signInIcon, uploadAvatarCameraIcon, verifyTipIcon, vipIcon, vipIcon1, editProfileItem, moneyItem, myDataItem, namedVerifyBadge, orderManagerItem, portraitCoverGroup, portraitCoverUploadGroup, portraitUploadCover, portraitUploadCoverMan, portraitUploadState, portraitUploadStateMan, profileBgArea2, profileBgArea3, profileBgArea4, profileBgArea5, profileBottomSpace, profileCompleteGroup, profileCompleteInfoBg, profileCompleteInfoGo, profileCompleteInfoTv, profileEdit, profileHeader, profileLogo, profileTopSpace, rewardItem, rvAction, sayHiItem, sayHiState, settingItem, teamItem, arrowEditProfile, balanceUnit, editProfileText, rewardTaskTip, sayHiTipText, unreadFansPop, userIdTv, userNameTv, verifyCenterItem, verifyState, melmeRaDot, guideCompleteInfo, guideVerifyCenter, moneyArea, vipBg, visitorCountTv, visitorTag, windowBg);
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
      }

      // Reached only when some lookup returned null; id holds that lookup's id. Example: if the
      // layout lacked R.id.clVisitor, the first eleven lookups succeed, id is set to
      // R.id.clVisitor, the search returns null, the if fails, all later steps are skipped, and
      // getResourceName turns the id into the package:type/entry form, giving a message ending in
      // id/clVisitor.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   /**
    * Inflates the layout with no parent and binds it; with no parent, layout_ attributes on the
    * root element are not resolved against any container, and the returned root is not attached
    * anywhere.
    */
   @NonNull
   public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and attachToParent false, so the parent.addView branch in
      // inflateAndAttach is never taken on this path.
      return inflateAndAttach(inflater, null, false);
   }

   /**
    * Inflates R.layout.fragment_profile, optionally adds the result to parent, and binds it.
    * parent may be null only when attachToParent is false; with attachToParent true and a null
    * parent, parent.addView throws NullPointerException.
    */
   @NonNull
   public static FragmentProfileBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false as the last argument makes the inflater use parent only to build layout
      // params for the root and not attach it; attaching is done separately below so the same call
      // works for both cases.
      View root = inflater.inflate(R.layout.fragment_profile, parent, false);
      // Attaching happens before bind, so if bind then throws for a missing or wrong-typed view,
      // the root has already been added to parent and stays there.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind validates the freshly inflated tree; a layout file that lacks any required id or
      // declares a view of a different class makes this call throw instead of returning a partial
      // binding.
      return bind(root);
   }

   /**
    * Fulfils the ViewBinding contract by returning the root stored at construction, narrowed to
    * ConstraintLayout so callers need no cast.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Always the same object bind received as rootView, so comparing it with the view passed to
      // bind or with the inflated view from inflateAndAttach yields identity.
      return this.root;
   }
}
