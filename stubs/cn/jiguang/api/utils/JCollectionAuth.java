// Stand-in for JCore (cn.jiguang, not served; native and cloud-bound): the privacy switch that
// allows or stops the SDK's data collection. Nothing is collected here either way.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean isAuth) {
    }
}
