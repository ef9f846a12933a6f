/*
 * Process-wide static string map with no synchronization. get returns null for an unknown key, and
 * put replaces any earlier value.
 */
package app.camera2;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueStore {
    public static Map<String, String> cache = new HashMap<>();

    public static String get(String key) {
        return cache.get(key);
    }

    public static void put(String key, String value) {
        cache.put(key, value);
    }
}
