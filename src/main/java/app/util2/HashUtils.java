package app.util2;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * MD5 names for files and ids.
 */
public class HashUtils {

    public static String hash(String value) {
        return hashString(value);
    }

    public static String hashString(String value) {
        return CommonUtils.md5Hex((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
    }

    /** The hash of the name, keeping its extension. */
    public static String toFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return hashString(String.valueOf(System.currentTimeMillis()));
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? hashString(name) + name.substring(dot) : hashString(name);
    }
}
