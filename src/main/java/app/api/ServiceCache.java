/*
 * Caches one service instance per interface class name, together with the token it was created
 * with. getCached reuses the instance only while the stored token equals the requested key.
 * Otherwise create builds a new one through RemoteServiceFactory.getServiceWithToken and
 * overwrites both maps. Both maps are read and written under a lock on instanceCache, so the
 * instance and token stay a matching pair.
 */
package app.api;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import app.contract.NameProvider;

import service.ServiceLocator;

/**
 * 创建远程服务API的工厂类, 支持缓存
 */
public class ServiceCache {

    public static final ConcurrentHashMap<String, Object> instanceCache = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<String, String> tokenCache = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> serverClass) {
        // Passes a null key, so create falls back to the name from NameProvider as the token.
        return getCached(null, serverClass);
    }

    public static <T> T getCached(String key, Class<T> serverClass) {

        String classKey = serverClass.getName();

        Object instance;
        String token;
        synchronized (instanceCache) {
            instance = instanceCache.get(classKey);
            token = tokenCache.get(classKey);
        }

        // TextUtils.equals treats two nulls as equal and otherwise compares by content. A token
        // change, e.g. after a different user key, forces a new instance.
        if (instance == null || !TextUtils.equals(token, key)) {
            return create(key, serverClass);
        }

        return (T) instance;
    }

    public static <T> T create(String userKey, Class<T> serverClass) {

        NameProvider nameProvider = ServiceLocator.getService(NameProvider.class);

        String key = userKey == null ? nameProvider.getName() : userKey;

        // With no key available, it returns null and leaves both caches untouched.
        if (TextUtils.isEmpty(key)) return null;

        String classKey = serverClass.getName();
        T instance = RemoteServiceFactory.getServiceWithToken(serverClass, key);

        synchronized (instanceCache) {
            instanceCache.put(classKey, instance);
            tokenCache.put(classKey, key);
        }

        return instance;

    }
}
