package com.zebra.account.melmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zebra.account.R;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Store;
import server.StubServer;

/** The card bag lists the server's cards with a running expiry countdown; "use" follows the card's route. */
@RunWith(RobolectricTestRunner.class)
public class MelmeRaActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void cardCountsDownAndItsButtonRoutes() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", 1);
        card.put("title", "免费视频通话卡");
        card.put("buttonText", "去使用");
        card.put("mroute", "main_tab");
        card.put("extra", "{\"tab_str\":\"home\"}");
        card.put("endTime", System.currentTimeMillis() / 1000 + 3600);
        man.cards.add(card);

        MelmeRaActivity page = Robolectric.buildActivity(MelmeRaActivity.class).setup().get();
        SignedIn.await(() -> page.findViewById(R.id.tv_desc) != null);
        TextView desc = page.findViewById(R.id.tv_desc);
        assertEquals("免费视频通话卡", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        String before = desc.getText().toString();
        assertTrue(before, before.matches("00:59:5\\d后过期|01:00:00后过期"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(before, desc.getText().toString());

        page.findViewById(R.id.tv_action_1).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valvatec.social.MainActivity", next.getComponent().getClassName());
    }
}
