// Stands in for the NetEase UIKit chatkit-ui view of this name (not served): the chat body over
// the vendored ChatViewLayoutBinding: the app's title bar, the message list, the quick-message
// strip, the free-message and heart tips and the input bar.
package com.netease.yunxin.kit.chatkit.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdeza.imkit_comon.view.CustomIMChatTitleBar;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatViewLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.zebra.common.model.CustomMessage;

import java.util.Collections;
import java.util.List;

public class ChatView extends FrameLayout {
    private final ChatViewLayoutBinding binding;
    private final QuickMsgAdapter quickMsgAdapter = new QuickMsgAdapter();

    public ChatView(@NonNull Context context) {
        this(context, null);
    }

    public ChatView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatViewTitle.setVisibility(GONE);
        binding.chatViewQuickMsg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.chatViewQuickMsg.setAdapter(quickMsgAdapter);
        binding.chatViewQuickMsgRoot.setVisibility(GONE);
        binding.heartTip.setVisibility(GONE);
        binding.imFreeMsgTips.setVisibility(GONE);
        binding.cvNextUnread.setVisibility(GONE);
        binding.tvNotification.setVisibility(GONE);
        binding.pbLoading.setVisibility(GONE);
    }

    public CustomIMChatTitleBar getCustomIMChatTitleBar() {
        return binding.customTitleBar;
    }

    public ChatMessageListView getMessageListView() {
        return binding.messageView;
    }

    public MessageBottomLayout getInputView() {
        return binding.inputView;
    }

    public TextView getRechargeButton() {
        return binding.imFreeMsgRecharge;
    }

    public void setInputHintText(String text) {
        binding.inputView.setInputHint(text);
    }

    public void scrollToEnd() {
        binding.messageView.scrollToEnd();
    }

    public void appendMessage(ChatMessageBean message) {
        binding.messageView.getMessageAdapter().appendMessages(Collections.singletonList(message));
        scrollToEnd();
    }

    /** Older messages (or the app's cards), before the ones shown. */
    public void addMessageListForward(List<ChatMessageBean> messages) {
        binding.messageView.getMessageAdapter().forwardMessages(messages);
    }

    /** The quick messages to send with a tap; close hides the strip. */
    public void setupQuickMsg(List<CustomMessage> messages, View.OnClickListener close,
                              QuickMsgAdapter.OnQuickMsgClickListener listener) {
        quickMsgAdapter.refresh(messages);
        quickMsgAdapter.setOnQuickMsgClickListener(listener);
        binding.quickMsgClose.setOnClickListener(close);
    }

    public void showQuickMsg(boolean show) {
        binding.chatViewQuickMsgRoot.setVisibility(show ? VISIBLE : GONE);
    }

    public void setFreeHeartTip(String tip) {
        binding.tvHeartTip.setText(tip);
        binding.heartTip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    public void hideFreeHeartTip() {
        binding.heartTip.setVisibility(GONE);
    }

    public void showFreeMsgTips(boolean show) {
        binding.imFreeMsgTips.setVisibility(show ? VISIBLE : GONE);
    }

    public void setFreeMsgTip(String tip) {
        binding.imFreeMsgCountTv.setText(tip);
    }

    public void showNextUnreadTip(boolean show) {
        binding.cvNextUnread.setVisibility(show ? VISIBLE : GONE);
    }

    /** false shows the connection notice. */
    public void setNetWorkState(boolean available) {
        binding.tvNotification.setVisibility(available ? GONE : VISIBLE);
    }
}
