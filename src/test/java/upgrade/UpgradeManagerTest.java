package upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.valvatec.social.MainActivity;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.SignedIn;
import com.zebra.biz_common.system.SystemConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.callback3.ConfigChecker;
import server.StubServer;
import service.ServiceLocator;

/** The start-up upgrade check: only a newer last version than the installed 1.0.0 (100) prompts. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    /** Main, destroyed after the test so its image loads end with it. */
    private ActivityController<MainActivity> main;

    @After
    public void stopServer() {
        SignedIn.stop(main);
    }

    @Test
    public void onlyANewerLastVersionPromptsAndDismissingGoesOn() {
        Utils.init(RuntimeEnvironment.getApplication());
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        ConfigChecker checker = ServiceLocator.getService(ConfigChecker.class, "com.zebra.upgrade.UpgradeManager");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        SystemConfig config = new SystemConfig();
        config.upgradeInfo = new SystemConfig.UpgradeInfo();
        boolean[] done = new boolean[1];

        config.upgradeInfo.lastVersion = "1.0.0";
        assertFalse(checker.check(main, config, () -> done[0] = true));
        config.upgradeInfo.lastVersion = "beta";
        assertFalse(checker.check(main, config, () -> done[0] = true));
        assertNull(ShadowDialog.getLatestDialog());

        config.upgradeInfo.lastVersion = "1.0.1";
        assertTrue(checker.check(main, config, () -> done[0] = true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(done[0]);
    }

    @Test
    public void mainStartPromptsTheNewerVersionTheServerOffers() throws Exception {
        SignedIn.as(SignedIn.MAN);
        StubServer.store().lastVersion = "1.0.2";
        ConfigManager.getInstance().config = null; // a new process has none
        main = Robolectric.buildActivity(MainActivity.class).setup();

        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("1.0.2", message.getText().toString());
    }
}
