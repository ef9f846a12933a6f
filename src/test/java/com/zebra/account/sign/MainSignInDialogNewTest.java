package com.zebra.account.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valvatec.social.MainActivity;
import com.zebra.account.R;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Store;
import server.StubServer;

/** The daily sign-in that Main offers a man on its start. */
@RunWith(RobolectricTestRunner.class)
public class MainSignInDialogNewTest {

    @After
    public void stop() {
        LoginSession.clearSession();
        StubServer.stop();
    }

    @Test
    public void aManSignsInForTheDayFromMain() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        int balance = man.balance;
        // A phone can dial; without a dialer the app takes the device for an emulator and stops its start-up offers.
        android.content.pm.ResolveInfo dialer = new android.content.pm.ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:123456")), dialer);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedIn.await(() -> main.signInDialog != null && main.signInDialog.isShow());

        main.findViewById(R.id.iv_btn_bg).performClick();
        SignedIn.await(() -> man.signDays.size() == 1);
        assertTrue(man.balance > balance);
        SignedIn.await(() -> "签到成功".contentEquals(((TextView) main.findViewById(R.id.tv_result_tip)).getText()));
        assertEquals("签到成功", ((TextView) main.findViewById(R.id.tv_result_tip)).getText().toString());
    }
}
