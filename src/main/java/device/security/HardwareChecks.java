/*
 * Runs named hardware and runtime probes and turns the notable outcomes into string entries.
 * checkItem dispatches on the check name to one probe: sensor count, camera flash, camera,
 * Bluetooth, light sensor, a cgroup shell read, a same-uid check, or one of three LibraryChecks
 * scans that take the candidate list. Each probe adds at most one entry, except the LibraryChecks
 * scans, which add every match. The cgroup probe shells out through ShellUtils, and the other
 * device probes query the SensorManager or PackageManager.
 */
package device.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class HardwareChecks {
    /**
     * The confs list is read only by the DYNAMIC_KEY, FRAME_CLASSLOADER and FRAME_STACK branches,
     * and an unknown name returns an empty list.
     */
    public static List<String> checkItem(Context context, String name, List<String> confs) {
        List<String> result = new ArrayList<>();
        if ("HARDWARE_SENSOR".equals(name)) {
            int i = getSensorCount(context);
            // Only a count above seven is reported, so 7 sensors give an empty list while 8
            // sensors give ["8"].
            if (i > 7) result.add(String.valueOf(i));
        } else if ("HARDWARE_LIGHT".equals(name)) {
            boolean res = hasCameraFlash(context);
            // Each feature branch adds "false" only when the feature is absent and stays empty
            // when it is present.
            if (!res) result.add(String.valueOf(res));
        } else if ("HARDWARE_CAMERA".equals(name)) {
            boolean res = hasCamera(context);
            if (!res) result.add(String.valueOf(res));
        } else if ("HARDWARE_BLUETOOTH".equals(name)) {
            boolean res = hasBluetooth(context);
            if (!res) result.add(String.valueOf(res));
        } else if ("HARDWARE_LIGHTSENSOR".equals(name)) {
            boolean res = hasLightSensor(context);
            if (!res) result.add(String.valueOf(res));
        } else if ("HARDWARE_CGROUP".equals(name)) {
            CgroupResult cgroupResult = getCgroupInfo();
            // Status 0 is produced only when the shell read returned null, and that case adds
            // "true".
            if (cgroupResult.status == 0) result.add(String.valueOf(true));
        } else if ("HARDWARE_SAMEUID".equals(name)) {
            SameUidCheck.getInstance();
            boolean res = SameUidCheck.hasSameUid();
            if (res) result.add(String.valueOf(res));
        } else if ("DYNAMIC_KEY".equals(name)) {
            LibraryChecks.LibraryChecksHolder.getInstance();
            result.addAll(LibraryChecks.findLoadedLibraries(confs));
        } else if ("FRAME_CLASSLOADER".equals(name)) {
            LibraryChecks.LibraryChecksHolder.getInstance();
            result.addAll(LibraryChecks.findLoadableClasses(confs));
        } else if ("FRAME_STACK".equals(name)) {
            LibraryChecks.LibraryChecksHolder.getInstance();
            result.addAll(LibraryChecks.findStackClasses(confs));
        }
        return result;
    }

    /**
     * Cgroup检测
     */
    public static CgroupResult getCgroupInfo() {
        ShellUtils.ShellUtilsHolder.getInstance();
        String cgroupInfo = ShellUtils.execShell("cat /proc/self/cgroup");

        // execShell returns null only when starting or feeding the shell failed, because any
        // completed read yields at least an empty string.
        if (cgroupInfo == null) return new CgroupResult(0, null);
        return new CgroupResult(2, cgroupInfo);
    }

    /**
     * 检查是否可以访问data目录的父目录
     */
    public static boolean canAccessDataDirParent(Context context) {
        try {
            String dataDirPath = context.getFilesDir().getAbsolutePath();

            // Going two levels up from the files directory, for example /data/user/0/p/files,
            // gives /data/user/0, the directory holding every app's data directory.
            File file = new File(dataDirPath + "/../..");

            file.toString();
            return file.canRead();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the path is reported as readable, the same result as a
            // successful access.
            return true;
        }
    }

    /**
     * 获取传感器数量
     */
    public static int getSensorCount(Context context) {
        return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size();
    }

    /**
     * 是否是具有闪光灯功能
     */
    public static boolean hasCameraFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 是否有摄像头
     */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 设备是否具有蓝牙的功能
     */
    public static boolean hasBluetooth(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    /**
     * 判断设备是否有光电传感器
     */
    public static boolean hasLightSensor(Context context) {
        return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT) != null;
    }

    private HardwareChecks() {
    }

    /**
     * The instance is created once when this holder class is initialised, and getInstance always
     * returns that same object.
     */
    public static final class HardwareChecksHolder {
        public static final HardwareChecks instance = new HardwareChecks();

        /**
         * 获取HardwareChecks实例
         */
        public static HardwareChecks getInstance() {
            return instance;
        }
    }
}
