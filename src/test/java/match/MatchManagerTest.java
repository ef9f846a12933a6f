package match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The speed-match state the matching screens share: a match window of three minutes that each
 * start renews, and a cancel that only acts while matching.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatchManagerTest.App.class)
public class MatchManagerTest {

    /** The program's Application as a side process: its modules and network (the stop reaches the server). */
    public static class App extends com.valvatec.social.ZebraApplication {
        @Override
        public boolean isMainProcess() {
            return false;
        }
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start(0, 0);
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        MatchManager.INSTANCE.stopMatching(false);
    }

    @Test
    public void matchingEndsAfterThreeMinutesWithoutAMatch() {
        MatchManager.INSTANCE.startMatching(42L, false);
        assertTrue(MatchManager.INSTANCE.isMatching());
        assertEquals(42L, MatchManager.INSTANCE.getStreamId());

        ShadowLooper.idleMainLooper(179, TimeUnit.SECONDS);
        assertTrue(MatchManager.INSTANCE.isMatching());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(MatchManager.INSTANCE.isMatching());
    }

    @Test
    public void aNewStartRenewsTheWindowAndCancelStopsIt() {
        MatchManager.INSTANCE.startMatching(1L, false);
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        MatchManager.INSTANCE.startMatching(2L, false);
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertTrue(MatchManager.INSTANCE.isMatching());
        assertEquals(2L, MatchManager.INSTANCE.getStreamId());

        MatchManager.INSTANCE.cancelMatching();
        assertFalse(MatchManager.INSTANCE.isMatching());
        ShadowLooper.idleMainLooper(200, TimeUnit.SECONDS);
        assertFalse(MatchManager.INSTANCE.isMatching());
    }
}
