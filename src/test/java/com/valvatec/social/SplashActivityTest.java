package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zebra.common.system.ConfigManager;
import com.zebra.login.LoginActivity;
import com.zebra.login.LoginPresenter;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.picturepicker.MmkvStore;
import res.AppResources;
import server.StubServer;

/** The start: ZebraApplication, then the splash with its version and the agreement dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void firstRun() {
        // The store outlives a test; each test starts as a first run, signed out.
        LoginSession.clearSession();
        MmkvStore.getInstance().putBoolean("pop_agreement", false);
    }

    private SplashActivity startSplash() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static DialogFragment dialog(SplashActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTheVersionThenTheAgreement() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZebraApplication);
        SplashActivity activity = startSplash();
        assertEquals("v1.0.0", ((TextView) activity.findViewById(AppResources.Id.tv_version)).getText().toString());
        DialogFragment agreement = dialog(activity, "user_agreement");
        assertNotNull(agreement);
        assertTrue(agreement.requireDialog().isShowing());
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        SplashActivity activity = startSplash();
        click(dialog(activity, "user_agreement"), com.zebra.login.R.id.user_agreement_refuse);
        DialogFragment again = dialog(activity, "user_agreement_reconfirm");
        assertNotNull(again);
        assertTrue(!activity.isFinishing());
        click(again, com.zebra.login.R.id.user_agreement_refuse);
        assertTrue(activity.isFinishing());
        assertTrue(!MmkvStore.getInstance().getBoolean("pop_agreement", false));
    }

    /** With no SIM one-click login is unavailable, so accepting goes on to the login screen. */
    @Test
    public void acceptingGoesOnToTheLoginScreen() {
        SplashActivity activity = startSplash();
        click(dialog(activity, "user_agreement"), com.zebra.login.R.id.user_agreement_accept);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(MmkvStore.getInstance().getBoolean("pop_agreement", false));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(dialog(activity, "user_agreement_reconfirm"));
    }

    /** A signed-in user starting with no server (the config can't be fetched) still goes on to Main. */
    @Test
    public void anActiveUserGoesToMainWhenTheConfigFails() throws Exception {
        SignedIn.as(SignedIn.MAN);
        StubServer.stop();
        ConfigManager.getInstance().config = null;
        SplashActivity activity = startSplash();
        Intent[] next = new Intent[1];
        SignedIn.await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** A banned account's quick login fails before the 2 s fallback: the ban dialog stays, no login screen opens over it. */
    @Test
    public void aBanBeforeTheFallbackKeepsItsDialog() {
        SplashActivity activity = startSplash();
        // the carrier's answer (a token, then the server's 10004) is given by hand: there is no SIM here
        activity.loginPresenter = new LoginPresenter(activity) {
            @Override
            public void startVerifyLogin(Context context, int timeout) {
            }
        };
        activity.startQuickLogin();
        activity.onLoginFailed(10004, "10001");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(dialog(activity, "forbidden_dialog"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }
}
