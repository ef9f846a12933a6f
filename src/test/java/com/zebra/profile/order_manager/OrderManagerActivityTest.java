package com.zebra.profile.order_manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.ZebraApplication;
import com.zebra.account.ProfileFragmentTest;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/** A woman's call prices, from the Mine tab: the levels she has reached can be chosen, the server keeps her choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class OrderManagerActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void sheChoosesAReachedLevelAndALockedOneIsNotSent() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        // 60 paid call minutes behind her: level 2 is reached, level 3 is still locked
        Store.Call past = new Store.Call();
        past.streamId = 9_000_000 + me.uid;
        past.callee = me.uid;
        past.caller = SignedIn.MAN;
        past.state = 2;
        past.paidMinutes = 60;
        StubServer.store().calls.put(past.streamId, past);

        ProfileFragmentTest.mineTab().orderManagerItem.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderManagerActivity page = Robolectric.buildActivity(OrderManagerActivity.class, next).setup().get();
        RecyclerView prices = page.binding.callPriceRv;
        SignedIn.await(() -> prices.getAdapter().getItemCount() == 4);
        // the page's list lays out its rows as on a screen
        prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        prices.layout(0, 0, 1080, 1920);

        prices.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, me.priceId);

        prices.getChildAt(1).performClick();
        SignedIn.await(() -> me.priceId == 2);
        assertEquals(80, me.videoPrice);
    }
}
