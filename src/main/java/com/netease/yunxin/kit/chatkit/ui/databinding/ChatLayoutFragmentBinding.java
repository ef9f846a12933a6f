/*
 * Binds the chat screen layout: the ChatView, a background image, a free-tip layout with its text,
 * and a gift area with separate display and panel frames. inflate produces the tree and delegates
 * to bind, which finds seven children by id in a fixed order and throws, naming the first one
 * missing. A host that inflates the layout itself can call bind directly. Fields are final and set
 * once in the private constructor, so a binding reflects only the tree it was built from.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the kit's ChatView, so bind throws ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final ChatView chatView;

  /**
   * Looked up as a child by its own id, unlike bindings that reuse the root as their container.
   */
  @NonNull
  public final RelativeLayout containerGift;

  @NonNull
  public final FrameLayout containerGiftDisplay;

  @NonNull
  public final FrameLayout containerGiftPanel;

  @NonNull
  public final ConstraintLayout freeTip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvFreeTip;

  private ChatLayoutFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ChatView chatView,
      @NonNull RelativeLayout containerGift, @NonNull FrameLayout containerGiftDisplay,
      @NonNull FrameLayout containerGiftPanel, @NonNull ConstraintLayout freeTip,
      @NonNull ImageView ivBg, @NonNull TextView tvFreeTip) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately by
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if chatView and any later view are both absent, the exception names
      // chatView.
      id = R.id.chatView;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.container_gift;
      RelativeLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.container_gift_display;
      FrameLayout containerGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = R.id.container_gift_panel;
      FrameLayout containerGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = R.id.free_tip;
      ConstraintLayout freeTip = ViewBindings.findChildViewById(rootView, id);
      if (freeTip == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTip == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ChatLayoutFragmentBinding((RelativeLayout) rootView, chatView, containerGift,
          containerGiftDisplay, containerGiftPanel, freeTip, ivBg, tvFreeTip);
    }
    // id holds the lookup that broke out of the block, e.g. R.id.iv_bg when only that view is
    // missing, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
