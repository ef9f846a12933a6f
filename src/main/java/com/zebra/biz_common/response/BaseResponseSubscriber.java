/*
 * Turns each Rx event into one of two callbacks. A response that passes isSuccess goes to
 * processResponseSucceed, while a failed code, a null response or a thrown error goes to
 * onResponseFailed. Because onNext and onError are final, a subclass only decides how a successful
 * response becomes the model handed to onResponseSucceed. The base failure handler posts a
 * session-expired event for the invalid-token code, so a subclass that overrides it must call
 * super to keep that behaviour.
 */
package com.zebra.biz_common.response;

import androidx.annotation.Nullable;

import app.picturepicker.EventBusUtil;

import event.SessionExpiredEvent;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 将服务器响应分发为成功或失败回调的订阅者基类。
 */

public abstract class BaseResponseSubscriber<T extends BaseResponse, M> extends Subscriber<T>
        implements ResponseCallback<M> {
    private static final String TAG = "BaseResponseSubscriber";

    /**
     * 记得重新登陆
     **/
    public static final int STATUS_INVALID_TOKEN = 30001;
    /**
     * 账号被管理员封禁
     */
    private static final int STATUS_USER_BANNED = 100021;


    public BaseResponseSubscriber() {
        this(null);
    }

    public BaseResponseSubscriber(@Nullable String reporter) {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * An HTTP error reports its status code and message; any other throwable reports -1, with an
     * empty message when the throwable itself is null.
     */
    @Override
    public final void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException he = (HttpException)e;
            onResponseFailed(he.code(), he.getMessage());
        } else {
            onResponseFailed(-1, (e == null ? "" : e.getMessage()));
        }
    }

    @Override
    public final void onNext(T response) {
        // A null response is routed through onError, so the caller sees code -1 with the message
        // "Response data is null".
        if (response == null) {
            onError(new NullPointerException("Response data is null"));
        } else if (response.isSuccess()) {
            processResponseSucceed(response);
        } else {
            onResponseFailed(response.getCode(), response.getMsg());
        }
    }

    public abstract void processResponseSucceed(T response);

    @Override
    public void onResponseSucceed(M model) {
    }

    @Override
    public void onResponseFailed(int errorCode, String msg) {
        // For example, a body with code 30001 reaches this line from onNext and posts
        // SessionExpiredEvent; every other code is ignored here.
        if (errorCode == STATUS_INVALID_TOKEN) {
            EventBusUtil.post(new SessionExpiredEvent());
        }
    }

    /**
     * 判断一个错误码是不是服务器未定义的错误码。
     */
    @Deprecated
    public boolean isUndefinedErrorCode(int errorCode) {
        // Returns false only for the invalid-token and banned codes; every other value counts as
        // undefined, the success code included.
        return errorCode != STATUS_INVALID_TOKEN
                && errorCode != STATUS_USER_BANNED;
    }
}
