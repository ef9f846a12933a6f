package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 鉴权应答 (type 1): mid is the mid of the auth it answers, code 0 is success.
 */
@Keep
public class DownLinkAuth extends DownLinkBase {

}
