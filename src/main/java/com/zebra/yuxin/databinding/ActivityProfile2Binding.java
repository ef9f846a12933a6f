/*
 * Binds the activity_profile2 layout to typed references, one public final field per required
 * view. A caller either inflates the layout through inflate or hands an already inflated root to
 * bind. bind looks up each child by resource ID in a fixed order and passes the results to the
 * constructor, which only stores them. If any lookup finds nothing, binding stops and a
 * NullPointerException names the first missing ID. The root view is kept twice, as rootView and as
 * contentLayout, because the layout's content container is the root itself.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.yuxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is set once by the constructor and never changes. Every field is non-null when built
 * through bind, because each lookup is checked before construction.
 */
public final class ActivityProfile2Binding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. It must be a ConstraintLayout,
   * since bind casts the root to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View audioBackground;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  /**
   * ConstraintLayout Group fields control the visibility of the views they reference in the layout
   * XML. Changing a Group's visibility affects all of those views together, which matters when the
   * same views are also toggled one by one elsewhere.
   */
  @NonNull
  public final Group sollatixSucGroup;

  @NonNull
  public final Group audioGroup;

  @NonNull
  public final Group onlineGroup;

  @NonNull
  public final Group wait5sTipGroup;

  /**
   * Nothing here connects indicator to viewPager or profileIndicator to gallery. The binding only
   * holds the references, and any such linkage has to be set up by the code that uses it.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView sollatixIcon;

  @NonNull
  public final ImageView sollatixSucTip;

  @NonNull
  public final ImageView audioAnim;

  @NonNull
  public final ImageView audioStatusIcon;

  @NonNull
  public final ImageView garden;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView wait5sAvatar;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters, rather than
   * looking this one up by ID. Changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final SleLinearLayout profileSollatix;

  @NonNull
  public final View bottomArea;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Group callGroup;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final CallButtonV3 followButton;

  @NonNull
  public final ViewPager2 gallery;

  @NonNull
  public final Space galleryCenter;

  @NonNull
  public final RecyclerView profileIndicator;

  @NonNull
  public final CallButtonV3 msgButton;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView reportButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final View split;

  @NonNull
  public final RatingBar wait5sRating;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView sollatixMsg;

  @NonNull
  public final TextView sollatixSucGo;

  @NonNull
  public final TextView sollatixSucTipText;

  @NonNull
  public final TextView audioStatusText;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView onlineSplit;

  @NonNull
  public final TextView wait5sRateTip;

  @NonNull
  public final TextView wait5sTip;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final View sollatixSucBackground;

  @NonNull
  public final View background;

  @NonNull
  public final View wait5sBackground;

  @NonNull
  public final View wait5sCover;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views that are already resolved and does no lookups or null checks itself. Many
   * parameters share a type (View, TextView, ImageView, Group), so swapping two arguments here or
   * in bind still compiles and silently binds a field to the wrong view. The argument order must
   * stay aligned with the call in bind.
   */
  public ActivityProfile2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButton, @NonNull View audioBackground,
      @NonNull CoordinatorLayout container, @NonNull VerifyBadge genderAgeBadge,
      @NonNull Group sollatixSucGroup, @NonNull Group audioGroup, @NonNull Group onlineGroup,
      @NonNull Group wait5sTipGroup, @NonNull MagicIndicator indicator,
      @NonNull ImageView sollatixIcon, @NonNull ImageView sollatixSucTip, @NonNull ImageView audioAnim,
      @NonNull ImageView audioStatusIcon, @NonNull ImageView garden, @NonNull ImageView level,
      @NonNull ImageView vipIcon, @NonNull ImageView wait5sAvatar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView onlineStatus,
      @NonNull SleLinearLayout profileSollatix, @NonNull View bottomArea, @NonNull View bottomSpace,
      @NonNull Group callGroup, @NonNull TextView editButton, @NonNull CallButtonV3 followButton,
      @NonNull ViewPager2 gallery, @NonNull Space galleryCenter,
      @NonNull RecyclerView profileIndicator, @NonNull CallButtonV3 msgButton,
      @NonNull TextView nickName, @NonNull ImageView reportButton, @NonNull View shadow,
      @NonNull View split, @NonNull RatingBar wait5sRating, @NonNull View topSpace,
      @NonNull TextView sollatixMsg, @NonNull TextView sollatixSucGo,
      @NonNull TextView sollatixSucTipText, @NonNull TextView audioStatusText,
      @NonNull TextView ipAddress, @NonNull TextView onlineSplit, @NonNull TextView wait5sRateTip,
      @NonNull TextView wait5sTip, @NonNull TextureView videoTexture,
      @NonNull View sollatixSucBackground, @NonNull View background, @NonNull View wait5sBackground,
      @NonNull View wait5sCover, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.audioBackground = audioBackground;
    this.container = container;
    this.genderAgeBadge = genderAgeBadge;
    this.sollatixSucGroup = sollatixSucGroup;
    this.audioGroup = audioGroup;
    this.onlineGroup = onlineGroup;
    this.wait5sTipGroup = wait5sTipGroup;
    this.indicator = indicator;
    this.sollatixIcon = sollatixIcon;
    this.sollatixSucTip = sollatixSucTip;
    this.audioAnim = audioAnim;
    this.audioStatusIcon = audioStatusIcon;
    this.garden = garden;
    this.level = level;
    this.vipIcon = vipIcon;
    this.wait5sAvatar = wait5sAvatar;
    this.contentLayout = contentLayout;
    this.onlineStatus = onlineStatus;
    this.profileSollatix = profileSollatix;
    this.bottomArea = bottomArea;
    this.bottomSpace = bottomSpace;
    this.callGroup = callGroup;
    this.editButton = editButton;
    this.followButton = followButton;
    this.gallery = gallery;
    this.galleryCenter = galleryCenter;
    this.profileIndicator = profileIndicator;
    this.msgButton = msgButton;
    this.nickName = nickName;
    this.reportButton = reportButton;
    this.shadow = shadow;
    this.split = split;
    this.wait5sRating = wait5sRating;
    this.topSpace = topSpace;
    this.sollatixMsg = sollatixMsg;
    this.sollatixSucGo = sollatixSucGo;
    this.sollatixSucTipText = sollatixSucTipText;
    this.audioStatusText = audioStatusText;
    this.ipAddress = ipAddress;
    this.onlineSplit = onlineSplit;
    this.wait5sRateTip = wait5sRateTip;
    this.wait5sTip = wait5sTip;
    this.videoTexture = videoTexture;
    this.sollatixSucBackground = sollatixSucBackground;
    this.background = background;
    this.wait5sBackground = wait5sBackground;
    this.wait5sCover = wait5sCover;
    this.viewPager = viewPager;
  }

  /**
   * Fulfils the ViewBinding contract by returning the root. This is usually the view an activity
   * passes to setContentView after calling inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment. The root therefore gets no
   * LayoutParams derived from a parent until someone adds it to one.
   */
  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is what bind needs. A non-null parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_profile2, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced directly
    // here. The root is added manually after inflation, so bind always receives the layout root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view raises the exception with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_profile2, including one inflated elsewhere. The root
   * must be a ConstraintLayout, or the casts below throw ClassCastException, and every listed ID
   * must exist somewhere beneath it.
   */
  @NonNull
  public static ActivityProfile2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break. The
    // code after the block reads it to name the view that was not found.
    int id;
    // The labeled block gives a single failure path. Any break skips the return and falls through
    // to the exception below, and the only normal way out is the return once every lookup has
    // succeeded.
    missingId: {
      // Each step sets id before the lookup, so a break leaves id holding exactly the ID that
      // failed. Lookups run in the order written, so when several views are missing, only the
      // first one in this order is reported. For example, if both backBtn and vp were absent, the
      // message would name backBtn.
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none carries the ID. It returns the result typed as the variable, so a view of a different
      // class under the same ID fails with a ClassCastException rather than a null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Field names do not always match IDs, as here where backButton comes from backBtn. Search
      // the layout XML by ID, not by field name, when tracing a view.
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg_audio;
      View audioBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioBackground == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.group_sollatix_suc;
      Group sollatixSucGroup = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucGroup == null) {
        break missingId;
      }

      id = R.id.group_audio;
      Group audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.group_online;
      Group onlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroup == null) {
        break missingId;
      }

      id = R.id.group_wait_5s_tip;
      Group wait5sTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (wait5sTipGroup == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_sollatix_icon;
      ImageView sollatixIcon = ViewBindings.findChildViewById(rootView, id);
      if (sollatixIcon == null) {
        break missingId;
      }

      id = R.id.iv_sollatix_suc_tip;
      ImageView sollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucTip == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      ImageView audioAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioAnim == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView audioStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_garden;
      ImageView garden = ViewBindings.findChildViewById(rootView, id);
      if (garden == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.iv_wait_5s_avatar;
      ImageView wait5sAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wait5sAvatar == null) {
        break missingId;
      }

      // No lookup is needed for this one; it is the root cast to ConstraintLayout. It sits between
      // lookups without touching id, so a failure in the next step still reports the right ID.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The ID carries a numeric suffix (onlineStatus1) that the field name drops. Renaming the ID
      // in the layout requires changing this line, and the stale name would otherwise fail
      // compilation against R.
      id = R.id.onlineStatus1;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.profileSollatix;
      SleLinearLayout profileSollatix = ViewBindings.findChildViewById(rootView, id);
      if (profileSollatix == null) {
        break missingId;
      }

      id = R.id.profileBottomArea;
      View bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.profileBottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.profileCallGroup;
      Group callGroup = ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.profileFollowButton;
      CallButtonV3 followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // gallery is a ViewPager2 while viewPager, further down, is the older ViewPager. The two
      // classes are unrelated, so adapters or callbacks written for one cannot be attached to the
      // other.
      id = R.id.profileGallery;
      ViewPager2 gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.profileGalleryCenter;
      Space galleryCenter = ViewBindings.findChildViewById(rootView, id);
      if (galleryCenter == null) {
        break missingId;
      }

      id = R.id.profileIndicator;
      RecyclerView profileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileIndicator == null) {
        break missingId;
      }

      id = R.id.profileMsg;
      CallButtonV3 msgButton = ViewBindings.findChildViewById(rootView, id);
      if (msgButton == null) {
        break missingId;
      }

      id = R.id.profileNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.profileReport;
      ImageView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.profileShadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.profileSplit;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.rb_wait_5s;
      RatingBar wait5sRating = ViewBindings.findChildViewById(rootView, id);
      if (wait5sRating == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_msg;
      TextView sollatixMsg = ViewBindings.findChildViewById(rootView, id);
      if (sollatixMsg == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_suc_go;
      TextView sollatixSucGo = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucGo == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_suc_tip;
      TextView sollatixSucTipText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucTipText == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      TextView audioStatusText = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusText == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.tv_online_split;
      TextView onlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplit == null) {
        break missingId;
      }

      id = R.id.tv_wait_5s_rate_tip;
      TextView wait5sRateTip = ViewBindings.findChildViewById(rootView, id);
      if (wait5sRateTip == null) {
        break missingId;
      }

      id = R.id.tv_wait_5s_tip;
      TextView wait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (wait5sTip == null) {
        break missingId;
      }

      // TextureView is bound like any other view. Its surface availability is not checked or
      // awaited here, only its presence in the hierarchy.
      id = R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R.id.view_sollatix_suc_bg;
      View sollatixSucBackground = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucBackground == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.view_wait_5s_bg;
      View wait5sBackground = ViewBindings.findChildViewById(rootView, id);
      if (wait5sBackground == null) {
        break missingId;
      }

      id = R.id.view_wait_5s_bg_cover;
      View wait5sCover = ViewBindings.findChildViewById(rootView, id);
      if (wait5sCover == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return below means all lookups returned non-null
      // values.
      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root appears twice in this call, once for rootView and once as contentLayout. Both
      // arguments refer to the same ConstraintLayout.
      return new ActivityProfile2Binding((ConstraintLayout) rootView, appBar, backButton,
          audioBackground, container, genderAgeBadge, sollatixSucGroup, audioGroup, onlineGroup,
          wait5sTipGroup, indicator, sollatixIcon, sollatixSucTip, audioAnim, audioStatusIcon, garden,
          level, vipIcon, wait5sAvatar, contentLayout, onlineStatus, profileSollatix, bottomArea,
          bottomSpace, callGroup, editButton, followButton, gallery, galleryCenter, profileIndicator,
          msgButton, nickName, reportButton, shadow, split, wait5sRating, topSpace, sollatixMsg,
          sollatixSucGo, sollatixSucTipText, audioStatusText, ipAddress, onlineSplit, wait5sRateTip,
          wait5sTip, videoTexture, sollatixSucBackground, background, wait5sBackground, wait5sCover,
          viewPager);
    }
    // Reached only by a break, with id set to the ID whose lookup returned null. getResourceName
    // turns it into a readable name of the form package:id/entry, for example ending in
    // id/backBtn, so the message shows which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate do not have to
    // declare it, but any mismatch between this class and the layout fails at binding time rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
