/*
 * Holds typed references to the views of the visitor_view_holder_layout layout, a ConstraintLayout
 * row that the visitor conversation holder is built from. Both inflate overloads build the view
 * tree with LayoutInflater and then pass its root to bind. bind looks up each required child by id
 * and throws with the missing id's resource name if any one is absent. Once an instance exists,
 * every field is final and non-null, so callers can use the views without checks.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.netease.yunxin.kit.conversationkit.ui.R;
import com.zebra.common.LoopScrollAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so each one holds views from
 * a single successful lookup.
 */
public final class VisitorViewHolderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as rootView, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final Space conversationCenterSpace;

  @NonNull
  public final TextView conversationMessageTv;

  @NonNull
  public final ImageView conversationMuteIv;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final Space conversationTopSpace;

  @NonNull
  public final TextView conversationUnreadTv;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references together,
   * so matching-related views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupMatching;

  @NonNull
  public final AppCompatImageView ivHeartScore;

  @NonNull
  public final ImageView ivMatching;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoopScrollAvatar scrollAvatar;

  @NonNull
  public final TextView tvHeartScore;

  @NonNull
  public final TextView tvMatchSplit;

  private VisitorViewHolderLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView avatarView, @NonNull Space conversationCenterSpace,
      @NonNull TextView conversationMessageTv, @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv, @NonNull TextView conversationTime,
      @NonNull Space conversationTopSpace, @NonNull TextView conversationUnreadTv,
      @NonNull Group groupMatching, @NonNull AppCompatImageView ivHeartScore,
      @NonNull ImageView ivMatching, @NonNull ConstraintLayout rootView,
      @NonNull LoopScrollAvatar scrollAvatar, @NonNull TextView tvHeartScore,
      @NonNull TextView tvMatchSplit) {
    this.root = root;
    this.avatarView = avatarView;
    this.conversationCenterSpace = conversationCenterSpace;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTopSpace = conversationTopSpace;
    this.conversationUnreadTv = conversationUnreadTv;
    this.groupMatching = groupMatching;
    this.ivHeartScore = ivHeartScore;
    this.ivMatching = ivMatching;
    this.rootView = rootView;
    this.scrollAvatar = scrollAvatar;
    this.tvHeartScore = tvHeartScore;
    this.tvMatchSplit = tvMatchSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static VisitorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root itself; attaching
    // is done below when asked, and parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.visitor_view_holder_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    VisitorViewHolderLayoutBinding binding = VisitorViewHolderLayoutBinding.bind(root);
    return binding;
  }

  /**
   * Expects root to be this layout's ConstraintLayout root; the cast below throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public static VisitorViewHolderLayoutBinding bind(@NonNull View root) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so a break leaves the id that failed. For
      // example, if conversation_time is absent, the first five lookups succeed and the exception
      // names conversation_time.
      id = R.id.avatar_view;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_center_space;
      Space conversationCenterSpace = (Space) ViewBindings.findChildViewById(root, id);
      if (conversationCenterSpace == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = (ImageView) ViewBindings.findChildViewById(root, id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_top_space;
      Space conversationTopSpace = (Space) ViewBindings.findChildViewById(root, id);
      if (conversationTopSpace == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      id = R.id.group_matching;
      Group groupMatching = (Group) ViewBindings.findChildViewById(root, id);
      if (groupMatching == null) {
        break missingId;
      }

      id = R.id.iv_heart_score;
      AppCompatImageView ivHeartScore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivHeartScore == null) {
        break missingId;
      }

      id = R.id.iv_matching;
      ImageView ivMatching = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivMatching == null) {
        break missingId;
      }

      // The root backs rootView by a direct cast rather than an id lookup, and this cast happens
      // before the scrollAvatar lookup.
      ConstraintLayout parentView = (ConstraintLayout) root;

      id = R.id.scrollAvatar;
      LoopScrollAvatar scrollAvatar = (LoopScrollAvatar) ViewBindings.findChildViewById(root, id);
      if (scrollAvatar == null) {
        break missingId;
      }

      id = R.id.tv_heart_score;
      TextView tvHeartScore = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHeartScore == null) {
        break missingId;
      }

      id = R.id.tv_match_split;
      TextView tvMatchSplit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMatchSplit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; root is passed twice, once as root and
      // once, through parentView, as rootView.
      return new VisitorViewHolderLayoutBinding((ConstraintLayout) root, avatarView,
          conversationCenterSpace, conversationMessageTv, conversationMuteIv, conversationNameTv,
          conversationTime, conversationTopSpace, conversationUnreadTv, groupMatching, ivHeartScore,
          ivMatching, parentView, scrollAvatar, tvHeartScore, tvMatchSplit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
