package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 消息应答 (type 2): mid names the message received.
 */
@Keep
public class UpLinkMsgAsk extends UpLinkBase {

    private final int type = 2;

}
