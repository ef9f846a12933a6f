package com.zebra.account.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zebra.account.R;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.CustomToast;

import com.zebra.home.HomeFragmentTest;
import com.solrodex.im.IMHomeFragmentTest;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/**
 * Diamonds to coins: the rule shown trades as the packs do; more than the income is refused on the
 * spot; an affordable pack is exchanged on the server and shows in the exchange records.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeHomeActivityTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the other channel's exchange: pick a pack, then the exchange button
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static String toast() {
        return ((CustomToast) ShadowToast.getLatestToast()).messageView.getText().toString();
    }

    @Test
    public void exchangeNeedsEnoughDiamonds() throws Exception {
        StubServer.start(0, 0);
        StubServer.store().user(SignedIn.WOMAN).income = 600; // known to the app from the sign-in on
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        IncomeHomeActivity page = Robolectric.buildActivity(IncomeHomeActivity.class).setup().get();
        SignedIn.await(() -> page.userInfo.incomeValue == 600 && page.exchangeVM.goldList.getValue() != null && page.ruleBean != null);
        com.zebra.account.income.model.ExchangeItem pack = page.exchangeVM.goldList.getValue().get(0);
        page.findViewById(R.id.iv_instructions).performClick(); // ⓘ shows the rule
        ShadowLooper.idleMainLooper();
        TextView rule = IMHomeFragmentTest.find(page.getWindow().getDecorView(), com.zebra.account.dialog.IncomeInstructionsDialog.class)
                .findViewById(R.id.exchangeIntroTv);
        assertTrue(rule.isShown() && rule.getText().toString().startsWith(pack.consumeDiamond + "钻石可兑换" + pack.coin + "金币"));
        rule.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        page.binding.pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Fragment gold = page.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = IMHomeFragmentTest.find(gold.getView(), RecyclerView.class);

        list.getChildAt(2).performClick(); // 1000 diamonds
        page.binding.exchangeButton.performClick();
        assertEquals("钻石余额不足，无法兑换", toast());
        assertEquals(600, woman.income);

        list.getChildAt(1).performClick(); // 500 diamonds for 500 coins
        page.binding.exchangeButton.performClick();
        SignedIn.await(() -> woman.income == 100);
        assertEquals(500, woman.balance);
        SignedIn.await(() -> toast().startsWith("兑换成功"));
        SignedIn.await(() -> page.userInfo.incomeValue == 100 && "100".contentEquals(page.binding.incomeValueText.getText()));

        // the exchange records list it, above more than a screen of pending withdrawals
        for (int i = 0; i < 8; i++) {
            java.util.Map<String, Object> withdrawal = new java.util.HashMap<>(woman.exchanges.get(0));
            withdrawal.put("title", "提现");
            withdrawal.put("status", "审核中");
            withdrawal.put("statusColor", "#FF9800");
            woman.exchanges.add(withdrawal);
        }
        page.binding.exchangeDetailButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zebra.account.transaction.ExchangeRecordActivity", records.getComponent().getClassName());
        Activity recordPage = Robolectric.buildActivity(com.zebra.account.transaction.ExchangeRecordActivity.class, records).setup().get();
        SignedIn.await(() -> HomeFragmentTest.shows(recordPage.getWindow().getDecorView(), "兑换金币"));
        // at the end a recycled row shows only the tip; back at the top 兑换金币 is not in a withdrawal's orange
        RecyclerView rows = recordPage.findViewById(app.media.AppIds.Id.common_recyclerview);
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
        }
        com.zebra.account.databinding.ItemExchangeRecordBinding end =
                ((com.zebra.account.transaction.ExchangeRecordAdapter.ExchangeRecordVh) rows.findViewHolderForAdapterPosition(9)).binding;
        assertTrue(end.tvTip.isShown() && !end.transIcon.isShown());
        assertEquals("", "" + end.transactionTitle.getText() + end.transValue.getText() + end.transStatus.getText() + end.transDate.getText());
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        TextView status = ((com.zebra.account.transaction.ExchangeRecordAdapter.ExchangeRecordVh) rows.findViewHolderForAdapterPosition(0)).binding.transStatus;
        assertEquals("已到账", status.getText().toString());
        assertTrue(status.getCurrentTextColor() != android.graphics.Color.parseColor("#FF9800"));
    }

    /** A pull on the exchange records that the server answers without a list (no result) ends, and the records show empty. */
    @Test
    public void aRefreshOfTheRecordsAnsweredWithoutAListEnds() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        try (AutoCloseable noList = com.zebra.account.recharge.ui.RechargeActivityTest.noListServer()) {
            com.zebra.account.transaction.ExchangeRecordActivity records =
                    Robolectric.buildActivity(com.zebra.account.transaction.ExchangeRecordActivity.class).setup().get();
            rx.Subscription first = records.presenter.requestSubscription;
            records.refreshLayout.autoRefresh();
            SignedIn.await(() -> records.presenter.requestSubscription != first
                    && com.zebra.account.recharge.ui.RechargeActivityTest.finished(records.refreshLayout));
            assertEquals(android.view.View.VISIBLE, records.emptyView.getVisibility());
        }
    }
}
