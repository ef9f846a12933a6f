// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.XKitInitOptions): the
// options a kit module starts with.
package com.netease.yunxin.kit.corekit;

import android.content.Context;

public interface XKitInitOptions {
    XKitLogOptions logOption(Context context);
}
