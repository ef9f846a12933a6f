package com.solsarel.ht_effect.fragment;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.solsarel.ht_effect.utils.HtConfigTools;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The filter page of the beauty panel, whose list is read from the saved config. */
@RunWith(RobolectricTestRunner.class)
public class HtEffectFilterFragmentTest {

    @Test
    public void aConfigThatCannotBeReadIsToasted() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HtConfigTools.getInstance().init(application);
        Files.write(new File(application.getFilesDir(), "ht_config/effect_filter.json").toPath(),
                "{".getBytes(StandardCharsets.UTF_8)); // a file cut short
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HtEffectFilterFragment()).commitNow();

        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("HtConfigTools".equals(thread.getName())) thread.join(3000);
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
