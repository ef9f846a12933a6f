/*
 * Wraps a layout whose only required child is a message text view. It inflates the layout from its
 * resource and binds that one child by id. The inflate overloads end in bind. Bind either returns
 * a binding holding the ConstraintLayout root and the text view, or throws naming the missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessageOtherAlreadyVerifyViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  private ChatMessageOtherAlreadyVerifyViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageOtherAlreadyVerifyViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root keeps no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOtherAlreadyVerifyViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_message_other_already_verify_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageOtherAlreadyVerifyViewHolderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its resource name.
    int id;
    // With a single lookup, any failure here reports R.id.messageText. A view under that id that
    // is not a TextView throws ClassCastException instead.
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ChatMessageOtherAlreadyVerifyViewHolderBinding((ConstraintLayout) rootView,
          messageText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout's missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
