// Stands in for the NetEase UIKit chatkit-ui row of this name (not served): a tip or notice
// across the list, its text from getTipContent, over the vendored ChatMessageTipViewHolderBinding.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTipViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTipsMessageViewHolder extends ChatBaseMessageViewHolder {
    protected ChatMessageTipViewHolderBinding textBinding;

    public ChatTipsMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        textBinding = ChatMessageTipViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public boolean isNoticeView() {
        return true;
    }

    public String getTipContent(ChatMessageBean message) {
        return message.getMessageData().getMessage().getContent();
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        textBinding.messageText.setText(getTipContent(data));
    }
}
