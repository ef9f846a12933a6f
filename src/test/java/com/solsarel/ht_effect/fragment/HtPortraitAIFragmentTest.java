package com.solsarel.ht_effect.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.solsarel.ht_effect.utils.HtConfigTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The portrait page of the beauty panel, whose list is read from the saved config. */
@RunWith(RobolectricTestRunner.class)
public class HtPortraitAIFragmentTest {

    @Test
    public void aConfigThatCannotBeReadIsToastedAndItsLoadingThreadEnds() throws Exception {
        HtConfigTools.getInstance().init(RuntimeEnvironment.getApplication());
        HtConfigTools.getInstance().saveSegmentationConfig("{"); // a file cut short
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HtPortraitAIFragment()).commitNow();

        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("HtConfigTools".equals(thread.getName())) {
                thread.join(3000);
                assertFalse(thread.isAlive());
            }
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
