// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.im.IMKitClient): the
// IM kit's application context.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.yunxin.kit.common.utils.ContextUtils;

public class IMKitClient {
    public static Context getApplicationContext() {
        return ContextUtils.getApplicationContext();
    }
}
