package com.zebra.biz_common.vm;

import OooO0o0.o000_2;

/**
 * postData fills data, and postWithStatus fills code and message.
 */
public class ResultHolder<RESULT> {
    public int code;
    public RESULT data;
    public String message;
    @o000_2
    public ResultStatus status;

    public enum ResultStatus {
        SUCCESS,
        FAILED;
    }
}
