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
        long made = System.currentTimeMillis() / 1000;
        card.put("endTime", made + 3600);
        man.cards.add(card);

        MelmeRaActivity page = Robolectric.buildActivity(MelmeRaActivity.class).setup().get();
        SignedIn.await(() -> page.findViewById(R.id.tv_desc) != null);
        TextView desc = page.findViewById(R.id.tv_desc);
        assertEquals("免费视频通话卡", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        String before = desc.getText().toString();
        // the time left to the card's end: at most its hour, at least the hour less the seconds passed since it was made
        long passed = System.currentTimeMillis() / 1000 - made;
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("(\\d\\d):(\\d\\d):(\\d\\d)后过期").matcher(before);
        assertTrue(before, shown.matches());
        long seconds = Long.parseLong(shown.group(1)) * 3600 + Long.parseLong(shown.group(2)) * 60 + Long.parseLong(shown.group(3));
        assertTrue(before, seconds <= 3600 && seconds >= 3600 - passed - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(before, desc.getText().toString());

        page.findViewById(R.id.tv_action_1).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valvatec.social.MainActivity", next.getComponent().getClassName());
    }
}
