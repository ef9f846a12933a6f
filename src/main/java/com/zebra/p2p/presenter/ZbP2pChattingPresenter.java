/*
 * Acts as the presenter for a one-to-one call. The constructor registers it with MsgDispatcher for
 * eight push actions. onReceiveNettyText parses each pushed JSON message by action and hands the
 * result to the CallViewCallback on the main thread through uiHandler. The presenter also sends
 * hangup, background-report and ping requests through P2PApi, run on the io scheduler and observed
 * on the main thread. Pings form a loop: startPing subscribes a PingCallback, which posts a
 * runnable 5 s later that calls startPing again. onDestroy cancels the stored subscriptions, drops
 * pending uiHandler runnables and deregisters from the dispatcher.
 */
package com.zebra.p2p.presenter;

import android.os.Handler;
import android.os.Looper;

import com.ac.netty.msg.NettyMsgBody;
import com.google.gson.reflect.TypeToken;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.BalanceChangeMsg;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.model.HangupReq;
import com.zebra.p2p.model.P2pPingReq;
import com.zebra.p2p.model.P2pPingResp;
import com.zebra.p2p.netty_receiver.NettyEndData;
import com.zebra.p2p.netty_receiver.NettyEnterBackground;
import com.zebra.p2p.netty_receiver.NettyIncome;
import com.zebra.p2p.netty_receiver.RiskWarnData;

import app.netty.client.MsgDispatcher;

import app.BaseApplication;

import app.util2.GsonHelper;

import app.api.ServiceCache;

import app.log2.Logger;

import app.scheduler.Observer2;

import app.response.ResponseHandler;

import app.call.callback.CallViewCallback;

import app.ui2.CustomToast;

import app.picturepicker.OneEmitter;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.rtc.events.RtcEngineHolder;

import app.netty.NettyListener;

import rx.Subscription;

public class ZbP2pChattingPresenter extends BaseLifecyclePresenter implements NettyListener<NettyMsgBody<NettyEndData>>  {
    public final String TAG = "ZbP2pChattingPresenter";
    /**
     * Receives every result of this presenter; its lifecycle is handed to the base class in the
     * constructor.
     */
    public final CallViewCallback view;
    /**
     * Replaced on each hangup call after the previous one is unsubscribed, so only the latest
     * request reports to the view.
     */
    public Subscription hangupSubscription;
    /**
     * Timer that hides the risk-warning image; it is reset on every new warning.
     */
    public Subscription riskWarnSubscription;
    /**
     * Timer that later switches the RTC engine's risk-warning flag off.
     */
    public Subscription publisherWarnSubscription;
    /**
     * The most recent ping request; onDestroy cancels it.
     */
    public Subscription pingSubscription;
    public long pingStreamId;
    public boolean initialized = false;
    /**
     * The action strings are used both to register with MsgDispatcher and as switch labels in
     * onReceiveNettyText, so renaming one changes both ends.
     */
    public static final String PUSH_GIFT_INCOME = "push_gift_income";
    public static final String END_1V1 = "end_1v1";
    public static final String END_MATCH = "end_match";
    public static final String BACKSTAGE_1V1 = "backstage_1v1";
    public static final String RISK_WARN = "risk_warn";
    public static final String PUSH_INCOME = "push_income";
    /**
     * Used when ConfigManager throws while reading the configured warning time.
     */
    public static final int DEFAULT_WARN_SECONDS = 10;
    /**
     * Bound to the main looper, and every view call is posted here.
     * removeCallbacksAndMessages(null) drops pending ping runnables and queued view updates alike.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Registration happens once per instance, all with first argument 1; onDestroy undoes all of
     * it with a single removeHandler(this).
     */
    public ZbP2pChattingPresenter(CallViewCallback view) {
        super(view.getLifecycle());
        this.view = view;

        MsgDispatcher.getInstance().addHandler(1, END_1V1, this);
        MsgDispatcher.getInstance().addHandler(1, END_MATCH, this);
        MsgDispatcher.getInstance().addHandler(1, PUSH_INCOME, this);
        MsgDispatcher.getInstance().addHandler(1, PUSH_GIFT_INCOME, this);
        MsgDispatcher.getInstance().addHandler(1, "change_balance", this);
        MsgDispatcher.getInstance().addHandler(1, RISK_WARN, this);
        MsgDispatcher.getInstance().addHandler(1, BACKSTAGE_1V1, this);
        MsgDispatcher.getInstance().addHandler(1, "action_receive_gift", this);
    }

    /**
     * Starts from a hard-coded fallback text, and the configured tip replaces it unless
     * getRiskWarnTip throws. It uses the application context, so it needs no view.
     */
    public static void showPoliteToast() {
        String toast = "请文明沟通！";
        try {
            toast = ConfigManager.getInstance().getRiskWarnTip();
        } catch (Exception e) {
            Logger.logException(e);
        }
        CustomToast.makeText(BaseApplication.getInstance(), toast, 1).show();
    }


    /**
     * Same pattern as showPoliteToast, but with the tip shown when the other side is warned.
     */
    public static void showViolationToast() {
        String toast = "对方违规，请文明沟通！";
        try {
            toast = ConfigManager.getInstance().getRiskWarnOtherSideTip();
        } catch (Exception e) {
            Logger.logException(e);
        }
        CustomToast.makeText(BaseApplication.getInstance(), toast, 1).show();
    }

    @Override
    public void onDestroy() {
        // Cancelling the subscriptions and then clearing uiHandler keeps a posted ping runnable
        // from starting a new request after destruction. Deregistering last stops new pushes from
        // arriving.
        super.onDestroy();
        unsubscribeAll(hangupSubscription, riskWarnSubscription, pingSubscription);
        uiHandler.removeCallbacksAndMessages(null);
        MsgDispatcher.getInstance().removeHandler(this);
    }

    /**
     * Sends reasonType 1 for a match and 0 otherwise: hangup(42, true) sends streamId 42 with
     * reasonType 1. Success and failure both call view.onBusinessSuccess(true), so the view moves
     * on either way, and exceptions thrown by the view are swallowed.
     */
    public void hangup(long streamId, boolean isMatch) {
        HangupReq req = new HangupReq();
        req.streamId = streamId;
        req.reasonType = isMatch ? 1 : 0;



        // Cancels an in-flight hangup so two overlapping calls cannot both reach the view.
        unsubscribeAll(hangupSubscription);
        hangupSubscription = ServiceCache.get(P2PApi.class).hangupCalling(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        Logger.logDebug(TAG, "TimeCheck --- hangupCalling onSuccess, streamId:" + streamId);
                        try {
                            view.onBusinessSuccess(true);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onResponseFailed(final int code, final String msg) {
                        super.onResponseFailed(code, msg);


                        Logger.logDebug(TAG, "TimeCheck --- hangupCalling onFailed, streamId:" + streamId + ", code:" + code + ", msg:" + msg);
                        // Failures are routed through the shared ResponseHandler before the view
                        // is told to continue.
                        ResponseHandler.instance.handleCodeMsg(code, msg);
                        try {
                            view.onBusinessSuccess(true);
                        } catch (Exception ignored){

                        }

                    }
                });
    }

    /**
     * The subscription is not stored, so onDestroy does not cancel this request; a plain
     * ModelResponseSubscriber handles the result.
     */
    public void reportAppBackground(long streamId, int duration) {
        ServiceCache.get(P2PApi.class).reportAppBackground(streamId, duration).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber());
    }

    /**
     * Runs on the app executor's thread, so code running there must post to uiHandler before
     * touching the view.
     */
    public final void runInBackground(Runnable runnable) {
        BaseApplication.getApp().getAppExecutors().getExecutor().execute(runnable);
    }

    /**
     * Sends one ping, and PingCallback schedules the next one, so pings repeat about 5 s after
     * each response. pingCnt and hasJoinedChannel are passed on unchanged; hasJoinedChannel is
     * read here only for the log line.
     */
    public final void startPing(long streamId, int pingCnt, JoinStatus hasJoinedChannel) {
        pingStreamId = streamId;
        Logger.logDebug(TAG, "ping start, streamId:" + streamId + ", hasJoined:" + hasJoinedChannel.isJoined());
        pingSubscription = ServiceCache.get(P2PApi.class).ping(P2pPingReq.create(streamId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PingCallback(this, streamId, pingCnt, hasJoinedChannel));
    }

    /**
     * Entry point of the ping loop, starting at count 0.
     */
    public void ping(long streamId, JoinStatus hasJoinedChannel) {
        startPing(streamId, 0, hasJoinedChannel);
    }


    /**
     * Queried once per startPing, for logging.
     */
    public interface JoinStatus {
        boolean isJoined();
    }

    /**
     * Removes everything queued on uiHandler, including queued view updates. It stops the ping
     * loop only while a ping is waiting out its 5 s delay, not while a request is in flight.
     */
    public void clearPendingCallbacks() {
        uiHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Schedules the next ping after a success and retries after a failure,
     * unless the server answered with code 40034.
     */
    private static final class PingCallback extends ModelResponseSubscriber<P2pPingResp> {
        /**
         * Held strongly so the runnables can reach uiHandler and startPing.
         */
        private final ZbP2pChattingPresenter presenter;
        private final long streamId;
        /**
         * Copied from pingCnt and passed to the next startPing unchanged.
         */
        private final int attempt;
        private final JoinStatus joinStatus;

        private PingCallback(ZbP2pChattingPresenter presenter, final long streamId, final int pingCnt, JoinStatus joinStatus) {
            super();
            this.presenter = presenter;
            this.streamId = streamId;
            this.attempt = pingCnt;
            this.joinStatus = joinStatus;
        }

        @Override
        public void onResponseSucceed(final P2pPingResp pingResp) {
            super.onResponseSucceed(pingResp);
            presenter.uiHandler.postDelayed(new PingNextRunnable(this), 5000L);
        }

        @Override
        public void onResponseFailed(int code, String msg) {
            super.onResponseFailed(code, msg);
            Logger.logDebug("ZbP2pChattingPresenter", "ping failed, streamId:" + streamId + " code: " + code + ", msg:" + msg);
            ResponseHandler.instance.handleCodeMsg(code, msg);
            // For example, code 500 schedules a retry in 5 s, while code 40034 ends the loop with
            // no further ping.
            if (code != 40034) {
                presenter.uiHandler.postDelayed(new PingRetryRunnable(this), 5000L);
            }
        }

        /**
         * Both runnables call startPingFor with the callback's stored presenter, stream id, count
         * and join status.
         */
        private static final class PingNextRunnable implements Runnable {
            private final PingCallback callback;

            private PingNextRunnable(PingCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                startPingFor(callback.presenter, callback.streamId, callback.attempt, callback.joinStatus);
            }
        }

        private static final class PingRetryRunnable implements Runnable {
            private final PingCallback callback;

            private PingRetryRunnable(PingCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                startPingFor(callback.presenter, callback.streamId, callback.attempt, callback.joinStatus);
            }
        }
    }

    /**
     * Static bridge used by the nested runnables to restart a ping on the given presenter.
     */
    public static void startPingFor(ZbP2pChattingPresenter presenter, long streamId, int pingCnt, JoinStatus joinStatus) {
        presenter.startPing(streamId, pingCnt, joinStatus);
    }

    @Override
    public void onReceiveNettyText(String msg, final String action, int resultCode, long streamId) {
        Logger.logDebug(TAG, "onReceiveNettyText originAction:" + action + ", originCode: " + resultCode + ", groupId: " + streamId+"msg:"+msg);
        if (action == null) {
            return;
        }
        // Raw type shared by several cases; each of them casts getData() to the type it parsed.
        NettyMsgBody body;
        switch (action) {
            case PUSH_INCOME: {
                final NettyMsgBody<NettyIncome> income = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<NettyIncome>>() {
                }.getType());
                if (income == null || income.getData() == null) {
                    return;
                }
                // The task runs on the app executor, not on the thread that delivered the message;
                // isInactive is checked inside the task so a late message is dropped once the
                // presenter is inactive, and the view is called on the main thread.
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        if (isInactive()) {
                            return;
                        }
                        uiHandler.post(() -> view.onIncomeUpdate(income.getData().income));
                    }
                });
            }
            break;
            // Same flow as PUSH_INCOME, but it forwards the giftIncome field to
            // onGiftIncomeUpdate.
            case PUSH_GIFT_INCOME: {
                final NettyMsgBody<NettyIncome> income = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<NettyIncome>>() {
                }.getType());
                if (income == null || income.getData() == null) {
                    return;
                }
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        if (isInactive()) {
                            return;
                        }
                        uiHandler.post(() -> view.onGiftIncomeUpdate(income.getData().giftIncome));
                    }
                });
            }
            break;
            // Forwards the pushed streamId and code to onReceiveHangup. It posts straight to the
            // main thread with no isInactive check, and exceptions thrown by the view are
            // swallowed.
            case END_1V1: {
                final NettyMsgBody<NettyEndData> endOneV1 = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<NettyEndData>>() {
                }.getType());
                if (endOneV1 == null || endOneV1.getData() == null) {
                    return;
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.onReceiveHangup(endOneV1.getData().streamId, endOneV1.getData().code);
                        } catch (Exception ignored) {

                        }

                    }
                });
            }
            break;
            // Only a null body is checked, because no data is read: the view always gets
            // onReceiveHangup(0, 0).
            case END_MATCH: {

                NettyMsgBody<NettyEndData> endMatch = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<NettyEndData>>() {
                }.getType());
                if (endMatch == null) {
                    return;
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.onReceiveHangup(0, 0);
                        } catch (Exception ignored) {

                        }
                    }
                });
            }
            break;
            // For the non-publisher side, warnType 0 or 1 shows the warning image, warnType 2
            // shows the violation toast, and higher values do nothing. On the publisher side,
            // warnType 2 also toggles the engine flag, and the polite toast is shown for any
            // warnType.
            case RISK_WARN: {
                body = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<RiskWarnData>>() {
                }.getType());
                if (body == null || body.getData() == null) {
                    return;
                }
                RiskWarnData riskWarnData = (RiskWarnData) body.getData();
                int warnSeconds = DEFAULT_WARN_SECONDS;
                try {
                    // With a configured value of 10, the image hides after 10000 ms.
                    warnSeconds = ConfigManager.getInstance().getRiskWarnTime();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                if (!riskWarnData.isPublisher) {
                    if (riskWarnData.warnType < 2) {
                        // Multiplying by 1000L keeps the product in long arithmetic.
                        final long warnMillis = warnSeconds * 1000L;
                        uiHandler.post(() -> {
                        // Cancelling the earlier timer means the latest warning sets the hide
                        // time. With 10 s, warnings at t=0 and t=6 hide the image at t=16, not
                        // t=10.
                        unsubscribeAll(riskWarnSubscription);
                        if (view != null) {
                            view.onShowRiskWarnImg();
                        }

                        riskWarnSubscription = OneEmitter.emitOneDelayed(new Observer2<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                super.onNext(integer);
                                if (view != null) {
                                    view.onHideRiskWarnImg();
                                }

                            }
                        }, warnMillis);
                        });
                    } else if (riskWarnData.warnType == 2) {
                        // 对方收到警告
                        uiHandler.post(() -> showViolationToast());
                    }
                } else {
                    // This branch runs on the thread that delivered the message, not on uiHandler.
                    if (riskWarnData.warnType == 2) {
                        // 我收到警告
                        unsubscribeAll(publisherWarnSubscription);
                        // The timer that resets the flag is registered before the flag is set, and
                        // it is replaced on each new publisher warning.
                        publisherWarnSubscription = OneEmitter.emitOneDelayed(new Observer2<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                super.onNext(integer);
                                try {
                                    RtcEngineHolder.getInstance().getEngine().setRiskWarnActive(false, false);
                                } catch (Exception e) {
                                    Logger.logException(e);
                                }
                            }
                        }, warnSeconds * 1000L);
                        // Errors from RtcEngineHolder or the engine are logged, and processing
                        // continues to the toast.
                        try {
                            RtcEngineHolder.getInstance().getEngine().setRiskWarnActive(true, false);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    // The toast is posted to the main thread because this path is not already on
                    // it.
                    uiHandler.post(() -> showPoliteToast());
                }
            }
            break;
            // The view receives true only when the pushed type is 1; any other type yields false.
            case BACKSTAGE_1V1: {
                body = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<NettyEnterBackground>>() {
                }.getType());
                if (body == null || body.getData() == null) {
                    return;
                }
                final NettyEnterBackground enterBackground = (NettyEnterBackground) body.getData();
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        if (isInactive()) {
                            return;
                        }
                        uiHandler.post(() -> view.onOppositeEnterBackground(enterBackground.type == 1));
                    }
                });
            }
            break;
            // Only messages whose isBalanceUpdate() is true reach the view; others are parsed and
            // dropped.
            case "change_balance": {
                body = GsonHelper.fromJsonStringType(msg, new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                }.getType());
                if (body == null || body.getData() == null) {
                    return;
                }
                final BalanceChangeMsg balanceMsg = (BalanceChangeMsg) body.getData();
                if (balanceMsg.isBalanceUpdate()) {
                    runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            if (isInactive()) {
                                return;
                            }
                            uiHandler.post(() -> view.onBalanceChanged(balanceMsg.getBalance()));
                        }
                    });
                }
            }
            break;
            // The raw JSON string is forwarded unparsed, with no isInactive check, and exceptions
            // thrown by the view are swallowed.
            case "action_receive_gift": {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.onReceiveActionGift(msg);
                        } catch (Exception ignored) {

                        }
                    }
                });
            }
            break;
        }
    }
}
