/*
 * Reads device identity data. getSerial caches a serial in cachedSerial, trying getSerialNumber
 * (Build.SERIAL, then the ro.serialno property through reflection) before falling back to
 * getAndroidId, and both record the winning source in serialSource. getHashedId caches a hash of
 * per-character counts, and readCpuSerial scans /proc/cpuinfo.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.TreeMap;

import app.AppContextBase;

public class DeviceUtils {
    
    public static String cachedHashedId;
    /**
     * Holds getSerial's last non-empty answer; once set, neither getSerialNumber nor getAndroidId
     * runs again.
     */
    public static String cachedSerial;
    /**
     * Written by getSerialNumber only when a source returns a non-empty value, and by getAndroidId
     * whenever a context exists.
     */
    public static String serialSource;
    
    public static boolean isSamsung() {
        // getManufacturer maps a null MANUFACTURER to an empty string, and the substring test also
        // matches names with extra words around samsung.
        String manufacturerStr = getManufacturer().toLowerCase();
        return manufacturerStr.contains("samsung");
    }
    
    /**
     * 获取CPU序列号
     *
     * @return CPU序列号 读取失败为"0000000000000000"
     */
    @Deprecated
    public static String readCpuSerial() {
        String str = "";
        String Serial = "0000000000000000";
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);
            int lineCount = 1;
            // Scans at most 99 lines, since lineCount starts at 1 and the loop exits at 100.
            while (lineCount < 100) {
                str = input.readLine();
                if (str != null) {
                    if (str.indexOf("Serial") > -1) {
                        // Takes the trimmed text after the first colon of the first line
                        // containing Serial; for example 'Serial : 00ab12' gives '00ab12'.
                        Serial = str.substring(
                            str.indexOf(":") + 1, str.length()).trim();
                        break;
                    }
                } else {
                    break;
                }
                lineCount++;
            }
        } catch (Exception ex) {
            // Any failure starting the process or reading its output returns the default value.
            ex.printStackTrace();
        } finally {
            if (pp != null) {
                try {
                    // 销毁子进程
                    pp.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Serial;
    }
    
    /**
     * Returns the device serial, falling back to ANDROID_ID; the result is cached.
     *
     * @return serial or ANDROID_ID
     */
    public static String getSerial() {
        String serial;
        if (!TextUtils.isEmpty(cachedSerial)) {
            serial = cachedSerial;
        } else {
            serial = getSerialNumber();
            cachedSerial = serial;
        }
        // This second check covers the case where getSerialNumber found nothing, and ANDROID_ID is
        // cached instead; if that is also null or empty, the cache stays empty and the next call
        // retries both lookups.
        if (!TextUtils.isEmpty(cachedSerial)) {
            serial = cachedSerial;
        } else {
            cachedSerial = serial = getAndroidId();
        }
        return serial;
    }
    
    @Deprecated
    public static String getSerialSource() {
        return serialSource;
    }
    
    public static String getAndroidId() {
        final Context context = AppContextBase.getAppContext();
        if (context == null) {
            return null;
        }
        String androidId;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            androidId = Settings.Secure.getString(AppContextBase.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            androidId = Settings.Secure.getString(AppContextBase.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Set even when the ID just read is null.
        serialSource = "ANDROID_ID";
        return androidId;
    }
    
    public static String getManufacturer() {
        String manufacturerStr = Build.MANUFACTURER;
        if (manufacturerStr == null) {
            manufacturerStr = "";
        }
        return manufacturerStr.trim();
    }
    
    @Deprecated
    public static String getHashedId(String seed) {
        try {
            if (cachedHashedId == null) {
                // The TreeMap's string form is hashed, so character order in the seed does not
                // matter: 'aba' and 'baa' both give {A=2, B=1}.
                cachedHashedId = HashUtils.hashString(countChars(seed).toString());
            }
            return cachedHashedId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    @Deprecated
    public static TreeMap<Character, Integer> countChars(String seed) {
        TreeMap<Character, Integer> map = new TreeMap<>();
        try {
            int count;
            // Upper-casing makes 'a' and 'A' share one count; a null seed throws inside the try
            // and an empty map is returned.
            for (char ch : seed.toUpperCase().toCharArray()) {
                count = map.containsKey(ch) ? map.get(ch) : 0;
                map.put(ch, ++count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
    
    @Deprecated
    public static String getBuildSerial() {
        return Build.SERIAL;
    }
    
    /**
     * get device serial number ,
     *
     * @return serial number
     */
    @Deprecated
    public static String getSerialNumber() {
        String serialNumber = null;
        try {
            serialNumber = getBuildSerial();
            if (!TextUtils.isEmpty(serialNumber)) {
                serialSource = "Build.SERIAL";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The reflective lookup runs when Build.SERIAL is empty or reads unknown; the static
            // get ignores its receiver.
            if (TextUtils.isEmpty(serialNumber) || "unknown".equalsIgnoreCase(serialNumber)) {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                serialNumber = (String) get.invoke(c, "ro.serialno");
                if (!TextUtils.isEmpty(serialNumber)) {
                    serialSource = "ro.serialno";
                }
            }
        } catch (Exception e) {
            // If Build.SERIAL was unknown and the lookup throws, unknown is returned and
            // serialSource still reads Build.SERIAL.
            e.printStackTrace();
        }
        
        return serialNumber;
    }
    
}
