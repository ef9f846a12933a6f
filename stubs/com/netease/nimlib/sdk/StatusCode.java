// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.StatusCode): the login state.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    CONNECTING,
    LOGINING,
    LOGINED,
    KICKOUT,
    NET_BROKEN,
    PWD_ERROR
}
