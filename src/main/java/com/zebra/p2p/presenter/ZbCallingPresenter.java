/*
 * Drives an outgoing call screen: it starts the call, cancels it, loads the other user's info and
 * listens for the server's reject message, reporting each result to an InviteCallCallback. The
 * constructor registers the presenter with MsgDispatcher for REJECT_1V1, and onDestroy removes it
 * and cancels all three tracked requests. Each request method first cancels its own previous
 * request, so at most one of each kind is pending. Every callback returns early once the presenter
 * is inactive.
 */
package com.zebra.p2p.presenter;

import android.os.Handler;
import android.os.Looper;

import com.ac.netty.msg.NettyMsgBody;
import com.google.gson.reflect.TypeToken;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.UserInfo;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.netty_receiver.InviteCallResp;

import app.api.ServiceCache;
import app.BaseApplication;
import app.call.callback.InviteCallCallback;
import app.netty.client.MsgDispatcher;
import app.picturepicker.EventBusUtil;
import app.call.invite.CallPriceData;
import app.util2.GsonHelper;
import app.netty.NettyListener;
import service.ServiceLocator;
import rx.android.schedulers.AndroidSchedulers;
import app.message.wrapper.MessageWrappers;
import app.response.ResponseHandler;
import rx.schedulers.Schedulers;
import app.ui2.CustomToast;
import app.callback3.Callback2;
import app.callback3.UserApi;

import rx.Subscription;

public class ZbCallingPresenter extends BaseLifecyclePresenter implements NettyListener<NettyMsgBody<CallPriceData>> {
    /**
     * Message code this presenter is registered for; onReceiveNettyText ignores every other code.
     */
    public static final String REJECT_1V1 = "reject_1v1";
    public final InviteCallCallback view;
    public Subscription cancelSubscription;
    public Subscription callSubscription;
    public Subscription userInfoSubscription;


    @Override
    public void onDestroy() {
        super.onDestroy();
        MsgDispatcher.getInstance().removeHandler(this);
        unsubscribeAll(cancelSubscription, callSubscription, userInfoSubscription);
    }

    public ZbCallingPresenter(InviteCallCallback view) {
        super(view.getLifecycle());
        this.view = view;

        // Registration happens in the constructor and is undone only in onDestroy.
        MsgDispatcher.getInstance().addHandler(1, REJECT_1V1, this);
    }

    /**
     * On success the view gets onCancelSuccess, and on any failure it gets onCancelFailure without
     * the message.
     */
    public void requestCancel(long streamId, long uid, int callSource) {
        unsubscribeAll(cancelSubscription);
        cancelSubscription = ServiceCache.get(P2PApi.class).cancelCalling(streamId, uid, callSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (ZbCallingPresenter.this.isInactive()) return;
                        view.onCancelSuccess();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (ZbCallingPresenter.this.isInactive()) return;
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        view.onCancelFailure();
                    }
                });
    }

    public void requestOppositeUserInfo(long streamId) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        // Without a registered UserApi no request is made and the view is never told.
        if (userApi == null) {
            return;
        }
        unsubscribeAll(userInfoSubscription);
        // The stream id is what is handed to fetchUserInfo.
        userInfoSubscription = userApi.fetchUserInfo(streamId, new Callback2<UserInfo>() {
            @Override
            public void onCallback(UserInfo data) {
                if (ZbCallingPresenter.this.isInactive()) return;
                view.onOppositeUserInfo(data);
            }
        });
    }

    public void startCalling(int callType, long streamId, String callSource) {
        unsubscribeAll(callSubscription);
        callSubscription = ServiceCache.get(P2PApi.class).startCalling(callType, streamId,
                "2.0", callSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<InviteCallResp>() {
                    @Override
                    public void onResponseSucceed(InviteCallResp data) {
                        super.onResponseSucceed(data);
                        if (ZbCallingPresenter.this.isInactive()) return;
                        view.onBusinessSuccess(data);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (ZbCallingPresenter.this.isInactive()) return;
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // 60003 toasts and opens /recharge but keeps the message for the view.
                        // 20008 shows the message one second later through an event and clears it.
                        // 40010 posts a DelayHolder for this streamId and keeps the message. 40036
                        // posts the message as a MessageText and clears it.
                        if (code == 60003) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                            ServiceLocator.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/recharge");
                        } else if (code == 20008) {
                            String toastMsg = msg;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> postToast(toastMsg), 1000);
                            msg = "";
                        } else if (code == 40010) {
                            EventBusUtil.post(new MessageWrappers.DelayHolder(streamId));
                        } else if (code == 40036) {
                            EventBusUtil.post(new MessageWrappers.MessageText(msg));
                            msg = "";
                        }
                        // A chat call source clears the message whatever the code; for example, a
                        // 40010 from chat still posts the DelayHolder, but the view receives an
                        // empty message.
                        if ("chat".equals(callSource)) {
                            msg = "";
                        }

                        // Past the inactive check, the view is told of every failure, with an
                        // empty message when it was shown elsewhere.
                        view.onBusinessFailed(msg);
                    }

                    private void postToast(String msg) {
                        EventBusUtil.post(new MessageWrappers.NameHolder(msg));
                    }
                });

    }


    /**
     * Runs the task on the application's background executor.
     */
    public final void runOnWorker(Runnable run) {
        BaseApplication.getApp().getAppExecutors().getExecutor().execute(run);
    }

    @Override
    public void onReceiveNettyText(String argument, String msgCode, int code, long msgId) {
        // A null code is dropped before equals is called, and only REJECT_1V1 is handled.
        if (msgCode == null) return;
        if (msgCode.equals(REJECT_1V1)) {
            // The parsed body is only tested for null and its contents are not read; a null result
            // or an inactive presenter drops the message.
            NettyMsgBody<Void> nettyMsgBody = GsonHelper.fromJsonStringType(argument
                    , new TypeToken<NettyMsgBody<Void>>() {
                    }.getType());
            if (nettyMsgBody == null || isInactive()) return;
            runOnWorker(new Runnable() {
                @Override
                public void run() {
                    // The check is repeated on the worker, because the presenter may have become
                    // inactive after posting. onReject toasts and finishes the screen, so it is
                    // posted to the main thread.
                    if (view == null || isInactive()) return;
                    BaseApplication.getApp().getAppExecutors().getMainExecutor().execute(view::onReject);
                }
            });
        }
    }
}
