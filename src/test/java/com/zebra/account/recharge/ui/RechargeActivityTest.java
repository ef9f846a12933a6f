package com.zebra.account.recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zebra.account.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.pay.PayCallback;
import app.pay.PayManager;
import server.Store;
import server.StubServer;

/** The balance page loads the server's products; recharging creates an order that the pay stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void rechargeCreatesAnUnpaidOrder() throws Exception {
        Store.User man = Session.signIn("13900000003");
        int balance = man.balance;
        List<String> results = new ArrayList<>();
        PayCallback callback = new PayCallback() {
            @Override
            public void onSuccess(int payType) {
                results.add("paid");
            }

            @Override
            public void onFailure(int payType, String message) {
                results.add("unpaid");
            }
        };
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Session.await(() -> page.rechargeFragment.mSelectedPurchase != null);
        PayManager.getInstance().addCallback(callback);
        try {
            page.binding.rechargeBtn.performClick();
            Session.await(() -> !results.isEmpty());
        } finally {
            PayManager.getInstance().removeCallback(callback);
        }
        assertEquals(List.of("unpaid"), results);
        List<Store.Order> orders = new ArrayList<>();
        for (Store.Order o : StubServer.store().orders.values()) if (o.uid == man.uid) orders.add(o);
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).paid);
        assertEquals(balance, man.balance);
    }
}
