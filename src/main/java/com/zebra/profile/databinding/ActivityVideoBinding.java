/*
 * Gives typed access to the 12 required child views of the activity_video layout, including two
 * VerifyBadge views and a TextureView. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by ID in a fixed order and either builds the binding or throws an
 * exception that names the first ID it could not find. Fields are final and set once, in the
 * constructor.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.resource.VerifyBadge;
import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field points at a view that bind has checked for null, and the root is the
 * ConstraintLayout that bind cast rootView to.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCall;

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

  /**
   * Only the reference is held. No surface listener or playback is set up here; that is left to
   * callers.
   */
  @NonNull
  public final TextureView videoTexture;

  /**
   * Assigns the arguments without validation. Direct callers must pass all 12 views themselves, in
   * this parameter order.
   */
  public ActivityVideoBinding(@NonNull ConstraintLayout root,
      @NonNull VerifyBadge genderAgeBadge, @NonNull ImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull TextView tvCall, @NonNull TextView tvChat,
      @NonNull TextView tvFollow, @NonNull TextView tvLikeNum, @NonNull TextView tvNick,
      @NonNull TextView tvOnline, @NonNull VerifyBadge verifyBadgeNamed,
      @NonNull TextureView videoTexture) {
    this.root = root;
    this.genderAgeBadge = genderAgeBadge;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.tvCall = tvCall;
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
    return root;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params and still
    // returns the layout's own root for bind. Attaching, if requested, happens separately
    // afterwards.
    View root = inflater.inflate(R2.Layout2.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException that names the first missing child. A root that is not a
   * ConstraintLayout, or a child of the wrong class, fails with a ClassCastException instead.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's ID in id.
    int id;
    missingId: {
      // Example: if genderAgeBadge is found but iv_avatar is missing, id holds the iv_avatar ID at
      // the break, and the message names that resource.
      id = R2.Id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      // The IDs use underscores (iv_avatar, tv_like_num, video_texture), while the fields use
      // camel case.
      id = R2.Id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R2.Id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R2.Id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R2.Id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R2.Id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R2.Id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R2.Id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R2.Id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R2.Id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R2.Id.verifyBadgeNamed;
      VerifyBadge verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeNamed == null) {
        break missingId;
      }

      id = R2.Id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed. Arguments sharing a type (ImageView, TextView)
      // would still compile if swapped, so keep this order matched to the constructor.
      return new ActivityVideoBinding((ConstraintLayout) rootView, genderAgeBadge, ivAvatar, ivLike,
          ivPlay, tvCall, tvChat, tvFollow, tvLikeNum, tvNick, tvOnline, verifyBadgeNamed,
          videoTexture);
    }
    // The resource name is resolved only here, on failure, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
