package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for chat_base_pin_view_holder: a ConstraintLayout root plus seven required child views,
 * all resolved in bind before an instance exists.
 */
public final class ChatBasePinViewHolderBinding implements OooO0o_2 {
  @o000_2
  private final ConstraintLayout rootView;

  @o000_2
  public final View dividerLine;

  @o000_2
  public final ConstraintLayout fileBaseRoot;

  @o000_2
  public final ImageView ivMoreAction;

  @o000_2
  public final ContactAvatarView messageAvatar;

  @o000_2
  public final LinearLayout messageBody;

  @o000_2
  public final LongClickableFrameLayout messageContainer;

  @o000_2
  public final TextView tvName;

  @o000_2
  public final TextView tvTime;

  private ChatBasePinViewHolderBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 View dividerLine, @o000_2 ConstraintLayout fileBaseRoot,
      @o000_2 ImageView ivMoreAction, @o000_2 ContactAvatarView messageAvatar,
      @o000_2 LinearLayout messageBody, @o000_2 LongClickableFrameLayout messageContainer,
      @o000_2 TextView tvName, @o000_2 TextView tvTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatBasePinViewHolderBinding inflate(@o000_2 LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root, so the caller
    // must set layout params before adding it anywhere.
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatBasePinViewHolderBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the detached root. Parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.chat_base_pin_view_holder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatBasePinViewHolderBinding bind(@o000_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = OooO_2.OooO00o(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // fileBaseRoot and the root are the same view. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reporting a missing id.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = OooO_2.OooO00o(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      ContactAvatarView messageAvatar = OooO_2.OooO00o(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = OooO_2.OooO00o(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = OooO_2.OooO00o(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = OooO_2.OooO00o(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = OooO_2.OooO00o(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatBasePinViewHolderBinding((ConstraintLayout) rootView, dividerLine,
          fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, tvName, tvTime);
    }
    // id still holds the last id tried, which is the missing one, so the order of the lookups
    // decides which name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
