package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the views of R.layout.chat_message_call_view_holder. Instances come only from bind, so
 * every field is non-null once a binding exists.
 */
public final class ChatMessageCallViewHolderBinding implements OooO0o_2 {
  @o000_2
  private final LinearLayout rootView;

  @o000_2
  public final ImageView chatMessageCallIconIn;

  @o000_2
  public final ImageView chatMessageCallIconOut;

  @o000_2
  public final TextView chatMessageCallText;

  private ChatMessageCallViewHolderBinding(@o000_2 LinearLayout rootView,
      @o000_2 ImageView chatMessageCallIconIn, @o000_2 ImageView chatMessageCallIconOut,
      @o000_2 TextView chatMessageCallText) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
  }

  @Override
  @o000_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatMessageCallViewHolderBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatMessageCallViewHolderBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means parent only supplies layout
    // params, and bind always receives the layout's own root. attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatMessageCallViewHolderBinding bind(@o000_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last ID tried, so breaking out names exactly the view not found. When
    // several views are missing, this lookup order decides which one is reported.
    missingId: {
      id = R.id.chat_message_call_icon_in;
      ImageView chatMessageCallIconIn = (ImageView) OooO_2.OooO00o(rootView, id);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      ImageView chatMessageCallIconOut = (ImageView) OooO_2.OooO00o(rootView, id);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = (TextView) OooO_2.OooO00o(rootView, id);
      if (chatMessageCallText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ChatMessageCallViewHolderBinding((LinearLayout) rootView, chatMessageCallIconIn,
          chatMessageCallIconOut, chatMessageCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
