/*
 * Looks up resource ids by name in the application's package, so callers can reach resources
 * without compile-time ids. getInstance builds one shared instance and fixes the package name from
 * the first context it sees; later contexts are ignored.
 */
package app.camera2;

import android.content.Context;

public final class ResourceHelper {
    public static Class<?> animClass;
    public static ResourceHelper instance;
    public static String packageName;
    public static Class<?> attrClass;
    public static Class<?> colorClass;
    public static Class<?> dimenClass;
    public static Class<?> drawableClass;
    public static Class<?> idClass;
    public static Class<?> layoutClass;
    public static Class<?> mipmapClass;
    public static Class<?> styleClass;
    public Context appContext;

    public ResourceHelper(Context context) {
        // Stores the application context rather than the given one, so the shared instance does
        // not hold on to a caller's activity.
        this.appContext = context.getApplicationContext();
    }

    public static ResourceHelper getInstance(Context context) {
        if (instance == null) {
            if (packageName == null) {
                packageName = context.getPackageName();
            }
            instance = new ResourceHelper(context);
        }
        return instance;
    }

    /**
     * Each lookup returns 0 when no resource of that name and type exists, as
     * Resources.getIdentifier does. For example, getStringId("title") resolves the string named
     * title.
     */
    public final int getStringId(String name) {
        return this.appContext.getResources().getIdentifier(name, "string", packageName);
    }

    public final int getRawId(String name) {
        return this.appContext.getResources().getIdentifier(name, "raw", packageName);
    }

    public final int getMipmapId(String name) {
        return this.appContext.getResources().getIdentifier(name, "mipmap", packageName);
    }

    public final int getDimenId(String name) {
        return this.appContext.getResources().getIdentifier(name, "dimen", packageName);
    }

    public final int getColorId(String name) {
        return this.appContext.getResources().getIdentifier(name, "color", packageName);
    }
}
