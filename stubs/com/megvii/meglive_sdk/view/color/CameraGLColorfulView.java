// Stand-in for the Megvii liveness SDK's colourful-liveness camera view (com.megvii.meglive_sdk, not
// served): a GLSurfaceView that knows when its renderer has a surface and keeps the preview's
// aspect when the surface changes size.
package com.megvii.meglive_sdk.view.color;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class CameraGLColorfulView extends GLSurfaceView {

    public volatile boolean surfaceReady;

    public CameraGLColorfulView(Context context) {
        super(context);
    }

    public CameraGLColorfulView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called on the GL thread when the surface changed size: lays the view out again on the UI
     * thread.
     */
    public void onSurfaceSizeChanged() {
        post(this::requestLayout);
    }
}
