// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.im.provider.FetchCallback).
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
