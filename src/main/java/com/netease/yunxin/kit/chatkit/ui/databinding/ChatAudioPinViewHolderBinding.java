package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the views of chat_audio_pin_view_holder. bind sets every field once and only builds an
 * instance when all required views were found.
 */
public final class ChatAudioPinViewHolderBinding implements OooO0o_2 {
  @o000_2
  private final RelativeLayout rootView;

  @o000_2
  public final ImageView animation;

  @o000_2
  public final RelativeLayout container;

  @o000_2
  public final TextView tvTime;

  private ChatAudioPinViewHolderBinding(@o000_2 RelativeLayout rootView,
      @o000_2 ImageView animation, @o000_2 RelativeLayout container, @o000_2 TextView tvTime) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.tvTime = tvTime;
  }

  @Override
  @o000_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatAudioPinViewHolderBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatAudioPinViewHolderBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the detached root. A given parent only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.chat_audio_pin_view_holder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatAudioPinViewHolderBinding bind(@o000_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation;
      ImageView animation = OooO_2.OooO00o(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = OooO_2.OooO00o(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatAudioPinViewHolderBinding((RelativeLayout) rootView, animation, container, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
