/*
 * Snaps a wheel list to one row at a time as PagerSnapHelper does, but with its own smooth
 * scroller whose speed and duration are tuned below. attachToRecyclerView keeps the list so that
 * createSnapScroller can reach its context and layout manager.
 */
package com.ixdeza.widget.wheel_menu.wheel;

import androidx.annotation.Nullable;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class WheelSnapHelper extends PagerSnapHelper {

    public final static int MAX_SCROLL_TIME = 1500;
    /**
     * 30 ms per inch: at 480 dpi that is 30 / 480 = 0.0625 ms per pixel, so 1000 px takes about 63
     * ms before the cap.
     */
    public static final float MS_PER_INCH = 30f;

    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a scroll direction no scroller is made, and the helper then gives up on snapping
        // from a fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                // Caps each scroll at 1500 ms. calculateTimeForDeceleration builds on this method,
                // so the cap applies before the deceleration time is stretched.
                return Math.min(MAX_SCROLL_TIME, super.calculateTimeForScrolling(dx));
            }

            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                int[] snapDistances = WheelSnapHelper.this.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // Uses the larger axis distance. A zero distance gives time 0, and the action is
                // then left unchanged.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

}
