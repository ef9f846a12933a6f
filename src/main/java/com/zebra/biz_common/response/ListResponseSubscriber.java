/*
 * Subscriber for list responses that hands the whole ListResponse to onResponseSucceed, not just
 * its list, so the callback still sees code, msg and a result that may be null.
 */
package com.zebra.biz_common.response;

import androidx.annotation.Nullable;

/**
 * 处理响应类型为{@link ListResponse}的调用，成功时将整个响应交给回调。
 */

public class ListResponseSubscriber<MODEL> extends BaseResponseSubscriber<ListResponse<MODEL>, ListResponse<MODEL>> {
    @Override
    public void onResponseSucceed(ListResponse<MODEL> models) {
        super.onResponseSucceed(models);
    }

    @Override
    public void processResponseSucceed(ListResponse<MODEL> response) {
        // No unwrapping happens here; the model type is the response type itself.
        onResponseSucceed(response);
    }

    @Override
    public void onResponseFailed(int errorCode, String msg) {
        super.onResponseFailed(errorCode, msg);
    }

    public ListResponseSubscriber(@Nullable String reporter) {
        super(reporter);
    }

    public ListResponseSubscriber() {
    }
}
