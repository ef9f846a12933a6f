// Stand-in for the Megvii liveness SDK's camera renderer (com.megvii.meglive_sdk, not served): only
// its listener, which gets each camera preview frame, is used by the app.
package com.megvii.meglive_sdk.opengl;

import android.hardware.Camera;

public class GLRenderer {

    public interface RenderListener {
        void onPreviewFrame(byte[] data, Camera camera);
    }
}
