package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 上行数据报 (type 12)
 */
@Keep
public class UpLinkDatagram extends UpLinkBase {

    private final int type = 12;

    private String body;

    public void setBody(String body) {
        this.body = body;
    }
}
