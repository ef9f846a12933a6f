package com.zebra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.valvatec.social.MainActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.AppSettings;
import app.buildinfo2.AppNetworkConfig;
import app.channel.ChannelHelper;
import app.config7.HomeResourceIds.HomeViewIds;
import server.Store;
import server.StubServer;

/**
 * The hello banner of users online now. Home shows it on the primary channel only (the code's own
 * rule; this build is published under another): this class runs as a build of that channel, which a
 * process reads once, so it has a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HelloBannerTest {

    /** The request settings of a build published under the primary channel. */
    public static class PrimaryChannel extends AppNetworkConfig {
        @Override
        public String getAppChannel() {
            return "lingyu";
        }
    }

    @After
    public void stop() {
        LoginSession.clearSession();
        SignedIn.stop(null);
    }

    @Test
    public void aManGreetsAWomanWhoJustCameOnlineFromTheBanner() throws Exception {
        ServiceLoader.put(AppSettings.class, "com.valvatec.social.router_impl.IInfoConfigImpl", PrimaryChannel.class, true);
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

    private static int greeted(long from, long to) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.from == from && m.to == to) n++;
        return n;
    }
}
