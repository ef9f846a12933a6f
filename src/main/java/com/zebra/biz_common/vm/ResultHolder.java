/*
 * Mutable carrier for one result: a status, plus either data or an error code and message.
 */
package com.zebra.biz_common.vm;

import androidx.annotation.NonNull;

public class ResultHolder<RESULT> {
    public int code;
    public RESULT data;
    public String message;
    @NonNull
    public ResultStatus status;

    public enum ResultStatus {
        SUCCESS,
        FAILED;
    }
}
