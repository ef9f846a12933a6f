package app.camera3;

import android.hardware.Camera;

public class CameraCallbackAdapter implements AbstractCamera.FrameListener {

    public com.megvii.meglive_sdk.opengl.GLRenderer.RenderListener listener;

    public CameraCallbackAdapter(com.megvii.meglive_sdk.opengl.GLRenderer.RenderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFrame(byte[] data, Camera camera) {
        // Each frame is passed to the listener as is, with no copy; the listener must be set
        // before the first frame.
        listener.onPreviewFrame(data, camera);
    }
}
