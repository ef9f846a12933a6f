package com.zebra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvatec.social.MainActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config7.HomeResourceIds.HomeViewIds;
import server.Store;
import server.StubServer;

/** Main's Home tab: the server's users in the list, and the accost button on a card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void stop() {
        LoginSession.clearSession();
        StubServer.stop();
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Main as the start opens it, its Home tab listing the server's users. */
    public static MainActivity mainWithList() throws Exception {
        app.session.UserSession.reset(); // a new process: no user service bound to an earlier test's server
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = main.getWindow().getDecorView();
        SignedIn.await(() -> shows(root, "小雨") && main.findViewById(HomeViewIds.itemHeartButton) != null);
        return main;
    }

    private static int sentBy(long from) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.from == from) n++;
        return n;
    }

    @Test
    public void aManAccostsAUserFromHisHomeList() throws Exception {
        SignedIn.as(SignedIn.MAN).portrait = "p/100003.jpg";
        MainActivity main = mainWithList();
        assertTrue(shows(main.getWindow().getDecorView(), "晴天"));

        main.findViewById(HomeViewIds.itemHeartButton).performClick();
        SignedIn.await(() -> sentBy(SignedIn.MAN) == 1);
        assertEquals(1, sentBy(SignedIn.MAN));
    }

    /** A woman without greetings is answered 40005 and sent to set them (/custom_message). */
    @Test
    public void anAccostWithoutGreetingsOpensTheGreetingSettings() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        MainActivity main = mainWithList();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(HomeViewIds.itemHeartButton).performClick();
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zebra.profile.custom_msg.ChatSettingSelectorActivity", next.getComponent().getClassName());
        assertEquals(0, sentBy(SignedIn.WOMAN));
    }

    /** The Home tab's task entry opens the reward centre. */
    @Test
    public void theTaskEntryOpensTheRewardCentre() throws Exception {
        SignedIn.as(SignedIn.MAN);
        MainActivity main = mainWithList();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(HomeViewIds.bg_quick_task).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zebra.account.reward.RewardCenterActivity", next.getComponent().getClassName());
    }

    /** Without location the nearby tab asks for it: its tip dialog and the open-location prompt. */
    @Test
    public void theNearbyTabAsksForLocation() throws Exception {
        SignedIn.as(SignedIn.MAN);
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        MainActivity main = mainWithList();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(HomeViewIds.homeVp)).setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(find(main.getWindow().getDecorView(), com.zebra.common.ui.dialog.OpenLocationPermissionTipDialog.class));
        assertTrue(main.findViewById(HomeViewIds.cl_location).isShown());
    }

    private static boolean find(View v, Class<?> type) {
        if (type.isInstance(v)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), type)) return true;
            }
        }
        return false;
    }
}
