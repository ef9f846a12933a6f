package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.picturepicker.ReferrerReporter;

/**
 * The store's install broadcast reaches the manifest's receiver; a "(not set)" source is parsed at
 * once, any other only from its second broadcast on.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {

    @Test
    public void aNotSetSourceIsParsedAtOnceAnOtherOnlyOnItsSecondBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        Intent install = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName());
        assertTrue(shadowOf(app).hasReceiverForIntent(install));
        ReferrerReporter.referrerRetryCount = 0;

        app.sendBroadcast(new Intent(install).putExtra("referrer", "utm_source=(not%20set)&utm_medium=organic"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ReferrerReporter.referrerRetryCount);

        app.sendBroadcast(new Intent(install).putExtra("referrer", "utm_source=ads&gclid=g1"));
        app.sendBroadcast(new Intent(install).putExtra("referrer", "utm_source=ads&gclid=g1"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, ReferrerReporter.referrerRetryCount);
        assertEquals("g1", ReferrerReporter.parseQueryParams("utm_source=ads&gclid=g1&bad").get("gclid"));
    }
}
