/*
 * Base Disposable whose onDispose hook runs at most once, on the main thread: called directly when
 * dispose happens there, otherwise posted through AndroidSchedulers.mainThread().
 */
package app.reactive.main;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.reactive.android.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public abstract class MainThreadDisposable implements Disposable {

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }

    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of repeated or concurrent dispose calls reach
        // onDispose; later calls return without effect.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    public abstract void onDispose();
}
