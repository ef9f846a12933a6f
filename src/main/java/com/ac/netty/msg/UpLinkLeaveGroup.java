package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 离开组 (type 5)
 */
@Keep
public class UpLinkLeaveGroup extends UpLinkBase {

    private final int type = 5;

}
