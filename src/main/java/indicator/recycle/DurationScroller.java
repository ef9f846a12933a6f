/*
 * Scroller that gives every scroll the same length of time. Both startScroll overloads pass the
 * duration field to Scroller and ignore any duration the caller supplies. setDuration changes that
 * length for scrolls started afterwards.
 */
package indicator.recycle;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定滚动时长的Scroller
 */
public class DurationScroller extends Scroller {
    /**
     * In milliseconds, as Scroller expects; stays 800 until setDuration is called.
     */
    public int duration = 800;

    public DurationScroller(Context context) {
        super(context);
    }


    public int getFixedDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded, so callers cannot shorten or lengthen an individual
        // scroll.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }
}
