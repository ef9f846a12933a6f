package app.reactive.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import app.reactive.hooks.RxPlugins;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {

    /**
     * A {@link Scheduler} which executes actions on the Android main thread.
     */
    public static final Scheduler MAIN_THREAD = RxPlugins.initScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            // MainHolder is loaded only when this runs, so an init handler that never calls the
            // callable avoids creating the main-looper Handler.
            return MainHolder.MAIN;
        }
    });

    /** Prevent instantiation. */
    public AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }

    /**
     * A {@link Scheduler} which executes actions on {@code looper}.
     */
    public static Scheduler fromLooper(Looper looper) {
        return fromLooperAsync(looper, false);
    }
    /**
     * A {@link Scheduler} which executes actions on {@code looper}.
     */
    @SuppressLint("NewApi")
    public static Scheduler fromLooperAsync(Looper looper, boolean async) {
        if (looper == null) throw new NullPointerException("looper == null");
        // With async true, posted messages are marked asynchronous and are not held back by
        // synchronization barriers in the looper's queue.
        return new HandlerScheduler(new Handler(looper), async);
    }

    /**
     * The decorate handler is applied on every call, so a handler set after class init still takes
     * effect.
     */
    public static Scheduler mainThread() {
        return RxPlugins.decorateScheduler(MAIN_THREAD);
    }

    public static final class MainHolder {
        public static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
