package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zebra.account.R;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config7.HomeResourceIds;
import server.Store;
import server.StubServer;

/** What Main offers a man on its start, one after the other: the daily sign-in, then the 1-yuan pack. */
@RunWith(RobolectricTestRunner.class)
public class MainOffersTest {

    private Store.User man;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        man = SignedIn.as(SignedIn.MAN);
        // a new install: no user service bound to an earlier test's server, no offer shown yet
        app.session.UserSession.reset();
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        aPhone();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedIn.await(() -> main.signInDialog != null && main.signInDialog.isShow());
    }

    /** A phone can dial; without a dialer the app takes the device for an emulator and offers nothing. */
    public static void aPhone() {
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456")), dialer);
    }

    @After
    public void stop() {
        LoginSession.clearSession();
        StubServer.stop();
    }

    /**
     * He signs in for the day; on closing that, the 1-yuan pack is offered. The pay stand-in
     * answers unpaid: the order stays open, no coins, the offer stays up. Once the test pays it,
     * the pack's discounted video minutes are his: on his next start Home shows their badge.
     */
    @Test
    public void aManSignsInForTheDayThenIsOfferedTheOneYuanPack() throws Exception {
        int coins = man.balance;
        main.findViewById(R.id.iv_btn_bg).performClick();
        SignedIn.await(() -> man.signDays.size() == 1);
        assertTrue(man.balance > coins);
        SignedIn.await(() -> "签到成功".contentEquals(((TextView) main.findViewById(R.id.tv_result_tip)).getText()));

        main.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.tv_open).performClick(); // the teenager-mode tip comes between
        SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("discount_one") != null);
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("discount_one");
        assertNotNull(offer);

        int balance = man.balance;
        offer.requireView().findViewById(socialres.AppResources.Id.tv_confirm).performClick();
        SignedIn.await(() -> !StubServer.store().orders.isEmpty());
        Store.Order order = StubServer.store().orders.values().iterator().next();
        assertEquals(man.uid, order.uid);
        assertFalse(order.paid);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(balance, man.balance);
        assertTrue(offer.isAdded());

        assertTrue(StubServer.payOrder(order.orderId));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.await(() -> next.findViewById(HomeResourceIds.HomeViewIds.iv_video_discount_tip).getVisibility() == View.VISIBLE);
    }

    /** A free-call card granted since his last start: the free minutes are announced instead of the 1-yuan pack, once. */
    @Test
    public void freeMinutesGrantedAreAnnouncedBeforeAnyOffer() throws Exception {
        java.util.Map<String, Object> card = new java.util.LinkedHashMap<>();
        card.put("title", "免费视频通话卡");
        card.put("endTime", System.currentTimeMillis() / 1000 + 3600);
        man.cards.add(card);
        main.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.tv_open).performClick(); // the teenager-mode tip comes between
        SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("discount_free") != null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("discount_one"));
        assertEquals(1, man.cardsTold);
    }
}
