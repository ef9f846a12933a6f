package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for chat_layout_fragment: a RelativeLayout root with seven required child views, among
 * them the ChatView and the gift containers.
 */
public final class ChatLayoutFragmentBinding implements OooO0o_2 {
  @o000_2
  private final RelativeLayout rootView;

  @o000_2
  public final ChatView chatView;

  @o000_2
  public final RelativeLayout containerGift;

  @o000_2
  public final FrameLayout containerGiftDisplay;

  @o000_2
  public final FrameLayout containerGiftPanel;

  @o000_2
  public final ConstraintLayout freeTip;

  @o000_2
  public final ImageView ivBg;

  @o000_2
  public final TextView tvFreeTip;

  private ChatLayoutFragmentBinding(@o000_2 RelativeLayout rootView, @o000_2 ChatView chatView,
      @o000_2 RelativeLayout containerGift, @o000_2 FrameLayout containerGiftDisplay,
      @o000_2 FrameLayout containerGiftPanel, @o000_2 ConstraintLayout freeTip,
      @o000_2 ImageView ivBg, @o000_2 TextView tvFreeTip) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.containerGift = containerGift;
    this.containerGiftDisplay = containerGiftDisplay;
    this.containerGiftPanel = containerGiftPanel;
    this.freeTip = freeTip;
    this.ivBg = ivBg;
    this.tvFreeTip = tvFreeTip;
  }

  @Override
  @o000_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatLayoutFragmentBinding inflate(@o000_2 LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root's layout_ attributes, so the caller supplies
    // layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatLayoutFragmentBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done by hand below so bind always sees
    // the inflated root itself.
    View root = inflater.inflate(R.layout.chat_layout_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatLayoutFragmentBinding bind(@o000_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All seven ids must be present. The first one missing, in the order below, ends the block and
    // is the one named in the exception.
    missingId: {
      id = R.id.chatView;
      ChatView chatView = OooO_2.OooO00o(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.container_gift;
      RelativeLayout containerGift = OooO_2.OooO00o(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.container_gift_display;
      FrameLayout containerGiftDisplay = OooO_2.OooO00o(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = R.id.container_gift_panel;
      FrameLayout containerGiftPanel = OooO_2.OooO00o(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = R.id.free_tip;
      ConstraintLayout freeTip = OooO_2.OooO00o(rootView, id);
      if (freeTip == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = OooO_2.OooO00o(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = OooO_2.OooO00o(rootView, id);
      if (tvFreeTip == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root of another type throws ClassCastException
      // rather than the missing-id error.
      return new ChatLayoutFragmentBinding((RelativeLayout) rootView, chatView, containerGift,
          containerGiftDisplay, containerGiftPanel, freeTip, ivBg, tvFreeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking an id surfaces as NullPointerException with the resource name, so callers
    // catching failures must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
