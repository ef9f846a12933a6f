package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * ping 应答 (type 4)
 */
@Keep
public class DownLinkPing extends DownLinkBase {

}
