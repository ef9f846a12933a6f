/*
 * Mutable per-stream entry: index, screen region, enabled flag and timestamp.
 */
package app.rtc.events;

import android.graphics.Rect;

public  class VideoInfo2 {

    public int streamIndex;
    public Rect region;
    public boolean enabled;
    public long timestamp;

}
