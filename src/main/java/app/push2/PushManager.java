/*
 * Keeps one PushManager per package name in a static map guarded by lock. getInstance prefers the
 * application context and keys by its package name, and getOrCreate builds a DefaultPushManager
 * the first time a package is requested and returns the cached one afterwards. The abstract
 * methods take a StreamLoader, a message callback, registration results and incoming payload
 * streams.
 */
package app.push2;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.push2.listeners.PushListener;
import app.push2.listeners.PushMessageCallback;

import app.streams.DefaultPushManager;

@Deprecated
public abstract class PushManager implements PushListener {

    public static final Map<String, PushManager> instances = new HashMap<>();
    public static final Object lock = new Object();

    public static PushManager getInstance(Context context) {
        // The application context is used when present; if it is null, the given context is kept.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        return getOrCreate(context, context.getPackageName());
    }

    public static PushManager getOrCreate(Context context, String packageName) {
        // The lookup and insert run under one lock, so concurrent callers of getOrCreate for one
        // package receive the same instance.
        synchronized (lock) {
            PushManager pushManager = instances.get(packageName);
            if (pushManager == null) {
                // Only the context of the first call for a package reaches the new instance; later
                // calls ignore theirs.
                pushManager = new DefaultPushManager(context, packageName);
                instances.put(packageName, pushManager);
            }
            return pushManager;
        }
    }

    public abstract void setStreamLoader(StreamLoader streamLoader);

    public abstract void setCallback(PushMessageCallback callback);

    public abstract void onRegistration(String type, String code);

    public abstract void onPayloadReceived(InputStream stream);
}
