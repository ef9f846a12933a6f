package app.camera2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {
    /**
     * The stored type follows obj's runtime class. Anything other than Boolean, Float, Integer or
     * Long is cast to String, so other types throw ClassCastException. commit() writes
     * synchronously.
     */
    public static void putValue(Context context, String str, Object obj) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("meglive_data", Context.MODE_PRIVATE).edit();
        if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Float) obj).floatValue());
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Long) obj).longValue());
        } else {
            edit.putString(str, (String) obj);
        }
        edit.commit();
    }

    /**
     * The default's type picks the getter, so it must match how the value was stored. A null or
     * unsupported default is returned unchanged.
     */
    public static Object getValue(Context context, String str, Object obj) {
        if (context == null) {
            return obj;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("meglive_data", Context.MODE_PRIVATE);
        if (obj instanceof Boolean) {
            return sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue());
        }
        if (obj instanceof Float) {
            return sharedPreferences.getFloat(str, ((Float) obj).floatValue());
        }
        if (obj instanceof Integer) {
            return sharedPreferences.getInt(str, ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            return sharedPreferences.getLong(str, ((Long) obj).longValue());
        }
        if (obj instanceof String) {
            return sharedPreferences.getString(str, (String) obj);
        }
        return obj;
    }
}
