/*
 * Gives typed access to the views of the fragment_home layout, so callers read fields instead of
 * repeating id lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_home and hands the root to bind, or from bind directly on a view inflated
 * elsewhere. bind resolves every required child by id in a fixed order. If one is absent it throws
 * a NullPointerException naming that id, so a returned binding has every field set. Fields are
 * final and assigned once in the constructor, and the class keeps no other state.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zebra.common.LoopScrollAvatar;
import com.zebra.yuxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic fragment or adapter code call getRoot without knowing this
 * layout's concrete fields.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view of the layout: bind casts the view it receives to ConstraintLayout, so the
   * layout's outermost element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bgQuickGame;

  @NonNull
  public final ImageView bgQuickTask;

  @NonNull
  public final ImageView bgQuickVideo;

  @NonNull
  public final ImageView bgQuickVoice;

  @NonNull
  public final ConstraintLayout clExposureTime;

  @NonNull
  public final ConstraintLayout clQuick;

  /**
   * Found by R.id.container beneath the root, so it is a separate view from root itself.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * A ConstraintLayout Group holds no content of its own; changing its visibility applies to every
   * view it references in the XML.
   */
  @NonNull
  public final Group groupGame;

  @NonNull
  public final Group groupTask;

  @NonNull
  public final Banner helloBanner;

  @NonNull
  public final MagicIndicator homeIndicator;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final ImageView ivExposureTimeTip;

  @NonNull
  public final ImageView ivQuickGameTxt;

  @NonNull
  public final ImageView ivQuickTaskTxt;

  @NonNull
  public final ImageView ivQuickVideoTxt;

  @NonNull
  public final ImageView ivQuickVoiceTxt;

  @NonNull
  public final ImageView ivVideoDiscountTip;

  @NonNull
  public final ImageView ivVoiceDiscountTip;

  @NonNull
  public final LottieAnimationView lottieGame;

  @NonNull
  public final LottieAnimationView lottieTask;

  @NonNull
  public final LoopScrollAvatar scrollAvatarVideo;

  @NonNull
  public final LoopScrollAvatar scrollAvatarVoice;

  @NonNull
  public final TextView tvExposureTime;

  @NonNull
  public final TextView tvExposureTimeTip;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVoiceNum;

  /**
   * Declared as plain View, so bind stores its lookup result without a cast.
   */
  @NonNull
  public final View viewFreeSpace;

  public FragmentHomeBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageView bgQuickGame, @NonNull ImageView bgQuickTask,
      @NonNull ImageView bgQuickVideo, @NonNull ImageView bgQuickVoice,
      @NonNull ConstraintLayout clExposureTime, @NonNull ConstraintLayout clQuick,
      @NonNull CoordinatorLayout container, @NonNull Group groupGame, @NonNull Group groupTask,
      @NonNull Banner helloBanner, @NonNull MagicIndicator homeIndicator,
      @NonNull ViewPager homeVp, @NonNull ImageView ivExposureTimeTip,
      @NonNull ImageView ivQuickGameTxt, @NonNull ImageView ivQuickTaskTxt,
      @NonNull ImageView ivQuickVideoTxt, @NonNull ImageView ivQuickVoiceTxt,
      @NonNull ImageView ivVideoDiscountTip, @NonNull ImageView ivVoiceDiscountTip,
      @NonNull LottieAnimationView lottieGame, @NonNull LottieAnimationView lottieTask,
      @NonNull LoopScrollAvatar scrollAvatarVideo, @NonNull LoopScrollAvatar scrollAvatarVoice,
      @NonNull TextView tvExposureTime, @NonNull TextView tvExposureTimeTip,
      @NonNull TextView tvGameNum, @NonNull TextView tvTaskNum, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVoiceNum, @NonNull View viewFreeSpace) {
    this.root = root;
    this.appBar = appBar;
    this.bgQuickGame = bgQuickGame;
    this.bgQuickTask = bgQuickTask;
    this.bgQuickVideo = bgQuickVideo;
    this.bgQuickVoice = bgQuickVoice;
    this.clExposureTime = clExposureTime;
    this.clQuick = clQuick;
    this.container = container;
    this.groupGame = groupGame;
    this.groupTask = groupTask;
    this.helloBanner = helloBanner;
    this.homeIndicator = homeIndicator;
    this.homeVp = homeVp;
    this.ivExposureTimeTip = ivExposureTimeTip;
    this.ivQuickGameTxt = ivQuickGameTxt;
    this.ivQuickTaskTxt = ivQuickTaskTxt;
    this.ivQuickVideoTxt = ivQuickVideoTxt;
    this.ivQuickVoiceTxt = ivQuickVoiceTxt;
    this.ivVideoDiscountTip = ivVideoDiscountTip;
    this.ivVoiceDiscountTip = ivVoiceDiscountTip;
    this.lottieGame = lottieGame;
    this.lottieTask = lottieTask;
    this.scrollAvatarVideo = scrollAvatarVideo;
    this.scrollAvatarVoice = scrollAvatarVoice;
    this.tvExposureTime = tvExposureTime;
    this.tvExposureTimeTip = tvExposureTimeTip;
    this.tvGameNum = tvGameNum;
    this.tvTaskNum = tvTaskNum;
    this.tvVideoNum = tvVideoNum;
    this.tvVoiceNum = tvVoiceNum;
    this.viewFreeSpace = viewFreeSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against any container, and
    // the caller must add the returned view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's layout_ attributes, while attaching stays under this method's control
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The view is added before bind runs, so if a child is missing, the exception is thrown after
    // root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed; the error message after the block is built from it.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw; only a pass in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.appbar;
      // Each cast assumes the view registered under that id has the declared type. A different
      // widget under the same id throws ClassCastException instead of the missing-view error.
      // Lookups run in this order, so when both appbar and cl_quick are absent the message names
      // appbar.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_quick_game;
      ImageView bgQuickGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgQuickGame == null) {
        break missingId;
      }

      id = R.id.bg_quick_task;
      ImageView bgQuickTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgQuickTask == null) {
        break missingId;
      }

      id = R.id.bg_quick_video;
      ImageView bgQuickVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgQuickVideo == null) {
        break missingId;
      }

      id = R.id.bg_quick_voice;
      ImageView bgQuickVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgQuickVoice == null) {
        break missingId;
      }

      id = R.id.cl_exposure_time;
      ConstraintLayout clExposureTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clExposureTime == null) {
        break missingId;
      }

      id = R.id.cl_quick;
      ConstraintLayout clQuick = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQuick == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_game;
      Group groupGame = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGame == null) {
        break missingId;
      }

      id = R.id.group_task;
      Group groupTask = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.helloBanner;
      Banner helloBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (helloBanner == null) {
        break missingId;
      }

      id = R.id.homeIndicator;
      MagicIndicator homeIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.homeVp;
      ViewPager homeVp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.iv_exposure_time_tip;
      ImageView ivExposureTimeTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExposureTimeTip == null) {
        break missingId;
      }

      id = R.id.iv_quick_game_txt;
      ImageView ivQuickGameTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuickGameTxt == null) {
        break missingId;
      }

      id = R.id.iv_quick_task_txt;
      ImageView ivQuickTaskTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuickTaskTxt == null) {
        break missingId;
      }

      id = R.id.iv_quick_video_txt;
      ImageView ivQuickVideoTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuickVideoTxt == null) {
        break missingId;
      }

      id = R.id.iv_quick_voice_txt;
      ImageView ivQuickVoiceTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuickVoiceTxt == null) {
        break missingId;
      }

      id = R.id.iv_video_discount_tip;
      ImageView ivVideoDiscountTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDiscountTip == null) {
        break missingId;
      }

      id = R.id.iv_voice_discount_tip;
      ImageView ivVoiceDiscountTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDiscountTip == null) {
        break missingId;
      }

      id = R.id.lottie_game;
      LottieAnimationView lottieGame = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieGame == null) {
        break missingId;
      }

      id = R.id.lottie_task;
      LottieAnimationView lottieTask = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieTask == null) {
        break missingId;
      }

      id = R.id.scrollAvatarVideo;
      LoopScrollAvatar scrollAvatarVideo = (LoopScrollAvatar) ViewBindings.findChildViewById(rootView, id);
      if (scrollAvatarVideo == null) {
        break missingId;
      }

      id = R.id.scrollAvatarVoice;
      LoopScrollAvatar scrollAvatarVoice = (LoopScrollAvatar) ViewBindings.findChildViewById(rootView, id);
      if (scrollAvatarVoice == null) {
        break missingId;
      }

      id = R.id.tv_exposure_time;
      TextView tvExposureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExposureTime == null) {
        break missingId;
      }

      id = R.id.tv_exposure_time_tip;
      TextView tvExposureTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExposureTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_game_num;
      TextView tvGameNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameNum == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      id = R.id.view_free_space;
      // No cast is needed here because the field type is plain View.
      View viewFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeSpace == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would surface.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBar, bgQuickGame, bgQuickTask,
          bgQuickVideo, bgQuickVoice, clExposureTime, clQuick, container, groupGame, groupTask,
          helloBanner, homeIndicator, homeVp, ivExposureTimeTip, ivQuickGameTxt, ivQuickTaskTxt,
          ivQuickVideoTxt, ivQuickVoiceTxt, ivVideoDiscountTip, ivVoiceDiscountTip, lottieGame,
          lottieTask, scrollAvatarVideo, scrollAvatarVoice, tvExposureTime, tvExposureTimeTip,
          tvGameNum, tvTaskNum, tvVideoNum, tvVoiceNum, viewFreeSpace);
    }
    // Turns the numeric id back into its full resource name of the form package:type/entry, such
    // as com.zebra.yuxin:id/bg_quick_task, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
