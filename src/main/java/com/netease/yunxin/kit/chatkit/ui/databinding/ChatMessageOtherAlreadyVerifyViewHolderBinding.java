package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for R.layout.chat_message_other_already_verify_view_holder, whose only required child is
 * messageText.
 */
public final class ChatMessageOtherAlreadyVerifyViewHolderBinding implements OooO0o_2 {
  @o000_2
  private final ConstraintLayout rootView;

  @o000_2
  public final TextView messageText;

  private ChatMessageOtherAlreadyVerifyViewHolderBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatMessageOtherAlreadyVerifyViewHolderBinding inflate(
      @o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatMessageOtherAlreadyVerifyViewHolderBinding inflate(
      @o000_2 LayoutInflater inflater, @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Attach false here and addView below keep parent for layout params only. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.chat_message_other_already_verify_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatMessageOtherAlreadyVerifyViewHolderBinding bind(@o000_2 View rootView) {
    // Looks up the required child; if it is missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) OooO_2.OooO00o(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, and only after messageText was
      // found.
      return new ChatMessageOtherAlreadyVerifyViewHolderBinding((ConstraintLayout) rootView,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
