// Stand-in for MMKV (com.tencent.mmkv; the served AAR needs its native libmmkv): the log levels.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
