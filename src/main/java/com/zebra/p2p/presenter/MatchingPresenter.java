/*
 * Runs the match request and its stop call for a matching screen, and delivers results to a
 * MatchView on the main thread. requestMatching replaces any running request, so only the newest
 * response reaches the view. onDestroy cancels that request and nulls the view, and the callbacks
 * check the view before use.
 */
package com.zebra.p2p.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.netty_receiver.MatchCallResp;

import app.api.ServiceCache;
import app.BaseApplication;
import app.picturepicker.EventBusUtil;
import service.ServiceLocator;
import rx.android.schedulers.AndroidSchedulers;
import app.message.wrapper.MessageWrappers;
import app.response.ResponseHandler;
import rx.schedulers.Schedulers;
import app.ui2.CustomToast;

import rx.Subscription;

public class MatchingPresenter extends BaseLifecyclePresenter {
    public Subscription requestSubscription;
    public MatchContract.MatchView view;

    public MatchingPresenter(MatchContract.MatchView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(requestSubscription);
        view = null;
    }

    public void requestMatching(int videotype) {
        unsubscribeAll(requestSubscription);
        // Subscribed on io and observed on the main thread, so both callbacks may touch the view
        // directly.
        requestSubscription = ServiceCache.get(P2PApi.class)
                .p2pMatching(videotype, "3.0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<MatchCallResp>() {
                    @Override
                    public void onResponseSucceed(MatchCallResp data) {
                        super.onResponseSucceed(data);
                        // view is null once onDestroy has run; this success path checks only that,
                        // not isInactive.
                        if (view != null) {
                            view.onBusinessSuccess(data);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (MatchingPresenter.this.isInactive()) return;
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // For 20008 the handled message is shown one second later through an event
                        // instead of by the view, and the view receives an empty message. For
                        // 60003 a toast is shown, the top activity is sent to /recharge, and the
                        // view also gets an empty message. Other codes pass the handled message
                        // through.
                        if (code == 20008) {
                            String toastMsg = msg;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> postToast(toastMsg), 1000);
                            msg = "";
                        } else if (code == 60003) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                            ServiceLocator.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/recharge");
                            msg = "";
                        }
                        if (view != null) {
                            view.onBusinessFailed(msg);
                        }
                    }

                    private void postToast(String msg) {
                        EventBusUtil.post(new MessageWrappers.NameHolder(msg));
                    }
                });
    }

    /**
     * The subscription is not stored, so onDestroy does not cancel it and no result reaches the
     * view.
     */
    public void stopMatching(long sessionId, int session_type) {
        ServiceCache.get(P2PApi.class).stopP2pMatching(sessionId, session_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber());
    }
}
