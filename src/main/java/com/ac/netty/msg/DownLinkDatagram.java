package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 下行数据报 (type 10, 11, 13): the body is the JSON text of a {@link NettyMsgBody}.
 */
@Keep
public class DownLinkDatagram extends DownLinkBase {

}
