// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.XKitLogLevel).
package com.netease.yunxin.kit.corekit;

public enum XKitLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
