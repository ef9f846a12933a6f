/*
 * Stores and reads single values in one private SharedPreferences file, choosing the typed
 * accessor from the class of the value or the default. Both methods use the same file, so a value
 * put as one type is read back by passing a default of that same type.
 */
package app.camera2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {
    /**
     * The stored type follows value's runtime class. Anything other than Boolean, Float, Integer or
     * Long is cast to String, so other types throw ClassCastException. commit() writes
     * synchronously.
     */
    public static void putValue(Context context, String key, Object value) {
        // A null context makes the write a silent no-op.
        if (context == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("meglive_data", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Integer) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        } else {
            // A null value also lands here, since null matches none of the instanceof checks.
            edit.putString(key, (String) value);
        }
        edit.commit();
    }

    /**
     * The default's class picks the getter: 0 reads an int and 0L reads a long. A null or
     * unsupported default is returned without reading, and a stored value of another type makes
     * the typed getter throw ClassCastException.
     */
    public static Object getValue(Context context, String key, Object defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("meglive_data", Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue());
        }
        if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue());
        }
        if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, ((Integer) defaultValue).intValue());
        }
        if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, ((Long) defaultValue).longValue());
        }
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        return defaultValue;
    }
}
