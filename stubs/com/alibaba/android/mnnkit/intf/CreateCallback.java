// Stand-in for MNNKit's core (com.alibaba.android.mnnkit, not served): the answer to an
// asynchronous kit creation.
package com.alibaba.android.mnnkit.intf;

public interface CreateCallback<T> {
    void onSuccess(T instance);

    void onError(int code, Error error);
}
