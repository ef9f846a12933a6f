// Stand-in for the NetEase UIKit chatkit (com.netease.yunxin.kit.chatkit.model.IMMessageInfo): a
// chat message as the kit's lists hold it.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public class IMMessageInfo implements Serializable {
    private final IMMessage message;

    public IMMessageInfo(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public boolean isSameMessage(IMMessageInfo other) {
        return other != null && message.isTheSame(other.message);
    }
}
