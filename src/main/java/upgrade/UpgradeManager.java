package upgrade;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.system.SystemConfig;

import app.callback3.ConfigChecker;

/**
 * The upgrade check of the start-up: when the config's last version ("2.1.3" read as 213) is
 * newer than the installed version code, a dialog tells the user so.
 */
@RouterService(interfaces = ConfigChecker.class, key = "com.zebra.upgrade.UpgradeManager")
public class UpgradeManager implements ConfigChecker {

    @Override
    public boolean check(Activity activity, SystemConfig config, final Runnable onDone) {
        if (activity == null || activity.isFinishing() || config == null || config.upgradeInfo == null
                || config.upgradeInfo.lastVersion == null) {
            return false;
        }
        int lastVersion;
        try {
            lastVersion = Integer.parseInt(config.upgradeInfo.lastVersion.replaceAll("\\.", ""));
        } catch (NumberFormatException e) {
            return false;
        }
        if (lastVersion <= AppUtils.getAppVersionCode()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage(config.upgradeInfo.lastVersion)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (onDone != null) {
                        onDone.run();
                    }
                })
                .show();
        return true;
    }
}
