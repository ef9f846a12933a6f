package com.valvatec.social.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zebra.account.security.DeleteAccountActivityTest.next;

import app.picturepicker.MmkvStore;
import app.ui2.CustomToast;

import com.valvatec.social.ZebraApplication;
import com.zebra.account.ProfileFragmentTest;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Settings from the Mine tab: do-not-disturb follows its label, and About shows the version and,
 * with the server's latest version installed, answers the update check with "latest".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class SettingActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void doNotDisturbAndUpdateCheck() throws Exception {
        SignedIn.as(SignedIn.MAN);
        ProfileFragmentTest.mineTab().settingItem.performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next()).setup().get();

        settings.settingBinding.doNotDisturbTv.performClick();
        assertTrue(settings.settingBinding.doNotDisturbSwitch.isChecked());
        assertTrue(MmkvStore.getInstance().getBoolean("zb_dnd", false));
        settings.settingBinding.doNotDisturbTv.performClick();
        assertFalse(MmkvStore.getInstance().getBoolean("zb_dnd", true));

        SignedIn.await(() -> ConfigManager.getInstance().getConfig() != null);
        settings.settingBinding.aboutTv.performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next()).setup().get();
        assertEquals("1.0.0", about.aboutUsBinding.appVersionTv.getText().toString());
        about.aboutUsBinding.versionCheck.performClick();
        assertEquals("已经是最新版本", ((CustomToast) ShadowToast.getLatestToast()).messageView.getText().toString());
    }

    /** Do-not-disturb on from before: reopened Settings shows it on, and a tap on its label turns it off. */
    @Test
    public void doNotDisturbStoredOnShowsOnAndATapTurnsItOff() throws Exception {
        SignedIn.as(SignedIn.MAN);
        MmkvStore.getInstance().putBoolean("zb_dnd", true);
        ProfileFragmentTest.mineTab().settingItem.performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
        assertTrue(settings.settingBinding.doNotDisturbSwitch.isChecked());
        settings.settingBinding.doNotDisturbTv.performClick();
        assertFalse(settings.settingBinding.doNotDisturbSwitch.isChecked());
        assertFalse(MmkvStore.getInstance().getBoolean("zb_dnd", true));
    }

    /** Upload log: the logs are zipped and put into the server's object store; the entry then says so and is spent. */
    @Test
    public void theLogsUploadToTheServer() throws Exception {
        SignedIn.as(SignedIn.MAN);
        ProfileFragmentTest.mineTab().settingItem.performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
        settings.settingBinding.tvUploadLog.performClick();
        SignedIn.await(() -> StubServer.store().uploads.keySet().stream().anyMatch(k -> k.startsWith("demo-bucket/log/")));
        SignedIn.await(() -> "上传成功".contentEquals(settings.settingBinding.tvUploadStatus.getText()));
        assertFalse(settings.settingBinding.tvUploadLog.isEnabled());
    }
}
