// Stand-in for MNNKit's core (com.alibaba.android.mnnkit, not served): how the native detector
// turns its results, as the code number passed to inference.
package com.alibaba.android.mnnkit.entity;

public final class OutputMode {
    public final int code;

    public OutputMode(int code) {
        this.code = code;
    }
}
