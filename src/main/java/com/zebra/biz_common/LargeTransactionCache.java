/*
 * Holds large objects in one in-memory map and passes only a long id through Intent or Bundle
 * extras under TRANSACTION_ID_KEY. A sender calls putIntoIntent or putIntoBundle, which stores the
 * object under a fresh id and writes that id as the extra. The receiver reads the id back and
 * looks the object up. The get methods leave the entry in place, and the take methods with
 * needRemove true remove it. Entries stay in the map until removeById, a remove method, a removing
 * take or clear() drops them.
 */
package com.zebra.biz_common;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;

/**
 * Cache for large objects passed between components.
 * The object is stored here and only its id is put into the Intent/Bundle.
 */
public class LargeTransactionCache {

    public static final String TRANSACTION_ID_KEY = "LargeTransactionId";

    /**
     * Keys are the ids from newId; values are held strongly until removed, so an entry that is
     * never taken or removed stays for the life of the instance.
     */
    public final ArrayMap<Long, Object> store = new ArrayMap<>();

    public LargeTransactionCache() {
    }

    public static LargeTransactionCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public long getIdFromIntent(Intent intent) {
        return readLongExtra(TRANSACTION_ID_KEY, intent);
    }

    public long readLongExtra(String key, Intent intent) {
        // A missing extra reads as -1, which fetch then looks up like any other id, normally
        // finding nothing and returning null.
        return intent.getLongExtra(key, -1);
    }

    public long getIdFromBundle(Bundle bundle) {
        return readBundleLong(TRANSACTION_ID_KEY, bundle);
    }

    public long readBundleLong(String key, Bundle bundle) {
        return bundle.getLong(key, -1);
    }

    public void putIntoIntent(Object target, Intent intent) {
        // With a null intent nothing is stored, so the object is not cached at all.
        if (intent == null) return;

        intent.putExtra(TRANSACTION_ID_KEY, storeObject(target));
    }

    public void putIntoBundle(Object target, Bundle bundle) {
        if (bundle == null) return;

        bundle.putLong(TRANSACTION_ID_KEY, storeObject(target));
    }

    public long storeObject(Object target) {
        return putWithId(newId(), target);
    }

    /**
     * An existing entry under the same id is replaced.
     */
    public long putWithId(long id, Object target) {
        store.put(id, target);
        return id;
    }

    public long newId() {
        // Ids are nanoseconds since boot, so successive calls normally yield increasing, distinct
        // values.
        return SystemClock.elapsedRealtimeNanos();
    }

    public <T> T getFromIntent(Intent intent) {
        return fetch(getIdFromIntent(intent), false);
    }

    public <T> T getFromBundle(Bundle bundle) {
        return fetch(getIdFromBundle(bundle), false);
    }

    public <T> T takeFromIntent(Intent intent, boolean needRemove) {
        return fetch(getIdFromIntent(intent), needRemove);
    }

    public <T> T takeFromBundle(Bundle bundle, boolean needRemove) {
        return fetch(getIdFromBundle(bundle), needRemove);
    }

    public void removeFromIntent(Intent intent) {
        if (intent == null) return;
        removeById(getIdFromIntent(intent));
    }

    public void removeFromBundle(Bundle bundle) {
        if (bundle == null) return;
        removeById(getIdFromBundle(bundle));
    }

    public void removeById(long id) {

        try {
            store.remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The (T) cast is unchecked and erased, so a wrong target type throws ClassCastException at
     * the caller's assignment, outside this try. Only exceptions from the map access itself reach
     * the catch.
     */
    public <T> T fetch(long id, boolean needRemove) {

        try {
            if (needRemove) {
                return (T) store.remove(id);
            }
            return (T) store.get(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void clear() {
        store.clear();
    }

    /**
     * getInstance returns this single static instance; the public constructor still allows
     * separate caches with their own maps.
     */
    public static class InstanceHolder {
        public static final LargeTransactionCache instance = new LargeTransactionCache();

        public static LargeTransactionCache getInstance() {
            return instance;
        }
    }
}
