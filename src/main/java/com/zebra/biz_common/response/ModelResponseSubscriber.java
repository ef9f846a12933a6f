/*
 * Subscriber for ResultResponse calls that unwraps the payload: on success, only the result field
 * reaches onResponseSucceed.
 */
package com.zebra.biz_common.response;

import androidx.annotation.Nullable;

/**
 * 处理响应结果为{@link ResultResponse}及其子类的调用，成功时只将其{@code result}交给{@link #onResponseSucceed(Object)}。
 */

public class ModelResponseSubscriber<MODEL> extends BaseResponseSubscriber<ResultResponse<MODEL>, MODEL> {
    @Override
    public void onResponseSucceed(MODEL model) {
        super.onResponseSucceed(model);
    }

    @Override
    public void onResponseFailed(int errorCode, String msg) {
        super.onResponseFailed(errorCode, msg);
    }

    @Override
    public void processResponseSucceed(ResultResponse<MODEL> response) {
        // result is passed as it is, so a success response with no result key delivers null to
        // onResponseSucceed.
        onResponseSucceed(response.result);
    }

    public ModelResponseSubscriber(@Nullable String reporter) {
        super(reporter);
    }

    public ModelResponseSubscriber() {
    }
}
