// Stands in for the NetEase UIKit chatkit-ui picture row (not served), over the vendored
// ChatMessageThumbnailViewHolderBinding.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageThumbnailViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatImageMessageViewHolder extends ChatBaseMessageViewHolder {
    private ChatMessageThumbnailViewHolderBinding imageBinding;

    public ChatImageMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        imageBinding = ChatMessageThumbnailViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        imageBinding.playIcon.setVisibility(View.GONE);
        imageBinding.duration.setVisibility(View.GONE);
        imageBinding.progressBar.setVisibility(View.GONE);
        MsgAttachment attachment = data.getMessageData().getMessage().getAttachment();
        if (attachment instanceof FileAttachment) {
            Glide.with(imageBinding.thumbnail).load(((FileAttachment) attachment).getPath()).into(imageBinding.thumbnail);
        }
    }
}
