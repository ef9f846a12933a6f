// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.common.MessageHelper).
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class MessageHelper {
    /** Whether the message came from the other user (not sent by this client). */
    public static boolean isReceivedMessage(ChatMessageBean message) {
        return message.getMessageData().getMessage().getDirect() == MsgDirectionEnum.In;
    }
}
