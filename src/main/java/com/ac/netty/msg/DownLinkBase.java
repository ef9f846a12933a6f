/*
 * Downlink message carrying an integer type and code plus a raw body string on top of the shared
 * header fields; toString nests the header's output inside its own JSON-like text.
 */
package com.ac.netty.msg;

import androidx.annotation.Keep;

import app.netmsg.MsgCode;

@Keep
public class DownLinkBase extends NettyHeader implements MsgCode {

    private int type;

    private String body;

    private int code;

    public String getBodyString() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public void setBodyString(String body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "\"DownLinkBase\":{" +
                super.toString() +
                ",\"type\":" + type + ", \"code\":" + code + ", \"body\":" + body +
                '}';
    }

    /**
     * 正文
     */
    public <DATA> NettyMsgBody<DATA> getBody() {
        // getBody ignores the stored body string and returns null; the string is read through
        // getBodyString.
        return null;
    }
}
