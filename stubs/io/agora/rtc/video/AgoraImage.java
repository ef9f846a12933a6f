// Stand-in for the Agora RTC SDK (io.agora.rtc): an image laid over a transcoded stream.
package io.agora.rtc.video;

public class AgoraImage {
    public String url;
    public int x;
    public int y;
    public int width;
    public int height;
    public int zOrder;
}
