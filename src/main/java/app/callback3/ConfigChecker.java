package app.callback3;

import android.app.Activity;

import com.zebra.biz_common.system.SystemConfig;

/**
 * The upgrade check, bound under "com.zebra.upgrade.UpgradeManager".
 */
public interface ConfigChecker {
    /**
     * Shows the upgrade dialog when config offers a newer version and returns true; onDone (may be
     * null) runs when that dialog is closed. Returns false when there is nothing to show.
     */
    boolean check(Activity activity, SystemConfig config, Runnable onDone);
}
