package app.camera2;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and session fields logged when a detection starts.
 */
public class RequestParamsBuilder {

    private final Context context;

    public RequestParamsBuilder(Context context) {
        this.context = context;
    }

    public Map<String, Object> build(String bizToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz_token", bizToken == null ? "" : bizToken);
        params.put("did_v2", DeviceIdProvider.getDidV2(context));
        params.put("app", AppInfoUtils.getAppInfo(context));
        params.put("os", "android " + Build.VERSION.RELEASE);
        params.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("time", System.currentTimeMillis());
        return params;
    }
}
