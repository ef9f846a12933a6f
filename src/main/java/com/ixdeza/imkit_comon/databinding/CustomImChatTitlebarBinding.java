/*
 * Holds direct references to the views of a chat title bar layout so callers can reach them
 * without looking each one up again. inflate adds the layout's views into a given parent and
 * passes that parent to bind. bind finds each child by its resource ID and hands all of them to
 * the constructor. A binding is only built when all nineteen children are found; otherwise bind
 * throws with the resource name of the first absent one.
 */
package com.ixdeza.imkit_comon.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.data.ImResources;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views found at
 * bind time and never changes.
 */
public final class CustomImChatTitlebarBinding implements ViewBinding {
  /**
   * The view bind was given; when created through inflate this is the caller's parent, not a view
   * made here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Group groupFollowGuide;

  @NonNull
  public final View imCheatNoticeBottom;

  @NonNull
  public final AppCompatImageView imCheatNoticeCloseIv;

  @NonNull
  public final ImageView imCheatNoticeIv;

  @NonNull
  public final TextView imCheatNoticeTv;

  @NonNull
  public final Group imCheatTipsGroup;

  @NonNull
  public final ImageView ivFollowGuideCloseIv;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final CheckedTextView relationBtn;

  @NonNull
  public final Space titleHeightSpace;

  @NonNull
  public final SleTextButton tvFollowGuide;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView unreadCount;

  /**
   * Stores the references without checking them; bind only calls this after every lookup has
   * returned a non-null view.
   */
  public CustomImChatTitlebarBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull Barrier barrierBottom, @NonNull Group groupFollowGuide,
      @NonNull View imCheatNoticeBottom, @NonNull AppCompatImageView imCheatNoticeCloseIv,
      @NonNull ImageView imCheatNoticeIv, @NonNull TextView imCheatNoticeTv,
      @NonNull Group imCheatTipsGroup, @NonNull ImageView ivFollowGuideCloseIv,
      @NonNull ImageView ivHeadLeft, @NonNull ImageView ivHeadRight, @NonNull ImageView ivMore,
      @NonNull TextView nickName, @NonNull CheckedTextView relationBtn,
      @NonNull Space titleHeightSpace, @NonNull SleTextButton tvFollowGuide,
      @NonNull TextView tvFollowTip, @NonNull TextView tvHeartValue, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.barrierBottom = barrierBottom;
    this.groupFollowGuide = groupFollowGuide;
    this.imCheatNoticeBottom = imCheatNoticeBottom;
    this.imCheatNoticeCloseIv = imCheatNoticeCloseIv;
    this.imCheatNoticeIv = imCheatNoticeIv;
    this.imCheatNoticeTv = imCheatNoticeTv;
    this.imCheatTipsGroup = imCheatTipsGroup;
    this.ivFollowGuideCloseIv = ivFollowGuideCloseIv;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivMore = ivMore;
    this.nickName = nickName;
    this.relationBtn = relationBtn;
    this.titleHeightSpace = titleHeightSpace;
    this.tvFollowGuide = tvFollowGuide;
    this.tvFollowTip = tvFollowTip;
    this.tvHeartValue = tvHeartValue;
    this.unreadCount = unreadCount;
  }

  /**
   * Returns the view bind was called with, which for an inflate-made binding is the parent the
   * caller already owns.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views are attached straight into it; a null parent
   * throws a NullPointerException whose message is "parent".
   */
  @NonNull
  public static CustomImChatTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the inflated views to that parent; the
    // returned view is unused because bind searches from the parent.
    inflater.inflate(ImResources.Layout2.custom_im_chat_titlebar, parent);
    // bind takes the parent as its root, so getRoot on the result returns the same parent.
    return bind(parent);
  }

  /**
   * Throws a NullPointerException if any of the nineteen IDs has no matching child under rootView.
   */
  @NonNull
  public static CustomImChatTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break out of this labeled block skips the final return and falls through to the error path
    // below, with id still holding the ID that failed.
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the child that was
      // not found.
      id = ImResources.Id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ImResources.Id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ImResources.Id.group_follow_guide;
      Group groupFollowGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupFollowGuide == null) {
        break missingId;
      }

      id = ImResources.Id.imCheatNoticeBottom;
      View imCheatNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (imCheatNoticeBottom == null) {
        break missingId;
      }

      id = ImResources.Id.imCheatNoticeCloseIv;
      AppCompatImageView imCheatNoticeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (imCheatNoticeCloseIv == null) {
        break missingId;
      }

      id = ImResources.Id.imCheatNoticeIv;
      ImageView imCheatNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (imCheatNoticeIv == null) {
        break missingId;
      }

      id = ImResources.Id.imCheatNoticeTv;
      TextView imCheatNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (imCheatNoticeTv == null) {
        break missingId;
      }

      id = ImResources.Id.imCheatTipsGroup;
      Group imCheatTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (imCheatTipsGroup == null) {
        break missingId;
      }

      id = ImResources.Id.ivFollowGuideCloseIv;
      ImageView ivFollowGuideCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowGuideCloseIv == null) {
        break missingId;
      }

      id = ImResources.Id.iv_head_left;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = ImResources.Id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = ImResources.Id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ImResources.Id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = ImResources.Id.relationBtn;
      CheckedTextView relationBtn = ViewBindings.findChildViewById(rootView, id);
      if (relationBtn == null) {
        break missingId;
      }

      id = ImResources.Id.titleHeightSpace;
      Space titleHeightSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleHeightSpace == null) {
        break missingId;
      }

      id = ImResources.Id.tv_follow_guide;
      // The lookup's result is typed by the variable it is assigned to, so a child with this ID
      // that is not of the declared class would fail with a ClassCastException rather than count
      // as missing.
      SleTextButton tvFollowGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGuide == null) {
        break missingId;
      }

      id = ImResources.Id.tv_follow_tip;
      TextView tvFollowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTip == null) {
        break missingId;
      }

      id = ImResources.Id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = ImResources.Id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new CustomImChatTitlebarBinding(rootView, backBtn, barrierBottom, groupFollowGuide,
          imCheatNoticeBottom, imCheatNoticeCloseIv, imCheatNoticeIv, imCheatNoticeTv,
          imCheatTipsGroup, ivFollowGuideCloseIv, ivHeadLeft, ivHeadRight, ivMore, nickName,
          relationBtn, titleHeightSpace, tvFollowGuide, tvFollowTip, tvHeartValue, unreadCount);
    }
    // getResourceName turns the integer ID into its full resource name (package, type and entry)
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type inflate throws for a
    // null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
