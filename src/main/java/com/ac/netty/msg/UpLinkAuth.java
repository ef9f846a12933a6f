package com.ac.netty.msg;

import androidx.annotation.Keep;

/**
 * 鉴权, 加入组 (type 1)
 */
@Keep
public class UpLinkAuth extends UpLinkBase {

    private final int type = 1;

    private AuthData data;

    public void setData(AuthData data) {
        this.data = data;
    }

    @Keep
    public static class AuthData {
        /**
         * 是否重连
         */
        public boolean isReconn;
        /**
         * 登录凭证
         */
        public String userToken;
    }
}
