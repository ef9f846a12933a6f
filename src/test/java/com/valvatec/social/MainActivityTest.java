package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.valvatec.social.setting.SettingActivity;
import com.zebra.biz_common.ResourceIds;
import com.zebra.home.HomeFragment;
import com.zebra.login.LoginActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.MomentFragment;
import com.zebra.moment.SignedIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.media.AppIds;
import mainres.MainResources;
import res.AppResources;
import server.Store;
import server.StubServer;

/** Main with its four tabs for a signed-in man, and the two ways out: log out in Settings, an expired session (30001). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Store.User user;

    /** The seeded man is signed in, as a login leaves him. */
    @Before
    public void signIn() throws Exception {
        user = SignedIn.as(SignedIn.MAN);
    }

    @After
    public void signOut() {
        LoginSession.clearSession();
    }

    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void theFourTabsSwitchAndBackReturnsHome() {
        MainActivity activity = startMain();
        assertTrue(activity.currentFragment instanceof HomeFragment);
        activity.findViewById(AppResources.Id.navMomentClick).performClick();
        assertTrue(activity.currentFragment instanceof MomentFragment);
        activity.findViewById(AppResources.Id.navImClick).performClick();
        assertEquals(2, activity.currentTab);
        assertTrue(activity.currentFragment instanceof com.solrodex.im.IMHomeFragment);
        activity.findViewById(AppResources.Id.navProfileClick).performClick();
        assertTrue(activity.currentFragment instanceof com.zebra.account.ProfileFragment);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.currentFragment.isVisible());

        activity.onBackPressed();
        assertEquals(0, activity.currentTab);
        assertTrue(activity.currentFragment instanceof HomeFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loggingOutInSettingsReturnsToLogin() throws Exception {
        MainActivity main = startMain();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(AppResources.Id.navProfileClick).performClick();
        ShadowLooper.idleMainLooper();
        main.currentFragment.requireView().findViewById(com.zebra.account.R.id.settingItem).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settings.findViewById(MainResources.Id.logoutBtn).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout_dialog");
        confirm.requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(0, LoginSession.getCurrentUid());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The server forgets the token: the next answer (30001) logs out with its prompt. */
    @Test
    public void anExpiredSessionLogsOut() throws Exception {
        StubServer.store().tokens.remove(user.token);
        MainActivity main = startMain();
        SignedIn.await(() -> LoginSession.getUserInfo() == null);
        assertTrue(ShadowToast.showedCustomToast("请重新登录", ResourceIds.ViewIds.toast_content)); // app.ui2.CustomToast: its own view
        assertTrue(main.isFinishing());
    }
}
