package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Small text values kept on the device, in a named store (or the default one when the name is
 * null).
 */
public class StorageBridge {
    private static final String DEFAULT_STORE = "storage_bridge";

    private static SharedPreferences store(String name, Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(TextUtils.isEmpty(name) ? DEFAULT_STORE : name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, Context context, String key, String defaultValue) {
        return store(name, context).getString(key, defaultValue);
    }

    public static void putString(String name, Context context, String key, String value) {
        store(name, context).edit().putString(key, value).apply();
    }
}
