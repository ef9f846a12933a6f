// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean):
// one row of the message list.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import java.io.Serializable;

public class ChatMessageBean implements Serializable {
    private final IMMessageInfo messageData;
    /** The list's view type; the message type's value until the list sets another. */
    public int viewType;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
        this.viewType = messageData.getMessage().getMsgType().getValue();
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSameMessage(ChatMessageBean other) {
        return other != null && messageData.isSameMessage(other.messageData);
    }
}
