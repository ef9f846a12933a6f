// Stand-in for MNNKit's core (com.alibaba.android.mnnkit, not served): the pixel format of an
// input frame, as the native code number passed to inference.
package com.alibaba.android.mnnkit.entity;

public final class InputFormat {
    public final int code;

    public InputFormat(int code) {
        this.code = code;
    }
}
