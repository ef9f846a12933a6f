package com.netease.yunxin.kit.conversationkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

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

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the views of visitor_view_holder_layout. A binding exists only after bind() has found
 * every one of them, so no field is ever null.
 */
public final class VisitorViewHolderLayoutBinding implements OooO0o_2 {
  @o000_2
  private final ConstraintLayout root;

  @o000_2
  public final ImageView avatarView;

  @o000_2
  public final Space conversationCenterSpace;

  @o000_2
  public final TextView conversationMessageTv;

  @o000_2
  public final ImageView conversationMuteIv;

  @o000_2
  public final TextView conversationNameTv;

  @o000_2
  public final TextView conversationTime;

  @o000_2
  public final Space conversationTopSpace;

  @o000_2
  public final TextView conversationUnreadTv;

  @o000_2
  public final Group groupMatching;

  @o000_2
  public final AppCompatImageView ivHeartScore;

  @o000_2
  public final ImageView ivMatching;

  /**
   * This is the same object as root. bind() passes the root view for both.
   */
  @o000_2
  public final ConstraintLayout rootView;

  @o000_2
  public final LoopScrollAvatar scrollAvatar;

  @o000_2
  public final TextView tvHeartScore;

  @o000_2
  public final TextView tvMatchSplit;

  private VisitorViewHolderLayoutBinding(@o000_2 ConstraintLayout root,
      @o000_2 ImageView avatarView, @o000_2 Space conversationCenterSpace,
      @o000_2 TextView conversationMessageTv, @o000_2 ImageView conversationMuteIv,
      @o000_2 TextView conversationNameTv, @o000_2 TextView conversationTime,
      @o000_2 Space conversationTopSpace, @o000_2 TextView conversationUnreadTv,
      @o000_2 Group groupMatching, @o000_2 AppCompatImageView ivHeartScore,
      @o000_2 ImageView ivMatching, @o000_2 ConstraintLayout rootView,
      @o000_2 LoopScrollAvatar scrollAvatar, @o000_2 TextView tvHeartScore,
      @o000_2 TextView tvMatchSplit) {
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
  @o000_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o000_2
  public static VisitorViewHolderLayoutBinding inflate(@o000_2 LayoutInflater inflater) {
    // With no parent, the root view gets no parent-based layout params. Callers that need them
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @o000_2
  public static VisitorViewHolderLayoutBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the returned view is always the layout root and not
    // the parent. The parent is only used to build layout params. When attachToParent is true,
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.visitor_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    VisitorViewHolderLayoutBinding binding = VisitorViewHolderLayoutBinding.bind(root);
    return binding;
  }

  @o000_2
  public static VisitorViewHolderLayoutBinding bind(@o000_2 View root) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in this order, so when several views are missing, only the first one here is
    // reported.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = (ImageView) OooO_2.OooO00o(root, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_center_space;
      Space conversationCenterSpace = (Space) OooO_2.OooO00o(root, id);
      if (conversationCenterSpace == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = (TextView) OooO_2.OooO00o(root, id);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = (ImageView) OooO_2.OooO00o(root, id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = (TextView) OooO_2.OooO00o(root, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) OooO_2.OooO00o(root, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_top_space;
      Space conversationTopSpace = (Space) OooO_2.OooO00o(root, id);
      if (conversationTopSpace == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = (TextView) OooO_2.OooO00o(root, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      id = R.id.group_matching;
      Group groupMatching = (Group) OooO_2.OooO00o(root, id);
      if (groupMatching == null) {
        break missingId;
      }

      id = R.id.iv_heart_score;
      AppCompatImageView ivHeartScore = (AppCompatImageView) OooO_2.OooO00o(root, id);
      if (ivHeartScore == null) {
        break missingId;
      }

      id = R.id.iv_matching;
      ImageView ivMatching = (ImageView) OooO_2.OooO00o(root, id);
      if (ivMatching == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout, or this cast throws before
      // scrollAvatar is looked up.
      ConstraintLayout parentView = (ConstraintLayout) root;

      id = R.id.scrollAvatar;
      LoopScrollAvatar scrollAvatar = (LoopScrollAvatar) OooO_2.OooO00o(root, id);
      if (scrollAvatar == null) {
        break missingId;
      }

      id = R.id.tv_heart_score;
      TextView tvHeartScore = (TextView) OooO_2.OooO00o(root, id);
      if (tvHeartScore == null) {
        break missingId;
      }

      id = R.id.tv_match_split;
      TextView tvMatchSplit = (TextView) OooO_2.OooO00o(root, id);
      if (tvMatchSplit == null) {
        break missingId;
      }

      return new VisitorViewHolderLayoutBinding((ConstraintLayout) root, avatarView,
          conversationCenterSpace, conversationMessageTv, conversationMuteIv, conversationNameTv,
          conversationTime, conversationTopSpace, conversationUnreadTv, groupMatching, ivHeartScore,
          ivMatching, parentView, scrollAvatar, tvHeartScore, tvMatchSplit);
    }
    // The id still holds the last lookup that returned null. The message reads like "Missing
    // required view with ID: <package>:id/<name>".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
