// Stand-in for the Alipay SDK (com.alipay.sdk, not served; it pays through the Alipay app or
// Alipay's cloud, neither of which is here). No payment ever completes: every order is answered
// with resultStatus 4000 (payment failed), so the app's unpaid path runs.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
