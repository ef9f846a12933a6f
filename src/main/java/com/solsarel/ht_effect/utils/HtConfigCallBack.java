package com.solsarel.ht_effect.utils;

/**
 * Result of an HtConfigTools load: onSuccess on the main thread, onError on the loading thread.
 */
public interface HtConfigCallBack<T> {

    void onSuccess(T result);

    void onError(Exception e);
}
