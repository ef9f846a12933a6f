package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for R.layout.chat_message_dialog_layout. dialogContainer and getRoot return the same
 * ConstraintLayout instance.
 */
public final class ChatMessageDialogLayoutBinding implements OooO0o_2 {
  @o000_2
  private final ConstraintLayout rootView;

  @o000_2
  public final ConstraintLayout dialogContainer;

  @o000_2
  public final ScrollView dialogScrollview;

  @o000_2
  public final TextView message;

  private ChatMessageDialogLayoutBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 ConstraintLayout dialogContainer, @o000_2 ScrollView dialogScrollview,
      @o000_2 TextView message) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogScrollview = dialogScrollview;
    this.message = message;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatMessageDialogLayoutBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatMessageDialogLayoutBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Attach false here and addView below keep parent for layout params only. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.chat_message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatMessageDialogLayoutBinding bind(@o000_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be reported missing. A
      // root that is not a ConstraintLayout fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_scrollview;
      ScrollView dialogScrollview = (ScrollView) OooO_2.OooO00o(rootView, id);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) OooO_2.OooO00o(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ChatMessageDialogLayoutBinding((ConstraintLayout) rootView, dialogContainer,
          dialogScrollview, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
