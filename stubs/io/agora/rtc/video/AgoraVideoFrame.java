// Stand-in for the Agora RTC SDK (io.agora.rtc): an external video frame (byte buffer or texture).
package io.agora.rtc.video;

public class AgoraVideoFrame {
    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int textureID;
    public boolean syncMode;
    public float[] transform;
    public javax.microedition.khronos.egl.EGLContext eglContext11;
    public byte[] buf;
    public int rotation;
}
