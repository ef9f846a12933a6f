package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solrodex.pay.model.PayInfo;
import com.zebra.hear.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Recharge and VIP purchases pay through PayManager: with the pay stand-ins no order is ever paid,
 * so every channel ends in onFailure and never in onSuccess.
 */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private final List<String> results = new ArrayList<>();
    private final PayCallback callback = new PayCallback() {
        @Override
        public void onSuccess(int payType) {
            results.add("paid " + payType);
        }

        @Override
        public void onFailure(int payType, String message) {
            results.add("unpaid " + payType);
        }
    };

    @After
    public void tearDown() {
        PayManager.getInstance().removeCallback(callback);
    }

    private static PayInfo order(String orderStr) {
        PayInfo info = new PayInfo();
        info.orderStr = orderStr;
        return info;
    }

    @Test
    public void alipayOrderEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.getInstance().addCallback(callback);
        PayManager.getInstance().pay(PayManager.PAY_ALIPAY, activity, order("alipay_sdk=1&sign=x"), null);
        long end = System.currentTimeMillis() + 5000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("unpaid 2"), results);
    }

    @Test
    public void wechatOrderAndEmptyOrderEndUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.getInstance().addCallback(callback);
        PayManager.getInstance().pay(PayManager.PAY_WECHAT, activity,
                order("{\"partnerId\":\"1\",\"prepayId\":\"p\",\"sign\":\"s\"}"), "wx_app");
        PayManager.getInstance().pay(PayManager.PAY_ALIPAY, activity, order(""), null);
        PayManager.getInstance().pay(PayManager.PAY_WECHAT, null, order("{}"), null);
        assertEquals(List.of("unpaid 1", "unpaid 2", "unpaid 1"), results);
    }

    @Test
    public void wechatResultPageClosedWithoutAnswerIsUnpaid() {
        PayManager.getInstance().addCallback(callback);
        ActivityController<WXPayEntryActivity> page = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        page.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(results.toString(), results.contains("unpaid 1"));
        assertTrue(!results.contains("paid 1"));
    }
}
