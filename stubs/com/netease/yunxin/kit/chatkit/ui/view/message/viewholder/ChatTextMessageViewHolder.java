// Stands in for the NetEase UIKit chatkit-ui text row (not served), over the vendored
// ChatMessageTextViewHolderBinding; also shows the text of messages no other row takes.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTextMessageViewHolder extends ChatBaseMessageViewHolder {
    private ChatMessageTextViewHolderBinding textBinding;

    public ChatTextMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        textBinding = ChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        textBinding.messageText.setText(data.getMessageData().getMessage().getContent());
        int color = isSender ? properties.getMessageTextColor() : properties.getOtherMessageTextColor();
        if (color != -1) {
            textBinding.messageText.setTextColor(color);
        }
    }
}
