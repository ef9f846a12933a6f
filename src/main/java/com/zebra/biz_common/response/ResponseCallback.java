package com.zebra.biz_common.response;

/**
 * BaseResponseSubscriber sends every failed response and stream error to onResponseFailed.
 */
public interface ResponseCallback<MODEL> {
    /**
     * 响应处理成功之后的回调。
     *
     * @param result 服务器返回的数据
     */
    void onResponseSucceed(MODEL result);

    /**
     * 响应出现了错误之后的回调。
     *
     * @param errorCode 错误码
     * @param msg    服务器响应提供的错误信息
     */
    void onResponseFailed(int errorCode, String msg);
}
