// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.ResponseCode): result codes.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** not logged in */
    int RES_EUNAUTHORIZED = 401;
    int RES_ENONEXIST = 404;
    int RES_EXCEPTION = 1000;
}
