// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.NIMClient): the entry to the IM
// services, kept on this device by com.netease.nimlib.ImStore.
package com.netease.nimlib.sdk;

import com.netease.nimlib.ImStore;

public class NIMClient {

    public static <T> T getService(Class<T> service) {
        return ImStore.get().service(service);
    }

    public static StatusCode getStatus() {
        return ImStore.get().getStatus();
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
