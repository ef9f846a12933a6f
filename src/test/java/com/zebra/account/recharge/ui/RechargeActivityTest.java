package com.zebra.account.recharge.ui;

import static com.solrodex.im.IMHomeFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zebra.account.R;
import com.zebra.account.recharge.dialog.Has6RechargeChanceDialog;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;
import server.StubServer;

/**
 * The balance page: the server's products, WeChat chosen, the order made on the server and left
 * unpaid by the pay stand-in (no coins); leaving with a first-charge offer open shows its retention
 * dialog instead of closing.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void wechatOrderStaysUnpaidAndLeavingOffersTheFirstCharge() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        int coins = man.balance;
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals("余额", ((TextView) page.findViewById(R.id.titleTv)).getText().toString());
        SignedIn.await(() -> page.rechargeFragment.mSelectedPurchase != null);

        page.rechargeFragment.mWechatTv.performClick();
        page.binding.rechargeBtn.performClick();
        SignedIn.await(() -> !StubServer.store().orders.isEmpty());
        Store.Order order = StubServer.store().orders.values().iterator().next();
        assertEquals("weixin", order.channel);
        assertEquals(man.uid, order.uid);
        assertFalse(order.paid);
        assertEquals(coins, man.balance);

        page.onBackPressed();
        assertNotNull(find(page.getWindow().getDecorView(), Has6RechargeChanceDialog.class));
        assertFalse(page.isFinishing());
    }
}
