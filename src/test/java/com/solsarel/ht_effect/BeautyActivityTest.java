package com.solsarel.ht_effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;

import app.ui2.CustomToast;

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

import server.StubServer;

/**
 * The beauty licence is checked online when Main starts; the licence client refuses, so the code's
 * failure toast shows and beauty stays uninitialised, while the beauty screen still opens from the
 * Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class BeautyActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t instanceof CustomToast && text.contentEquals(((CustomToast) t).messageView.getText())) return true;
        }
        return false;
    }

    @Test
    public void refusedLicenceShowsTheFailureToast() throws Exception {
        SignedIn.as(SignedIn.MAN);
        ProfileFragmentTest.mineTab().beautyItem.performClick();
        SignedIn.await(() -> toasted("美颜初始化失败"));
        assertFalse(BeautyUtil.INSTANCE.isInit());

        ShadowLooper.idleMainLooper();
        Intent beauty = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BeautyActivity.class.getName(), beauty.getComponent().getClassName());
        BeautyActivity page = Robolectric.buildActivity(BeautyActivity.class, beauty).setup().get();
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof BeautyFragment);
    }
}
