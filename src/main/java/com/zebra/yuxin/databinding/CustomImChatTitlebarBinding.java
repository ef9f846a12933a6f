/*
 * Gives typed access to the views of the chat title bar layout, which is inflated straight into a
 * caller-supplied parent rather than into a root of its own. inflate adds the layout's content to
 * that parent and then passes the parent to bind, so the parent becomes the binding root. bind
 * looks up each of the 19 required child IDs in a fixed order and calls the constructor only when
 * every one is found. The first absent ID ends the lookup and is reported by its resource name.
 * Every field is final, so a binding keeps the views found at bind time and never queries the tree
 * again.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomImChatTitlebarBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because the root is whatever parent the
   * caller handed to inflate or bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Group followGuideGroup;

  /**
   * Looked up without a cast, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View cheatNoticeBottom;

  @NonNull
  public final AppCompatImageView cheatNoticeCloseIcon;

  @NonNull
  public final ImageView cheatNoticeIcon;

  @NonNull
  public final TextView cheatNoticeText;

  @NonNull
  public final Group cheatTipsGroup;

  @NonNull
  public final ImageView followGuideCloseIcon;

  @NonNull
  public final ImageView headLeftIcon;

  @NonNull
  public final ImageView headRightIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final CheckedTextView relationButton;

  @NonNull
  public final Space titleHeightSpace;

  @NonNull
  public final SleTextButton followGuideButton;

  @NonNull
  public final TextView followTipText;

  @NonNull
  public final TextView heartValueText;

  @NonNull
  public final TextView unreadCountText;

  /**
   * Stores views that have already been resolved and does no lookup or check of its own. The
   * annotations are not enforced here, so a caller other than bind must pass views that were
   * actually found.
   */
  public CustomImChatTitlebarBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull Barrier bottomBarrier, @NonNull Group followGuideGroup,
      @NonNull View cheatNoticeBottom, @NonNull AppCompatImageView cheatNoticeCloseIcon,
      @NonNull ImageView cheatNoticeIcon, @NonNull TextView cheatNoticeText,
      @NonNull Group cheatTipsGroup, @NonNull ImageView followGuideCloseIcon,
      @NonNull ImageView headLeftIcon, @NonNull ImageView headRightIcon,
      @NonNull ImageView moreIcon, @NonNull TextView nickNameText,
      @NonNull CheckedTextView relationButton, @NonNull Space titleHeightSpace,
      @NonNull SleTextButton followGuideButton, @NonNull TextView followTipText,
      @NonNull TextView heartValueText, @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBarrier = bottomBarrier;
    this.followGuideGroup = followGuideGroup;
    this.cheatNoticeBottom = cheatNoticeBottom;
    this.cheatNoticeCloseIcon = cheatNoticeCloseIcon;
    this.cheatNoticeIcon = cheatNoticeIcon;
    this.cheatNoticeText = cheatNoticeText;
    this.cheatTipsGroup = cheatTipsGroup;
    this.followGuideCloseIcon = followGuideCloseIcon;
    this.headLeftIcon = headLeftIcon;
    this.headRightIcon = headRightIcon;
    this.moreIcon = moreIcon;
    this.nickNameText = nickNameText;
    this.relationButton = relationButton;
    this.titleHeightSpace = titleHeightSpace;
    this.followGuideButton = followGuideButton;
    this.followTipText = followTipText;
    this.heartValueText = heartValueText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImChatTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are placed into it and it becomes the root.
    // A null parent therefore fails here with the message "parent" instead of failing later inside
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent. The
    // returned view is not kept, because bind works on parent directly.
    inflater.inflate(R.layout.custom_im_chat_titlebar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomImChatTitlebarBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below. Only a run in which all lookups succeed returns from inside the block.
    missingId: {
      id = R.id.backBtn;
      // If a view with this ID exists but has a different type, this cast throws
      // ClassCastException instead of the missing-view error.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.group_follow_guide;
      Group followGuideGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (followGuideGroup == null) {
        break missingId;
      }

      id = R.id.imCheatNoticeBottom;
      View cheatNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (cheatNoticeBottom == null) {
        break missingId;
      }

      id = R.id.imCheatNoticeCloseIv;
      AppCompatImageView cheatNoticeCloseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cheatNoticeCloseIcon == null) {
        break missingId;
      }

      id = R.id.imCheatNoticeIv;
      ImageView cheatNoticeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cheatNoticeIcon == null) {
        break missingId;
      }

      id = R.id.imCheatNoticeTv;
      TextView cheatNoticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheatNoticeText == null) {
        break missingId;
      }

      id = R.id.imCheatTipsGroup;
      Group cheatTipsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cheatTipsGroup == null) {
        break missingId;
      }

      id = R.id.ivFollowGuideCloseIv;
      ImageView followGuideCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followGuideCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView headLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView headRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.relationBtn;
      CheckedTextView relationButton = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (relationButton == null) {
        break missingId;
      }

      id = R.id.titleHeightSpace;
      Space titleHeightSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (titleHeightSpace == null) {
        break missingId;
      }

      id = R.id.tv_follow_guide;
      SleTextButton followGuideButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (followGuideButton == null) {
        break missingId;
      }

      id = R.id.tv_follow_tip;
      TextView followTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followTipText == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView heartValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heartValueText == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. Several arguments share a type, such as the
      // ImageViews, so a reordering here would still compile while wiring the wrong view to a
      // field. The argument order must therefore match the constructor's parameter order.
      return new CustomImChatTitlebarBinding(rootView, backButton, bottomBarrier, followGuideGroup, cheatNoticeBottom, cheatNoticeCloseIcon, cheatNoticeIcon, cheatNoticeText, cheatTipsGroup, followGuideCloseIcon, headLeftIcon, headRightIcon, moreIcon, nickNameText, relationButton, titleHeightSpace, followGuideButton, followTipText, heartValueText, unreadCountText);
    }
    // Example: backBtn is found but barrier_bottom is missing. Here id is then
    // R.id.barrier_bottom, getResourceName returns its full package:type/entry name, and the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
