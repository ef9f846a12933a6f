package com.zebra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvatec.social.MainActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.channel.ChannelHelper;
import app.config7.HomeResourceIds.HomeViewIds;
import server.Store;
import server.StubServer;

/**
 * The hello banner of users online now and the garden entry. Home shows them on the primary channel only (the code's own
 * rule), the channel this build is published under.
 */
@RunWith(RobolectricTestRunner.class)
public class HelloBannerTest {

    @After
    public void stop() {
        LoginSession.clearSession();
        SignedIn.stop(null);
    }

    @Test
    public void aManGreetsAWomanWhoJustCameOnlineFromTheBanner() throws Exception {
        assertTrue(ChannelHelper.isPrimaryChannel());
        SignedIn.as(SignedIn.MAN).portrait = "p/100003.jpg";
        StubServer.store().user(SignedIn.WOMAN2).online = true;
        MainActivity main = HomeFragmentTest.mainWithList();
        View banner = main.findViewById(HomeViewIds.helloBanner);
        SignedIn.await(() -> banner.isShown() && HomeFragmentTest.shows(banner, "晴天"));
        assertTrue(HomeFragmentTest.shows(banner, "刚刚上线"));

        View hello = banner.findViewById(HomeViewIds.iv_sollatix);
        hello.performClick();
        SignedIn.await(() -> greeted(SignedIn.MAN, SignedIn.WOMAN2) == 1);
        // greeted: the banner swaps the button for the done mark
        SignedIn.await(() -> !hello.isShown());
        assertEquals(1, greeted(SignedIn.MAN, SignedIn.WOMAN2));
    }

    /** Home's garden entry follows the config: off, it is hidden; on, it shows and opens the garden's web page. */
    @Test
    public void homesGardenEntryOpensTheGarden() throws Exception {
        SignedIn.as(SignedIn.MAN);
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        assertTrue(!HomeFragmentTest.mainWithList().findViewById(HomeViewIds.bg_quick_game).isShown());

        StubServer.store().gardenShow = 1;
        loaded.clear();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add));
        SignedIn.await(() -> !loaded.isEmpty());
        MainActivity main = HomeFragmentTest.mainWithList();
        View garden = main.findViewById(HomeViewIds.bg_quick_game);
        assertTrue(garden.isShown());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        garden.performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next == null ? null : next.getExtras()), next != null && String.valueOf(next.getExtras()).contains("garden/home"));
    }

    private static int greeted(long from, long to) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.from == from && m.to == to) n++;
        return n;
    }
}
