/*
 * Keeps one lazily created manager that stores the last system config it loaded. startPolling
 * cancels any earlier poll, bumps a generation counter and takes the base URL from the name
 * provider when it has one. It then sends a request right away and again every 5 seconds, with
 * results delivered on the main thread. The first success from the current generation stores the
 * config, stops the ticks and notifies the callback. A failure only notifies, and the next tick
 * retries. getConfig returns null until a poll has succeeded.
 */
package com.zebra.biz_common.system;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import service.ServiceLocator;

import app.api.ServiceCache;

import app.contract.NameProvider;

import app.scheduler.Observer2;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

/**
 * 管理系统配置的刷新和使用。
 */
@Deprecated
public class SystemConfigManager {

    /**
     * Base address for the config service; startPolling replaces it with the name provider's value
     * when one is available, and fetchConfig uses whatever value it holds at call time.
     */
    public static String baseUrl = "https://api.service.example:8710/";
    public static volatile SystemConfigManager instance;
    public Subscription subscription;
    public SystemConfig config;
    /**
     * Bumped by each startPolling call; responses compare their captured value against it to drop
     * results from a poll that has since been replaced.
     */
    private volatile int pollGeneration;

    /**
     * Double-checked locking on the volatile instance, so only one manager is created even when
     * several threads ask at once.
     */
    public static SystemConfigManager getInstance() {
        if (instance == null) {
            synchronized (SystemConfigManager.class) {
                if (instance == null) {
                    instance = new SystemConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 每5秒请求一次系统配置，直到成功为止。
     */
    public void startPolling(SoftReference<ConfigCallback> callbackRef) {
        // Stops an earlier poll's ticks; any request that poll already sent is filtered out later
        // by the generation check.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        final int generation = ++pollGeneration;
        NameProvider nameService = ServiceLocator.getService(NameProvider.class);
        if (nameService != null && nameService.getName() != null) {
            baseUrl = nameService.getName();
        }
        // Ticks once at once and then every 5000 ms on the io scheduler, and each tick sends a new
        // request without waiting for the previous one. For example, a server that fails twice and
        // then succeeds is asked at about 0, 5 and 10 seconds.
        subscription = Observable.interval(0, 5000, TimeUnit.MILLISECONDS, Schedulers.io()).
                subscribe(new Observer2<Long>() {
                    @Override
                    public void onNext(Long s) {
                        super.onNext(s);
                        try {
                            ConfigService configService = ServiceCache.getCached(baseUrl, ConfigService.class);
                            configService.fetchSystemConfig()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ModelResponseSubscriber<SystemConfig>() {
                                        @Override
                                        public void onResponseSucceed(SystemConfig result) {
                                            super.onResponseSucceed(result);
                                            // Stale success: a later startPolling call has moved
                                            // pollGeneration on, say to 2 while this request holds
                                            // 1, so the result neither replaces config nor stops
                                            // the newer timer.
                                            if (generation != pollGeneration) {
                                                return;
                                            }
                                            config = result;
                                            subscription.unsubscribe();
                                            if (callbackRef != null) {
                                                // The callback is held through a SoftReference, so
                                                // it may already be cleared; in that case the config
                                                // is still stored, but nobody is notified.
                                                ConfigCallback callback = callbackRef.get();
                                                if (callback != null) {
                                                    callback.onConfigLoaded(result);
                                                }
                                            }
                                        }

                                        // A failure does not stop the ticks, so the next tick
                                        // retries, and the callback hears about each failure.
                                        @Override
                                        public void onResponseFailed(int errorCode, String msg) {
                                            super.onResponseFailed(errorCode, msg);
                                            if (callbackRef != null) {
                                                ConfigCallback callback = callbackRef.get();
                                                if (callback != null) {
                                                    callback.onConfigFailed();
                                                }
                                            }
                                        }
                                    });
                        } catch (Throwable e) {
                            // Errors thrown while building or sending the request are printed and
                            // swallowed, so the tick loop keeps running.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public SystemConfig getConfig() {
        return config;
    }

    /**
     * One-off request with no retry and no storage into config; the caller subscribes and chooses
     * the threads.
     */
    public Observable<ResultResponse<SystemConfig>> fetchConfig() {
        return ServiceCache.getCached(baseUrl, ConfigService.class).fetchSystemConfig();
    }

    public interface ConfigCallback {

        void onConfigLoaded(SystemConfig config);
        /**
         * Default no-op, so implementers only need to write onConfigLoaded.
         */
        default void onConfigFailed(){}
    }
}
