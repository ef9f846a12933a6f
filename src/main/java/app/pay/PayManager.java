package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.solrodex.pay.model.PayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts a payment with the pay client of the channel and tells every registered PayCallback how
 * it ended. payType 1 is WeChat (orderStr is the order json), 2 is Alipay (orderStr is the signed
 * order string).
 */
public class PayManager {
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;
    private static final String ALIPAY_SUCCESS = "9000";

    private static PayManager instance;

    private final List<PayCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayManager() {
        EventBus.getDefault().register(this);
    }

    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void addCallback(PayCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(PayCallback callback) {
        callbacks.remove(callback);
    }

    public void pay(int payType, Activity activity, PayInfo payInfo, String appId) {
        if (activity == null || payInfo == null || TextUtils.isEmpty(payInfo.orderStr)) {
            notifyFailure(payType, "order is empty");
            return;
        }
        if (payType == PAY_ALIPAY) {
            payWithAlipay(activity, payInfo.orderStr);
        } else {
            payWithWechat(activity, payInfo.orderStr, appId);
        }
    }

    private void payWithAlipay(Activity activity, String orderStr) {
        new Thread(() -> {
            Map<String, String> result = null;
            try {
                result = new PayTask(activity).payV2(orderStr, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Map<String, String> answer = result;
            mainHandler.post(() -> {
                if (answer != null && ALIPAY_SUCCESS.equals(answer.get("resultStatus"))) {
                    notifySuccess(PAY_ALIPAY);
                } else {
                    notifyFailure(PAY_ALIPAY, answer == null ? null : answer.get("memo"));
                }
            });
        }, "alipay").start();
    }

    private void payWithWechat(Activity activity, String orderJson, String appId) {
        try {
            JSONObject order = new JSONObject(orderJson);
            String id = TextUtils.isEmpty(appId) ? order.optString("appId") : appId;
            IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), id);
            api.registerApp(id);
            PayReq req = new PayReq();
            req.appId = id;
            req.partnerId = order.optString("partnerId");
            req.prepayId = order.optString("prepayId");
            req.packageValue = order.optString("packageValue");
            req.nonceStr = order.optString("nonceStr");
            req.timeStamp = order.optString("timestamp");
            req.sign = order.optString("sign");
            if (!api.sendReq(req)) {
                notifyFailure(PAY_WECHAT, "wechat unavailable");
            }
        } catch (Exception e) {
            notifyFailure(PAY_WECHAT, e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(WeChatPayResult result) {
        if (result.success) {
            notifySuccess(PAY_WECHAT);
        } else {
            notifyFailure(PAY_WECHAT, String.valueOf(result.code));
        }
    }

    private void notifySuccess(int payType) {
        for (PayCallback callback : callbacks) {
            callback.onSuccess(payType);
        }
    }

    private void notifyFailure(int payType, String message) {
        for (PayCallback callback : callbacks) {
            callback.onFailure(payType, message);
        }
    }
}
