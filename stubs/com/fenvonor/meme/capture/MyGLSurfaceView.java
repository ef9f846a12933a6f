// Stand-in for the in-house capture widget library (com.fenvonor.meme.capture, not in the repo):
// the GL surface that StandaloneCapture draws the camera preview on.
package com.fenvonor.meme.capture;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

public class MyGLSurfaceView extends GLSurfaceView {

    public MyGLSurfaceView(Context context) {
        super(context);
    }

    /** Stops the GL thread's drawing and takes the surface off the screen. */
    public void destroy() {
        onPause();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
