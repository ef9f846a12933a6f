package app.camera2;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The liveness SDK's device id: made once and kept.
 */
public final class DeviceIdProvider {

    public static String getDidV2(Context context) {
        String id = ModelFileWriter.getDeviceId(context);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            ModelFileWriter.saveDeviceId(context, id);
        }
        return id;
    }
}
