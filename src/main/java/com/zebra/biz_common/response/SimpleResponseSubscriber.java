/*
 * Subscriber that passes the entire response, of any BaseResponse type, to onResponseSucceed once
 * isSuccess holds; failures go through the shared base handling, including the session-expired
 * event for the invalid-token code.
 */
package com.zebra.biz_common.response;

import androidx.annotation.Nullable;

/**
 * 处理响应结果为{@link BaseResponse}及其子类的调用，成功时将整个响应交给{@link #onResponseSucceed(BaseResponse)}。
 */
@Deprecated
public class SimpleResponseSubscriber<T extends BaseResponse> extends BaseResponseSubscriber<T, T> {
    public SimpleResponseSubscriber() {
    }

    @Override
    public void onResponseSucceed(T result) {
        super.onResponseSucceed(result);
    }

    @Override
    public void onResponseFailed(int errorCode, String msg) {
        super.onResponseFailed(errorCode, msg);
    }

    @Override
    public void processResponseSucceed(T response) {
        onResponseSucceed(response);
    }

    public SimpleResponseSubscriber(@Nullable String reporter) {
        super(reporter);
    }
}
