/*
 * Keeps values in one private SharedPreferences file and saves each one as a String. Numbers,
 * booleans and strings are turned into text with String.valueOf, and any other object is turned
 * into JSON with Gson. Reads parse that text back into the type of the default value passed in.
 * Every method works through the static sharedPreferences field, so init or one of the WithContext
 * methods must run first; otherwise the first call on the null field throws NullPointerException.
 * Writes go through SPCompat, which calls Editor.apply by reflection and falls back to commit.
 */
package com.solsarel.ht_effect.utils;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Map;

/**
* 功能：SharedPreferences工具
**/
public class SharedPreferencesUtil {

    /**
     * Name of the preferences file that init and the WithContext methods open.
     */
    public static final String FILE_NAME = "ht_cache";

    /**
     * 存储
     */
    public static <E> void putValue(@NonNull String key, @NonNull E value) {
        SharedPreferences.Editor sharedPreferences = SharedPreferencesUtil.sharedPreferences.edit();
        // Every branch stores a String, so true is saved as "true" and 5 as "5". Read these keys
        // with getValueOrDefault, because getBoolean or getInt on them would throw
        // ClassCastException.
        if (value instanceof String) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Integer) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Boolean) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Float) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Long) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Double) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else {
            // Any other type, such as a List or a bean, is saved as its Gson JSON text.
            Gson gson = new Gson();
            sharedPreferences.putString(key, gson.toJson(value));
        }
        SPCompat.applyEditor(sharedPreferences);
    }

    public static <E> void putValueWithContext(Context context, @NonNull String key, @NonNull E value) {
        // Replaces the shared static field, so later calls without a context use the preferences
        // loaded here.
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferences = SharedPreferencesUtil.sharedPreferences.edit();
        if (value instanceof String) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Integer) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Boolean) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Float) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Long) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else if (value instanceof Double) {
            sharedPreferences.putString(key, String.valueOf(value));
        } else {
            Gson gson = new Gson();
            sharedPreferences.putString(key, gson.toJson(value));
        }
        SPCompat.applyEditor(sharedPreferences);
    }

    /**
     * Objects that are not one of the wrapper types above are saved as JSON.
     */
    public static void putObject(String key, Object obj) {
        putValue(key, obj);
    }

    /**
     * 获取所有
     */
    public static Map<String, ?> getAll(Context context) {
        // The context is ignored, and the map comes from whatever file the field already holds.
        return sharedPreferences.getAll();
    }

    /**
     * 获取值
     */
    public static <E> E getValueOrDefault(@NonNull String key, @NonNull E defaultObject) {
        // The default is turned into text so that a missing key parses back to the default: with
        // default 0 and no key, value is "0" and the result is 0. A stored "abc" read with an
        // Integer default throws NumberFormatException, while Boolean.valueOf gives false for any
        // text except "true".
        String value = sharedPreferences.getString(key, String.valueOf(defaultObject));
        if (defaultObject instanceof String) {
            return (E) value;
        } else if (defaultObject instanceof Integer) {
            return (E) Integer.valueOf(value);
        } else if (defaultObject instanceof Boolean) {
            return (E) Boolean.valueOf(value);
        } else if (defaultObject instanceof Float) {
            return (E) Float.valueOf(value);
        } else if (defaultObject instanceof Long) {
            return (E) Long.valueOf(value);
        } else if (defaultObject instanceof Double) {
            return (E) Double.valueOf(value);
        } else {
            // Object keys are read with a null fallback, and Gson returns null for null input, so
            // a missing key gives null and not defaultObject.
            Gson gson = new Gson();
            return (E) gson.fromJson(sharedPreferences.getString(key, null), defaultObject.getClass());
        }
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        try {
            // The new instance only supplies the class for Gson, so clazz needs a no-argument
            // constructor that can be reached. Any failure is printed and null is returned.
            return (T) getValueOrDefault(key, clazz.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasKey(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * The context is ignored, just as in hasKey.
     */
    public static boolean containsKey(Context context, String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * 删除
     */
    public static void removeKey(Context context, String key) {
        // The context is ignored, and the key is removed from the file the field already holds.
        SharedPreferences.Editor sharedPreferences = SharedPreferencesUtil.sharedPreferences.edit();
        sharedPreferences.remove(key);
        SPCompat.applyEditor(sharedPreferences);
    }

    /**
     * 删除全部
     */
    public static void clear(Context context) {
        // Removes every key in that file, not only the keys this class wrote.
        SharedPreferences.Editor sharedPreferences = SharedPreferencesUtil.sharedPreferences.edit();
        sharedPreferences.clear();
        SPCompat.applyEditor(sharedPreferences);
    }

    public static SharedPreferences sharedPreferences;

    /**
     * 初始化
     */
    public static void init(Context context) {
        // Must be called before any method that has no context parameter.
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static <E> E getValueWithContext(Context context, @NonNull String key, @NonNull E defaultObject) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Parses the same way as getValueOrDefault, but reads the key again inside each branch.
        if (defaultObject instanceof String) {
            return (E) sharedPreferences.getString(key, String.valueOf(defaultObject));
        } else if (defaultObject instanceof Integer) {
            return (E) Integer.valueOf(sharedPreferences.getString(key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Boolean) {
            return (E) Boolean.valueOf(sharedPreferences.getString(key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Float) {
            return (E) Float.valueOf(sharedPreferences.getString(key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Long) {
            return (E) Long.valueOf(sharedPreferences.getString(key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Double) {
            return (E) Double.valueOf(sharedPreferences.getString(key, String.valueOf(defaultObject)));
        } else {
            Gson gson = new Gson();
            return (E) gson.fromJson(sharedPreferences.getString(key, null), defaultObject.getClass());
        }
    }


    /**
     * SP优化方法，用apply替换commit
     */
    public static class SPCompat {
        /**
         * Looked up once when the class loads, and null if Editor has no apply method.
         */
        private static final Method S_APPLY_METHOD = findApplyMethod();

        /**
         * apply updates memory at once and writes to disk in the background, while commit writes
         * synchronously. If invoke throws, the method falls through to commit.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (S_APPLY_METHOD != null) {
                    S_APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                // ignore error,use commit instead
            }
            editor.commit();
        }

        public static Method findApplyMethod() {
            try {
                // getMethod only finds the public apply with no parameters.
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // ignore error
            }
            return null;
        }
    }
}
