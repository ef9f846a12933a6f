/*
 * Uplink message type that adds nothing to the shared header fields.
 */
package com.ac.netty.msg;

import androidx.annotation.Keep;

import app.netmsg.MsgCode;

@Keep
public class UpLinkBase extends NettyHeader implements MsgCode {

}
