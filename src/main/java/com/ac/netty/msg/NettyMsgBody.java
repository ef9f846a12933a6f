package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 数据报正文 {"action": ..., "data": ...}: MsgDispatcher routes it by action, the listener reads
 * data.
 */
@Keep
public class NettyMsgBody<T> {

    private T data;

    public T getData() {
        return data;
    }
}
