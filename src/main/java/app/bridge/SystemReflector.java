/*
 * Gives shared access to static methods of EnvironmentChecks. Each method is looked up by name and
 * parameter types at call time and invoked with a null receiver. getInstance builds the single
 * instance under a lock, and the constructor points helperClass at EnvironmentChecks and makes its
 * declared constructors accessible. Every public method first checks helperClass, then looks up,
 * invokes and casts the helper's return value. On a reflection failure it prints the stack trace
 * and returns its fallback: an empty string, an empty list, false, 0 or -1.
 */
package app.bridge;

import android.content.Context;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import device.security.EnvironmentChecks;

/**
 * Wywołuje refleksyjnie statyczne metody klasy EnvironmentChecks.
 * Przy błędzie wywołania każda metoda zwraca wartość domyślną.
 */
public final class SystemReflector {

    /**
     * Set once by getInstance; being public and non-final, it can also be assigned from outside.
     */
    public static SystemReflector instance;
    /**
     * Every lookup targets this class. The constructor always sets it, so the null checks in each
     * method matter only if code later clears this public field.
     */
    public Class<?> helperClass;

    public SystemReflector() {
        helperClass = EnvironmentChecks.class;
        Constructor<?>[] decls = EnvironmentChecks.class.getDeclaredConstructors();
        // Only constructors are made accessible. Methods found through getMethod are public, so
        // invoking them needs no such step.
        AccessibleObject.setAccessible(decls, true);
    }

    /**
     * synchronized makes concurrent first calls share one instance instead of each building its
     * own.
     */
    public static synchronized SystemReflector getInstance() {
        if (instance == null) instance = new SystemReflector();
        return instance;
    }

    /**
     * Pobiera właściwość po kluczu przez getProperty klasy pomocniczej.
     */
    public final String getSystemProperty(String key) {
        if (helperClass == null) return "";
        try {
            // The name string and parameter types must match the helper's declaration exactly;
            // otherwise NoSuchMethodException leads to the empty-string fallback.
            Method probe = helperClass.getMethod("getProperty", String.class);
            // A null receiver works because the target is static, and the cast passes a null
            // result through unchanged.
            return (String) probe.invoke(null, key);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return "";
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return "";
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Sprawdza stan ładowania urządzenia przez helper class.
     * Zwraca 1 jeśli ładuje się, 0 w przeciwnym razie lub przy błędzie wywołania,
     * oraz 1 jeśli helper niedostępny.
     */
    public final int isCharging(Context ctx) {
        if (helperClass == null) return 1;
        try {
            Method method = helperClass.getMethod("checkIsChargging", Context.class);
            Object ret = method.invoke(null, ctx);
            return ((Boolean) ret).booleanValue() ? 1 : 0;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return 0;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return 0;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Wywołuje exec_cus klasy pomocniczej i zwraca wynik jako listę stringów.
     */
    public final List<String> execCustom(Context ctx, String arg) {
        // The empty list is the fallback for a missing helper and for each reflection failure. On
        // success the helper's own list object is returned, not this one.
        List<String> result = new ArrayList<>();
        if (helperClass == null) return result;
        try {
            Method method = helperClass.getMethod("exec_cus", Context.class, String.class);
            Object ret = method.invoke(null, ctx, arg);
            // The cast is unchecked: element types are not verified here, so a non-String element
            // only fails when a caller reads it.
            return (List<String>) ret;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return result;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return result;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Pobiera właściwość przez getCustomProperty klasy pomocniczej.
     */
    public final List<String> getCustomProperty(Context ctx, String key, List<String> extras) {
        List<String> result = new ArrayList<>();
        if (helperClass == null) return result;
        try {
            Method method = helperClass.getMethod("getCustomProperty",
                    Context.class, String.class, List.class);
            // extras is handed over as is, so the helper receives the caller's own list.
            Object ret = method.invoke(null, ctx, key, extras);
            return (List<String>) ret;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return result;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return result;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Sprawdza listę aplikacji przez checkAppList klasy pomocniczej.
     */
    public final List<String> filterAppList(Context ctx, List<String> packageNames) {
        List<String> result = new ArrayList<>();
        if (helperClass == null) return result;
        try {
            Method probe = helperClass.getMethod("checkAppList",
                    Context.class, List.class);
            Object ret = probe.invoke(null, ctx, packageNames);
            return (List<String>) ret;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return result;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return result;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Sprawdza listę plików względem ścieżki przez checkFilesByPath klasy pomocniczej.
     */
    public final List<String> findFilesByPath(String anchorPath, List<String> candidates) {
        List<String> result = new ArrayList<>();
        if (helperClass == null) return result;
        try {
            // Unlike the other lookups, this uses getDeclaredMethod. It finds methods declared on
            // EnvironmentChecks itself regardless of visibility, but not inherited ones.
            Method method = helperClass.getDeclaredMethod("checkFilesByPath",
                    String.class, List.class);
            Object ret = method.invoke(null, anchorPath, candidates);
            return (List<String>) ret;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return result;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return result;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Sprawdza czy plik istnieje wg helper class.
     */
    public final boolean fileExists(String path) {
        if (helperClass == null) return false;
        try {
            // Any failure to reach the helper counts as the file not existing.
            Method probe = helperClass.getMethod("checkFileExist", String.class);
            Object ret = probe.invoke(null, path);
            return ((Boolean) ret).booleanValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Pobiera typ ładowania urządzenia przez helper class.
     */
    public final int getChargingType(Context ctx) {
        // -1 is the fallback both when the helper is missing and when the call fails, so it cannot
        // be told apart from a helper that itself returns -1.
        if (helperClass == null) return -1;
        try {
            Method probe = helperClass.getMethod("checkCharggingType", Context.class);
            Object ret = probe.invoke(null, ctx);
            return ((Integer) ret).intValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Pobiera poziom ładowania przez helper class.
     */
    public final int getChargingLevel(Context ctx) {
        // Uses the same lookup and -1 fallback as getChargingType; only the method name differs.
        if (helperClass == null) return -1;
        try {
            Method probe = helperClass.getMethod("checkCharggingLevel", Context.class);
            Object ret = probe.invoke(null, ctx);
            return ((Integer) ret).intValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
