// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.InvocationFuture): the result of a
// service call, handed to the callback set on it.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
