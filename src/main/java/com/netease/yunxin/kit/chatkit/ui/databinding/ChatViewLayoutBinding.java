/*
 * Binds the chat_view_layout screen, whose ConstraintLayout root holds two title bars, several
 * frame containers, the message list, the input view, a quick-message list, a next-unread control,
 * a loading spinner and several tip and notice texts. inflate creates the layout and hands its
 * root to bind, and bind may also be called directly on a root inflated elsewhere. bind looks up
 * all 23 child views by ID, checking each before moving on, and either returns a binding whose
 * fields are all non-null or throws an exception naming the first ID it could not find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.imkit_comon.view.CustomIMChatTitleBar;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cahtViewTop;

  @NonNull
  public final FrameLayout chatViewBody;

  @NonNull
  public final FrameLayout chatViewBodyBottom;

  @NonNull
  public final FrameLayout chatViewBodyTop;

  @NonNull
  public final LinearLayout chatViewBottom;

  @NonNull
  public final RecyclerView chatViewQuickMsg;

  @NonNull
  public final LinearLayout chatViewQuickMsgRoot;

  @NonNull
  public final BackTitleBar chatViewTitle;

  @NonNull
  public final CustomIMChatTitleBar customTitleBar;

  @NonNull
  public final LinearLayout cvNextUnread;

  @NonNull
  public final ConstraintLayout heartTip;

  @NonNull
  public final TextView imFreeMsgCountTv;

  @NonNull
  public final TextView imFreeMsgRecharge;

  @NonNull
  public final LinearLayout imFreeMsgTips;

  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView quickMsgClose;

  @NonNull
  public final TextView tvHeartTip;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvNextUnreadTip;

  @NonNull
  public final TextView tvNotification;

  /**
   * Receives the root and the 23 children in the same order bind passes them, so adding a view
   * means adding a field, a parameter here and a lookup in bind together.
   */
  private ChatViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cahtViewTop, @NonNull FrameLayout chatViewBody,
      @NonNull FrameLayout chatViewBodyBottom, @NonNull FrameLayout chatViewBodyTop,
      @NonNull LinearLayout chatViewBottom, @NonNull RecyclerView chatViewQuickMsg,
      @NonNull LinearLayout chatViewQuickMsgRoot, @NonNull BackTitleBar chatViewTitle,
      @NonNull CustomIMChatTitleBar customTitleBar, @NonNull LinearLayout cvNextUnread,
      @NonNull ConstraintLayout heartTip, @NonNull TextView imFreeMsgCountTv,
      @NonNull TextView imFreeMsgRecharge, @NonNull LinearLayout imFreeMsgTips,
      @NonNull MessageBottomLayout inputView, @NonNull AppCompatImageView ivNext,
      @NonNull ChatMessageListView messageView, @NonNull ProgressBar pbLoading,
      @NonNull ImageView quickMsgClose, @NonNull TextView tvHeartTip,
      @NonNull TextView tvInputTip, @NonNull TextView tvNextUnreadTip,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.cahtViewTop = cahtViewTop;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewQuickMsg = chatViewQuickMsg;
    this.chatViewQuickMsgRoot = chatViewQuickMsgRoot;
    this.chatViewTitle = chatViewTitle;
    this.customTitleBar = customTitleBar;
    this.cvNextUnread = cvNextUnread;
    this.heartTip = heartTip;
    this.imFreeMsgCountTv = imFreeMsgCountTv;
    this.imFreeMsgRecharge = imFreeMsgRecharge;
    this.imFreeMsgTips = imFreeMsgTips;
    this.inputView = inputView;
    this.ivNext = ivNext;
    this.messageView = messageView;
    this.pbLoading = pbLoading;
    this.quickMsgClose = quickMsgClose;
    this.tvHeartTip = tvHeartTip;
    this.tvInputTip = tvInputTip;
    this.tvNextUnreadTip = tvNextUnreadTip;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and bind gets the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.chat_view_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; if parent is null at that point this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so a layout missing several
      // IDs reports only the earliest one here.
      id = R.id.cahtViewTop;
      FrameLayout cahtViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cahtViewTop == null) {
        break missingId;
      }

      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_body_top;
      FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyTop == null) {
        break missingId;
      }

      id = R.id.chat_view_bottom;
      LinearLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBottom == null) {
        break missingId;
      }

      id = R.id.chatViewQuickMsg;
      RecyclerView chatViewQuickMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatViewQuickMsg == null) {
        break missingId;
      }

      id = R.id.chatViewQuickMsgRoot;
      LinearLayout chatViewQuickMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatViewQuickMsgRoot == null) {
        break missingId;
      }

      id = R.id.chat_view_title;
      BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitle == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomIMChatTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_next_unread;
      LinearLayout cvNextUnread = ViewBindings.findChildViewById(rootView, id);
      if (cvNextUnread == null) {
        break missingId;
      }

      id = R.id.heart_tip;
      ConstraintLayout heartTip = ViewBindings.findChildViewById(rootView, id);
      if (heartTip == null) {
        break missingId;
      }

      id = R.id.imFreeMsgCountTv;
      TextView imFreeMsgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imFreeMsgCountTv == null) {
        break missingId;
      }

      id = R.id.imFreeMsgRecharge;
      TextView imFreeMsgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imFreeMsgRecharge == null) {
        break missingId;
      }

      id = R.id.imFreeMsgTips;
      LinearLayout imFreeMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (imFreeMsgTips == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type, so if this ID sits on a view of another
      // class the assignment throws ClassCastException rather than taking the missing-ID path; the
      // same holds for every lookup.
      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.quickMsgClose;
      ImageView quickMsgClose = ViewBindings.findChildViewById(rootView, id);
      if (quickMsgClose == null) {
        break missingId;
      }

      id = R.id.tv_heart_tip;
      TextView tvHeartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTip == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_next_unread_tip;
      TextView tvNextUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUnreadTip == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ChatViewLayoutBinding((ConstraintLayout) rootView, cahtViewTop, chatViewBody,
          chatViewBodyBottom, chatViewBodyTop, chatViewBottom, chatViewQuickMsg, chatViewQuickMsgRoot,
          chatViewTitle, customTitleBar, cvNextUnread, heartTip, imFreeMsgCountTv, imFreeMsgRecharge,
          imFreeMsgTips, inputView, ivNext, messageView, pbLoading, quickMsgClose, tvHeartTip,
          tvInputTip, tvNextUnreadTip, tvNotification);
    }
    // For example, if tv_notification were the only absent ID, every earlier check passes, id is
    // left at R.id.tv_notification, and the message ends with its resource name, of the form
    // package:id/tv_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
