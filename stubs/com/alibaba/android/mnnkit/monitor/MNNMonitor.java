// Stand-in for MNNKit's monitor (com.alibaba.android.mnnkit, not served): it reports model load
// and inference times to Alibaba's cloud; here there is no such cloud, so the reports go to the
// log only.
package com.alibaba.android.mnnkit.monitor;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MNNMonitor {
    private static final String TAG = "MNNMonitor";

    public static void commitLoad(Context context, String modelName, String modelVersion, String modelFiles, boolean success, long costMillis, Map<String, String> sdkInfo) {
        Log.d(TAG, "load " + modelName + " v" + modelVersion + " [" + modelFiles + "] success=" + success + " " + costMillis + "ms " + sdkInfo);
    }

    public static void commitInference(Context context, String modelName, String modelVersion, String modelFiles, boolean success, long costMillis, Map<String, String> sdkInfo) {
        Log.d(TAG, "inference " + modelName + " v" + modelVersion + " success=" + success + " " + costMillis + "ms");
    }
}
