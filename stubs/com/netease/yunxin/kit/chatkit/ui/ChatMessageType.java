// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.ChatMessageType):
// the view types of the message list, one per message type.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class ChatMessageType {
    public static final int NORMAL_MESSAGE_VIEW_TYPE_TEXT = MsgTypeEnum.text.getValue();
    public static final int NORMAL_MESSAGE_VIEW_TYPE_IMAGE = MsgTypeEnum.image.getValue();
    public static final int NORMAL_MESSAGE_VIEW_TYPE_AUDIO = MsgTypeEnum.audio.getValue();
    public static final int TIP_MESSAGE_VIEW_TYPE = MsgTypeEnum.tip.getValue();
    public static final int NOTICE_MESSAGE_VIEW_TYPE = MsgTypeEnum.notification.getValue();
    public static final int CUSTOM_MESSAGE_VIEW_TYPE = MsgTypeEnum.custom.getValue();
}
