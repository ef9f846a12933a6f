package com.zebra.account.recharge.ui;

import static com.solrodex.im.IMHomeFragmentTest.find;
import static com.zebra.home.HomeFragmentTest.shows;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrodex.im.ui.MyChatP2PActivity;
import com.zebra.account.R;
import com.zebra.account.recharge.dialog.Has6RechargeChanceDialog;
import com.zebra.account.transaction.TransactionActivity;
import com.zebra.account.transaction.TransactionAdapter;
import com.zebra.gift.databinding.ViewGiftPanelBinding;
import com.zebra.gift.view.GiftPanelView;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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
        SignedIn.stop(null);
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

    /**
     * A gift the man can't pay (60003) opens the half-screen sheet over the chat: the server's packs,
     * Alipay chosen, the order made and left unpaid by the pay stand-in (no coins); the failure lifts
     * the sheet's one-second tap lock, so a second tap at once makes a new order.
     */
    @Test
    public void theHalfSheetFromAnUnpaidGiftMakesUnpaidAlipayOrders() throws Exception {
        StubServer.start(0, 0);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.balance = 0; // before the login that the app caches
        SignedIn.as(SignedIn.MAN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChatP2PActivity.class);
        intent.putExtra("chat_account_id", String.valueOf(SignedIn.WOMAN));
        MyChatP2PActivity chat = Robolectric.buildActivity(MyChatP2PActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        chat.chatFragment.onCustomActionClick(null, "gift_action");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the panel's one-second guard on opening the sheet
        ViewGiftPanelBinding panel = ViewGiftPanelBinding.bind(find(chat.getWindow().getDecorView(), GiftPanelView.class).getChildAt(0));
        // the pager shows from the start: the shop's gifts (the first one selected) come with the server's list
        SignedIn.await(() -> !com.solrodex.im.IMHomeFragmentTest.matching(panel.pager, "玫瑰").isEmpty());
        panel.sendText.performClick();
        HalfRechargeFragment[] sheet = {null};
        SignedIn.await(() -> (sheet[0] = half(chat)) != null && sheet[0].mSelectedPurchase != null);
        assertEquals(5, sheet[0].mAdapter.getItemCount() - 1); // the server's five packs and the 'more' cell

        sheet[0].mAlipayTv.performClick();
        sheet[0].mRechargeBtn.performClick();
        // the one-second lock held for good, however slow the run: the payment's failure comes on the main looper, not run since the tap
        java.lang.reflect.Field lock = BaseRechargeFragment.class.getDeclaredField("lastClickMills");
        lock.setAccessible(true);
        lock.setLong(sheet[0], Long.MAX_VALUE);
        // only that failure lets a tap through
        SignedIn.await(() -> {
            sheet[0].mRechargeBtn.performClick();
            return StubServer.store().orders.size() >= 2;
        });
        for (Store.Order order : StubServer.store().orders.values()) {
            assertEquals("alipay", order.channel);
            assertFalse(order.paid);
        }
        assertEquals(0, man.balance);
    }

    /** From the Mine tab's balance: an order the test itself pays is credited, and the server's balance push shows on the open page. */
    @Test
    public void aPaidOrdersBalancePushShowsOnThePage() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        com.zebra.account.ProfileFragmentTest.mineTab().balanceItem.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        SignedIn.await(() -> me.online && page.rechargeFragment.mSelectedPurchase != null);
        page.binding.rechargeBtn.performClick();
        SignedIn.await(() -> !StubServer.store().orders.isEmpty());
        int coins = me.balance;
        assertTrue(StubServer.payOrder(StubServer.store().orders.values().iterator().next().orderId));
        assertTrue(me.balance > coins);
        SignedIn.await(() -> app.media.NumberFormatter.formatInt(me.balance).contentEquals(page.binding.balanceTv.getText()));
    }

    /** The record button opens the coin records, which list the server's rows of the user: a paid recharge in, a spending out. */
    @Test
    public void theRecordButtonListsTheServersSpending() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        Store.Txn gift = new Store.Txn();
        gift.kind = "consume";
        gift.title = "送出礼物";
        gift.value = -10;
        gift.unit = "金币";
        gift.time = System.currentTimeMillis();
        me.txns.add(gift);
        for (int i = 0; i < 10; i++) me.txns.add(gift); // more rows than one screen
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        SignedIn.await(() -> page.rechargeFragment.mSelectedPurchase != null);
        page.binding.rechargeBtn.performClick();
        SignedIn.await(() -> !StubServer.store().orders.isEmpty());
        Store.Order order = StubServer.store().orders.values().iterator().next();
        assertTrue(StubServer.payOrder(order.orderId));
        page.binding.rechargeRecordBtn.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TransactionActivity records = Robolectric.buildActivity(TransactionActivity.class, next).setup().get();
        assertEquals("交易明细", ((TextView) records.findViewById(R.id.titleTv)).getText().toString());
        View list = records.getWindow().getDecorView();
        SignedIn.await(() -> shows(list, "送出礼物") && shows(list, "充值"));
        assertTrue(shows(list, "-10") && shows(list, "+" + order.coins));
        assertEquals(13, records.adapter.getItemCount()); // the rows and the list's end tip
        // scrolled to the end, the tip's row (a recycled one) shows only the tip
        androidx.recyclerview.widget.RecyclerView rows = records.findViewById(app.media.AppIds.Id.common_recyclerview);
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
        }
        TransactionAdapter.TransactionVh end = (TransactionAdapter.TransactionVh) rows.findViewHolderForAdapterPosition(12);
        assertTrue(end.binding.tvTip.isShown());
        assertEquals("", end.binding.transactionTitle.getText().toString() + end.binding.transValue.getText() + end.binding.transDate.getText());
        // scrolled back, each row shows its icon again (a reused one included)
        while (rows.canScrollVertically(-1)) {
            rows.scrollBy(0, -100);
            SignedIn.await(() -> iconsShown(rows));
        }
    }

    /** A pull on the coin records that the server answers without a list (no result) ends, and the records show empty. */
    @Test
    public void aRefreshAnsweredWithoutAListEnds() throws Exception {
        SignedIn.asNewWoman();
        try (AutoCloseable noList = noListServer()) {
            TransactionActivity records = Robolectric.buildActivity(TransactionActivity.class).setup().get();
            rx.Subscription first = records.presenter.subscription;
            records.refreshLayout.autoRefresh();
            SignedIn.await(() -> records.presenter.subscription != first && finished(records.refreshLayout));
            assertEquals(View.VISIBLE, records.emptyView.getVisibility());
        }
    }

    /** Whether the layout's refresh was finished (it may still be closing). */
    public static boolean finished(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        com.scwang.smart.refresh.layout.constant.RefreshState state = layout.getState();
        return state == com.scwang.smart.refresh.layout.constant.RefreshState.RefreshFinish
                || state == com.scwang.smart.refresh.layout.constant.RefreshState.None;
    }

    /** Points the app, until closed, at a server that answers every request with a success that carries no result. */
    public static AutoCloseable noListServer() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":10000,\"msg\":\"success\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("zebra.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return () -> {
            System.setProperty("zebra.server.url", StubServer.baseUrl());
            server.stop(0);
        };
    }

    /** Whether each row but the end tip shows its icon. */
    private static boolean iconsShown(androidx.recyclerview.widget.RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TransactionAdapter.TransactionVh row = (TransactionAdapter.TransactionVh) rows.getChildViewHolder(rows.getChildAt(i));
            if (!row.binding.tvTip.isShown() && (!row.binding.transIcon.isShown() || row.binding.transIcon.getDrawable() == null)) return false;
        }
        return true;
    }

    private static HalfRechargeFragment half(MyChatP2PActivity chat) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof HalfRechargeFragment && f.getView() != null) return (HalfRechargeFragment) f;
        }
        return null;
    }
}
