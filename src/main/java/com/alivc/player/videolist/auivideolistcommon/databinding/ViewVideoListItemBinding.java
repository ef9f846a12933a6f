/*
 * Holds typed references to the ConstraintLayout root of the view_video_list_item layout and
 * thirteen child views, exposed as final public fields. inflate creates the tree from that layout,
 * adds it to a parent when asked, and passes it to bind. bind resolves, one by one, a frame, two
 * VerifyBadge views, three images, six texts and a texture view. The first id without a matching
 * child stops the process with an exception naming that id, so a binding exists only when the
 * layout contains all of them.
 */
package com.alivc.player.videolist.auivideolistcommon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.resource.VerifyBadge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmRoot;

  /**
   * The found child is assigned as a VerifyBadge, so the view under this id must be of that type
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyBadge genderAgeBadge;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvSollatix;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final VerifyBadge verifyBadgeNamed;

  @NonNull
  public final TextureView videoTexture;

  /**
   * Parameter order matches the lookup order in bind, the only caller, which reaches this only
   * after all thirteen lookups returned non-null.
   */
  private ViewVideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull VerifyBadge genderAgeBadge,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull TextView tvSollatix, @NonNull TextView tvChat, @NonNull TextView tvFollow,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNick, @NonNull TextView tvOnline,
      @NonNull VerifyBadge verifyBadgeNamed, @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.genderAgeBadge = genderAgeBadge;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.tvSollatix = tvSollatix;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.verifyBadgeNamed = verifyBadgeNamed;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching through inflate would make it
    // return the parent, so addView is called on its own below when attachToParent is true.
    View root = inflater.inflate(com.alivc.player.videolist.auivideolistcommon.R.layout.view_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; on a break it still holds the failing id, which is
    // all the error path needs.
    missingId: {
      id = com.alivc.player.videolist.auivideolistcommon.R.id.fm_root;
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_sollatix;
      TextView tvSollatix = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatix == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.verifyBadgeNamed;
      VerifyBadge verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeNamed == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException rather than during the lookups.
      return new ViewVideoListItemBinding((ConstraintLayout) rootView, fmRoot, genderAgeBadge,
          ivAvatar, ivLike, ivPlay, tvSollatix, tvChat, tvFollow, tvLikeNum, tvNick, tvOnline,
          verifyBadgeNamed, videoTexture);
    }
    // If, say, tv_follow is missing, the seven lookups before it succeed and id equals
    // R.id.tv_follow. getResourceName then yields its full package:id/tv_follow name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
