/*
 * Immutable holder for a single integer status code, fixed at construction.
 */
package com.ac.netty.msg;

import androidx.annotation.Keep;

import app.netmsg.MsgCode;

@Keep
public class StatusMsg implements MsgCode {
    public final int code;

    public StatusMsg(int code) {
        this.code = code;
    }

}
