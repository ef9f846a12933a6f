/*
 * Wraps the revoked-message layout, a LinearLayout root with two TextViews: one for the message
 * and one for an action. inflate builds the layout and passes the root to bind. bind looks up both
 * TextViews in turn and constructs the binding only after both are found, so a binding never holds
 * a null view field.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessageRevokedViewBinding implements ViewBinding {
  @NonNull private final android.widget.LinearLayout rootView;

  @NonNull public final TextView messageText;

  @NonNull public final TextView tvAction;

  private ChatMessageRevokedViewBinding(
      @NonNull android.widget.LinearLayout rootView,
      @NonNull TextView messageText,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRevokedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRevokedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the root without attaching it, so the returned root stays
    // the inflated view.
    View root = inflater.inflate(R.layout.chat_message_revoked_view, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRevokedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so when tv_action is absent the exception names
      // tv_action. A missing messageText stops the search before this line is reached.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Both views were found at this point; the cast assumes the layout root is a LinearLayout.
      return new ChatMessageRevokedViewBinding(
          (android.widget.LinearLayout) rootView, messageText, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
