/*
 * Requests a payment order from the server and hands it to PayManager to start Alipay or WeChat
 * payment. startPay picks the endpoint by payType, builds a PayInfo from the response, and calls
 * PayManager.pay with the caller's activity. Failures show a toast on the UI thread. The presenter
 * registers itself as a PayManager callback in its constructor. It removes itself in onDestroy,
 * together with any pending order request.
 */
package com.zebra.account.recharge;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.solrodex.pay.model.PayInfo;
import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.account.recharge.api.RechargeService;
import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.Purchase;

import app.BaseApplication;

import app.api.ServiceCache;

import app.log2.Logger;

import app.pay.PayCallback;
import app.pay.PayManager;

import app.response.ResponseHandler;

import app.ui2.CustomToast;

import app.util2.GsonHelper;

import rx.schedulers.Schedulers;

import rx.Subscription;

import wechat.pay.WeChatPayResp;

/**
 * @Desc: 支付结果回调类
 */
public class RechargePresenter extends BaseLifecyclePresenter implements PayCallback {
    /**
     * Holds whichever order request is pending. Each startPay call unsubscribes it before choosing
     * a branch, so at most one order request runs at a time. For a payType other than 1 or 2, the
     * old request is dropped and nothing replaces it.
     */
    public Subscription paySubscription;

    public RechargePresenter(LifecycleOwner owner) {
        super(owner.getLifecycle());
        PayManager.getInstance().addCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(paySubscription);
        PayManager.getInstance().removeCallback(this);
    }

    /**
     * dialog is forwarded unchanged as the dialog query parameter. activity is captured by the
     * callbacks and passed to PayManager once the order arrives.
     */
    public void startPay(final FragmentActivity activity, Purchase purchase, final int payType, String dialog) {
        unsubscribeAll(paySubscription);

        // 2: Alipay, 1: WeChat
        if (payType == 2) {
            paySubscription = ServiceCache.get(RechargeService.class)
                    .requestAlipayOrder(purchase.channel, "10001", purchase.productId, "1", "1", dialog)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ModelResponseSubscriber<OrderInfo>() {
                        @Override
                        public void onResponseSucceed(final OrderInfo result) {
                            super.onResponseSucceed(result);
                            if (isInactive()) {
                                return;
                            }
                            if (result != null) {
                                final PayInfo payInfo = new PayInfo();
                                // For Alipay only the order string from alipayParams is needed,
                                // and the app id argument is left empty.
                                payInfo.orderStr = result.alipayParams;
                                PayManager.getInstance().pay(payType, activity, payInfo, "");

                            }
                        }

                        @Override
                        public void onResponseFailed(int code, String message) {
                            super.onResponseFailed(code, message);
                            final String msg = ResponseHandler.INSTANCE.handleCodeMsg(code, message);
                            // Exceptions from posting the toast are caught and logged so they do
                            // not escape the subscriber callback.
                            try {
                                ThreadUtils.runOnUiThread(() -> showToast(msg));
                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    });
        } else if (payType == 1) {
            paySubscription = ServiceCache.get(RechargeService.class)
                    .requestWechatOrder(purchase.channel, "10001", purchase.productId, "1", "1", "APP", dialog)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ModelResponseSubscriber<WeChatPayResp>() {
                        @Override
                        public void onResponseSucceed(final WeChatPayResp result) {
                            super.onResponseSucceed(result);
                            if (isInactive()) {
                                return;
                            }
                            if (result != null) {
                                final PayInfo payInfo = new PayInfo();
                                // For WeChat the whole response is serialized to JSON as the order
                                // string, and its appId is passed separately to PayManager.
                                payInfo.orderStr = GsonHelper.toJson(result);
                                PayManager.getInstance().pay(payType, activity, payInfo, result.appId);
                            }
                        }

                        @Override
                        public void onResponseFailed(int code, String message) {
                            super.onResponseFailed(code, message);
                            final String msg = ResponseHandler.INSTANCE.handleCodeMsg(code, message);
                            try {
                                ThreadUtils.runOnUiThread(() -> showToast(msg));
                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    });
        }
    }

    @Override
    public void onSuccess(int payType) {
    }

    @Override
    public void onFailure(int payType, String message) {
    }

    /**
     * Static, so the lambdas capture only the message. It shows the text through the application
     * instance rather than an activity.
     */
    private static void showToast(String message) {
        CustomToast.showText(BaseApplication.getInstance(), message);
    }
}
