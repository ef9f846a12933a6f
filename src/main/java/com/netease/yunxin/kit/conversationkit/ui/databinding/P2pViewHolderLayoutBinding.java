/*
 * Binds a one-to-one conversation row to typed fields for a list holder. The row holds an avatar,
 * name, last message, time, unread count, mute icon, online indicator, two Space guides, and a
 * matching group with heart-score icon and text. inflate loads the row layout and passes its root
 * to bind. bind resolves fourteen descendants by id, casts the root to ConstraintLayout, and
 * either returns the holder or throws naming the first missing id. Both getRoot and the public
 * rootView field return that same root object.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.netease.yunxin.kit.conversationkit.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class P2pViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView avatarView;

  /**
   * An androidx.legacy Space draws nothing and only takes part in layout, yet bind still requires
   * it to be present.
   */
  @NonNull
  public final Space conversationCenterSpace;

  @NonNull
  public final TextView conversationMessageTv;

  @NonNull
  public final ImageView conversationMuteIv;

  @NonNull
  public final TextView conversationNameTv;

  /**
   * Its resource id is spelled conversationOnline rather than in snake_case. A rename in the XML
   * must keep that exact spelling or bind throws.
   */
  @NonNull
  public final LinearLayout conversationOnline;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final Space conversationTopSpace;

  @NonNull
  public final TextView conversationUnreadTv;

  /**
   * A ConstraintLayout Group references other views by id. Changing its visibility applies to all
   * of them at once; it does not contain them as children.
   */
  @NonNull
  public final Group groupMatching;

  @NonNull
  public final AppCompatImageView ivHeartScore;

  @NonNull
  public final ImageView ivMatching;

  /**
   * Not found by id. It is the bound root itself, identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeartScore;

  @NonNull
  public final TextView tvMatchSplit;

  /**
   * Private, with arguments in field order. The root arrives twice, as the first argument and as
   * the fourteenth, rootView.
   */
  private P2pViewHolderLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView avatarView, @NonNull Space conversationCenterSpace,
      @NonNull TextView conversationMessageTv, @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv, @NonNull LinearLayout conversationOnline,
      @NonNull TextView conversationTime, @NonNull Space conversationTopSpace,
      @NonNull TextView conversationUnreadTv, @NonNull Group groupMatching,
      @NonNull AppCompatImageView ivHeartScore, @NonNull ImageView ivMatching,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvHeartScore,
      @NonNull TextView tvMatchSplit) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationCenterSpace = conversationCenterSpace;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationOnline = conversationOnline;
    this.conversationTime = conversationTime;
    this.conversationTopSpace = conversationTopSpace;
    this.conversationUnreadTv = conversationUnreadTv;
    this.groupMatching = groupMatching;
    this.ivHeartScore = ivHeartScore;
    this.ivMatching = ivMatching;
    this.rootView = rootView;
    this.tvHeartScore = tvHeartScore;
    this.tvMatchSplit = tvMatchSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static P2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The row is attached manually when asked, so bind always
    // gets the inflated row root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.p2p_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups follow field order. For example, a layout missing both avatar_view and
    // tv_match_split reports avatar_view, because the block exits at the first null.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_center_space;
      Space conversationCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (conversationCenterSpace == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = ViewBindings.findChildViewById(rootView, id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversationOnline;
      LinearLayout conversationOnline = ViewBindings.findChildViewById(rootView, id);
      if (conversationOnline == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_top_space;
      Space conversationTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (conversationTopSpace == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      id = R.id.group_matching;
      // A Group is itself a view in the hierarchy with its own id, so findChildViewById locates it
      // like any other child.
      Group groupMatching = ViewBindings.findChildViewById(rootView, id);
      if (groupMatching == null) {
        break missingId;
      }

      id = R.id.iv_heart_score;
      AppCompatImageView ivHeartScore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartScore == null) {
        break missingId;
      }

      id = R.id.iv_matching;
      ImageView ivMatching = ViewBindings.findChildViewById(rootView, id);
      if (ivMatching == null) {
        break missingId;
      }

      // Casting here, before tv_heart_score and tv_match_split are checked, means a
      // non-ConstraintLayout root raises ClassCastException even if those ids are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_heart_score;
      TextView tvHeartScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartScore == null) {
        break missingId;
      }

      id = R.id.tv_match_split;
      TextView tvMatchSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSplit == null) {
        break missingId;
      }

      // The same root object fills both rootView_ and rootView. Keep the argument order in step
      // with the constructor when adding a view.
      return new P2pViewHolderLayoutBinding((ConstraintLayout) rootView, avatarView,
          conversationCenterSpace, conversationMessageTv, conversationMuteIv, conversationNameTv,
          conversationOnline, conversationTime, conversationTopSpace, conversationUnreadTv,
          groupMatching, ivHeartScore, ivMatching, rootView_, tvHeartScore, tvMatchSplit);
    }
    // getResourceName yields the package:id/name form, so the message identifies the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
