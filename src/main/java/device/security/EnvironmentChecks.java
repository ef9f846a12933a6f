/*
 * Gathers device environment facts (battery state, files, installed packages, shell output, system
 * properties) for callers that pass a check name or candidate list. Most methods first call a
 * holder's getInstance, which only makes sure that holder class is loaded, and then delegate to
 * the static helpers in LibraryChecks, HardwareChecks or ShellUtils. The list-returning checks put
 * an entry in the list only when something was found or flagged, so an empty list means nothing
 * was flagged or the name was not recognised. All state lives in the helper classes; these methods
 * keep none of their own.
 */
package device.security;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EnvironmentChecks {
    public static int getBatteryLevel(Context context) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        // Registering a null receiver for the sticky battery broadcast returns the last broadcast
        // Intent without subscribing, so no unregister is needed; -1 signals that no battery
        // broadcast is available.
        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent == null) {
            return -1;
        }
        return intent.getIntExtra("level", -1);
    }

    public static int getBatteryPlugged(Context context) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent == null) {
            return -1;
        }
        // The plugged extra reports the power source; -1 means the broadcast was missing or had no
        // such extra.
        return intent.getIntExtra("plugged", -1);
    }

    public static boolean fileExists(String fileName) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        return new File(fileName).exists();
    }

    public static List<String> filterFileMatches(String string, List<String> list) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        // Returns each candidate string that appears in at least one line of the named file,
        // listed once.
        return LibraryChecks.findMatchingEntries(string, list);
    }

    /**
     * Keeps the order of the input list and adds a duplicated package name once per occurrence if
     * it is installed.
     */
    public static List<String> filterInstalledPackages(Context context, List<String> list) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        List<String> outputArray = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (LibraryChecks.isPackageInstalled(context, list.get(i))) {
                outputArray.add(list.get(i));
            }
        }
        return outputArray;
    }

    public static boolean isCharging(Context context) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent != null) {
            int status = intent.getIntExtra("status", -1);


            // Only the charging and full statuses count as charging; a missing status extra (-1)
            // or any other status gives false.
            if (status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
                return false;
            }

            return true;
        }


        return false;
    }

    /**
     * The check name must be non-null, and an unrecognised name returns an empty list.
     */
    public static List<String> checkEnvironment(Context context, String string) {
        HardwareChecks.HardwareChecksHolder.getInstance();
        ArrayList<String> arrayList = new ArrayList<>();
        if (string.equals("PM_LIST_PACKAGE")) {
            ShellUtils.ShellUtilsHolder.getInstance();
            String execShell = ShellUtils.execShell("pm list package -3");
            // The element count after splitting on the prefix is added as text; for the output
            // "package:a\npackage:b\n" the split yields "", "a\n" and "b\n", so "3" is added,
            // while null or empty output adds "0".
            arrayList.add((!TextUtils.isEmpty(execShell) ? execShell.split("package:").length : 0) + "");
        } else if (string.equals("FIND_SU_BY_WHICH")) {
            ShellUtils.ShellUtilsHolder.getInstance();
            String systemWhichSu = ShellUtils.execShell("/system/bin/which su");
            ShellUtils.ShellUtilsHolder.getInstance();
            String whichSu = ShellUtils.execShell("which su");
            // The absolute /system/bin path is preferred, and the PATH lookup is used only when
            // the first one printed nothing.
            if (!TextUtils.isEmpty(systemWhichSu)) {
                arrayList.add(systemWhichSu);
            } else if (!TextUtils.isEmpty(whichSu)) {
                arrayList.add(whichSu);
            }
        } else if (string.equals("CHECK_DATA_DIR_PARENT_ACCESS")) {
            if (HardwareChecks.canAccessDataDirParent(context)) {
                arrayList.add("true");
            }
        } else if (string.equals("CHECK_APP_PATH_EQUALS")) {
            String absolutePath = context.getFilesDir().getAbsolutePath();
            String packageName = context.getPackageName();

            // Adds "false" only when the files directory matches neither standard layout, so for
            // package p an empty list means the path was /data/user/0/p/files or
            // /data/data/p/files.
            if (!absolutePath.equals("/data/user/0/" + packageName + "/files") && !absolutePath.equals("/data/data/" + packageName + "/files")) {
                arrayList.add("false");
            }
        }
        return arrayList;
    }

    public static List<String> checkItem(Context context, String string, List<String> list) {
        HardwareChecks.HardwareChecksHolder.getInstance();

        return HardwareChecks.checkItem(context, string, list);
    }

    public static List<String> checkItemNoFilter(Context context, String string) {
        HardwareChecks.HardwareChecksHolder.getInstance();

        // Passes a null candidate list, so it suits the hardware names that never read the list.
        return HardwareChecks.checkItem(context, string, null);
    }

    public static String getSystemProperty(String pro) {
        LibraryChecks.LibraryChecksHolder.getInstance();
        ShellUtils.ShellUtilsHolder.getInstance();
        String systemPropertyByCmd = ShellUtils.readSystemProperty(pro);
        // For ro.secure only the value "0" is passed through and any other value becomes null;
        // other properties come back as read, or null when the read fails.
        if (pro.equals("ro.secure") && systemPropertyByCmd != null) {
            if (!"0".equals(systemPropertyByCmd)) {
                systemPropertyByCmd = null;
            } else {
                systemPropertyByCmd = "0";
            }
        }
        return systemPropertyByCmd;
    }
}
