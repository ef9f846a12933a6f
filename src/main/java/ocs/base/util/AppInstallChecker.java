package ocs.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether a package is installed on the device. */
public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
