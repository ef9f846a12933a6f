// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.im.model.EventObserver).
package com.netease.yunxin.kit.corekit.im.model;

public interface EventObserver<T> {
    void onEvent(T event);
}
