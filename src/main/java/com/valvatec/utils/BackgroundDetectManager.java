/*
 * Tracks whether the app is in the foreground or background and passes each change to listeners.
 * Activity lifecycle callbacks keep a count of started activities. Process-wide events from
 * ProcessLifecycleOwner set the stopped and paused flags and call onForeground or onBackground. An
 * exit is reported when the main activity is destroyed with no started activities left and not
 * because of a configuration change. Each event goes to every listener in the set first, then to
 * the weakly held legacy callback if it is still reachable. Nothing fires until register is
 * called, which the startup initializer does.
 */
package com.valvatec.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public class BackgroundDetectManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final String TAG = "ActivityLifecycle";
    public boolean stopped;
    public boolean paused;
    /**
     * Created lazily by getInstance on its first call.
     */
    public static BackgroundDetectManager instance;
    @Deprecated
    public WeakReference<BackgroundCallback> callbackRef;
    /**
     * A copy-on-write set, so a listener can be added or removed while a notification loop runs
     * over its snapshot. Adding the same listener twice has no effect.
     */
    public final CopyOnWriteArraySet<BackgroundCallback> listeners = new CopyOnWriteArraySet<>();
    /**
     * Counts activities between onActivityStarted and onActivityStopped, never below zero. It is
     * read only when deciding whether an exit happened.
     */
    public int startedActivityCount;

    public interface BackgroundCallback {
        void onForeground();

        void onBackground();

        default void onExit() {
        }
    }

    private BackgroundDetectManager() {

    }

    public static BackgroundDetectManager getInstance() {
        if (instance == null) {
            instance = new BackgroundDetectManager();

        }
        return instance;
    }


    @Deprecated
    public void setCallback(BackgroundCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    /**
     * Changes only when register or unregister receives a non-null application. It says nothing
     * about the process lifecycle observer.
     */
    public boolean registered;

    /**
     * Activity callbacks are added only for a non-null application. The process lifecycle observer
     * is added on every call, even with null.
     */
    public void register(Application application) {

        if (application != null) {
            //register activity lifecycle callbacks.
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }

        //register the BackgroundDetectManager as what implements LifecycleObserver
        //for this process.

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Removes only the activity callbacks. The process observer stays attached, so foreground and
     * background events keep arriving after this.
     */
    public void unregister(Application application) {
        if (application != null) {
            registered = false;
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isPaused() {
        return paused;
    }

    public void addListener(BackgroundCallback callback) {
        listeners.add(callback);
    }

    // No output is produced here; the activity is only touched.
    public final void logLifecycle(Activity activity, String event) {

        // A null activity would throw NullPointerException here. It is caught and printed rather
        // than passed up to the lifecycle dispatcher.
        try {
            activity.getClass();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    public void removeListener(BackgroundCallback callback) {
        listeners.remove(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logLifecycle(activity, "onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logLifecycle(activity, "onActivityDestroyed");
        // Only an activity whose component class name matches this fixed string can trigger an
        // exit. Every other activity leaves isMainHome false.
        boolean isMainHome = false;
        // Example: the main activity is the only one, so its stop takes the count from 1 to 0 and
        // its destroy then fires onExit. A rotation sets isChangingConfigurations and skips it.
        if (activity.getComponentName() != null) {
            isMainHome = TextUtils.equals("chat.meme.inke.activity.MainActivity", activity.getComponentName().getClassName());
        }

        // The main activity went away with no started activities left: treat it as an exit.
        if (startedActivityCount <= 0 && isMainHome && !activity.isChangingConfigurations()) {
            // Listeners are notified before the legacy callback, the same order used for
            // foreground and background events.
            for (BackgroundCallback listener : listeners) {
                listener.onExit();
            }

            if (callbackRef != null) {
                BackgroundCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onExit();
                }
            }

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logLifecycle(activity, "onActivityPaused");
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        logLifecycle(activity, "onActivityPreCreated");
    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        logLifecycle(activity, "onActivityPreDestroyed");
    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {
        logLifecycle(activity, "onActivityPrePaused");
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        logLifecycle(activity, "onActivityPreResumed");
    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        logLifecycle(activity, "onActivityPreSaveInstanceState");
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        logLifecycle(activity, "onActivityPreStarted");
    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {
        logLifecycle(activity, "onActivityPreStopped");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logLifecycle(activity, "onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        logLifecycle(activity, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logLifecycle(activity, "onActivityStarted");
        // Each start is paired with a later stop, so the count is the number of activities
        // currently past onStart.
        startedActivityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logLifecycle(activity, "onActivityStopped");
        // Clamped to zero so that stops with no recorded start, such as activities started before
        // register ran, cannot push the count negative and block exit detection.
        if (--startedActivityCount < 0) {
            startedActivityCount = 0;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {
    }

    /**
     * ProcessLifecycleOwner sends ON_RESUME when the first activity resumes. Both flags are
     * cleared and onForeground is sent on every return to the app, including the first launch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        stopped = false;
        paused = false;
        for (BackgroundCallback listener : listeners) {
            listener.onForeground();
        }

        if (callbackRef != null) {
            BackgroundCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onForeground();
            }
        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {

    }

    /**
     * paused stays true until the next process ON_RESUME. stopped is left unchanged here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppPause() {
        paused = true;
    }

    /**
     * The process ON_STOP arrives after the last activity has stopped. It marks the app as in the
     * background, then notifies listeners and the legacy callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        stopped = true;
        Log.i(TAG, "onAppStop: ");


        for (BackgroundCallback listener : listeners) {
            listener.onBackground();
        }

        if (callbackRef != null) {
            BackgroundCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onBackground();
            }
        }
    }


}
