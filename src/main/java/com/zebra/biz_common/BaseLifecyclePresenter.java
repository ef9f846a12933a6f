/*
 * Ties a presenter to an androidx Lifecycle: it registers itself as an observer when built,
 * removes itself on ON_DESTROY, and then runs the onDestroy hook for subclasses. Registration is
 * done on the main thread. When the presenter is built on another thread, the event is logged with
 * a stack trace and registration is posted to the main looper through mainHandler, which is later
 * reused to post removal.
 */
package com.zebra.biz_common;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.LogFactory;

import rx.Subscription;

public abstract class BaseLifecyclePresenter implements BaseContract.ILifecyclePresenter {
    public final Lifecycle lifecycle;
    @Nullable
    public Handler mainHandler;

    @SuppressLint("RestrictedApi")
    public BaseLifecyclePresenter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                lifecycle.addObserver(this);
            } else {
                // Created off the main thread: report it and register the observer via the main looper.
                LogFactory.create("CheckThread")
                        .addString("sub-flow", toString())
                        .addThrowable("stack", new RuntimeException())
                        .flush();
                mainHandler = new Handler(Looper.getMainLooper());
                // postAtFrontOfQueue returns false when the message cannot be enqueued, and a
                // regular post is then tried.
                if (!mainHandler.postAtFrontOfQueue(this::registerObserverDeferred)) {
                    mainHandler.post(this::registerObserver);
                }
            }
        }
    }

    private void registerObserver() {
        lifecycle.addObserver(this);
    }

    private void registerObserverDeferred() {
        lifecycle.addObserver(this);
    }

    @Nullable
    @Override
    public Lifecycle.State getLifecycleState() {
        return lifecycle != null ? lifecycle.getCurrentState() : null;
    }

    @Override
    public boolean isInactive() {
        Lifecycle.State state = getLifecycleState();
        // With no lifecycle there is no state, so the presenter counts as active.
        if (state == null) {
            return false;
        }
        return state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.DESTROYED;
    }

    public void unsubscribeAll(Subscription... subs) {
        if (subs == null)
            return;
        for (int i = 0; i < subs.length; i++) {
            Subscription subscription = subs[i];
            // Null entries and already-unsubscribed subscriptions are skipped, so passing the same
            // subscription twice is harmless.
            if (subscription != null && !subscription.isUnsubscribed())
                subscription.unsubscribe();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @SuppressLint("RestrictedApi")
    public void onDestroyInternal() {
        if (lifecycle != null) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                lifecycle.removeObserver(this);
            } else if (mainHandler != null) {
                mainHandler.postAtFrontOfQueue(this::unregisterObserver);
            }
        }
        // Runs on every destroy event, whether removal happened directly, was posted, or was
        // skipped.
        onDestroy();
    }

    private void unregisterObserver() {
        lifecycle.removeObserver(this);
    }

    public void onDestroy() {
    }
}
