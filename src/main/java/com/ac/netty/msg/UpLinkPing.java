package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 心跳 (type 3)
 */
@Keep
public class UpLinkPing extends UpLinkBase {

    private final int type = 3;

}
