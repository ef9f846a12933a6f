/*
 * A FrameLayout that passes its own touch events to a GestureDetector and forwards down and
 * single-tap events to an optional SimpleGestureListener. The other gestures are received but not
 * used.
 */
package com.zebra.p2p.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GestureContainer extends FrameLayout {

    public interface SimpleGestureListener {
        void onDown();

        void onSingleTapUp();
    }

    private GestureDetector gestureDetector;
    private SimpleGestureListener onSimpleGestureListener;

    public GestureContainer(Context context) {
        this(context, null);
    }

    public GestureContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors chain here, so the detector always exists before onTouchEvent
        // can run.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (null != onSimpleGestureListener) {
                    onSimpleGestureListener.onDown();
                }
                // Returning true for the down event makes onTouchEvent report the gesture as
                // handled, so this view keeps receiving the later events, including the one that
                // triggers onSingleTapUp.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (null != onSimpleGestureListener) {
                    onSimpleGestureListener.onSingleTapUp();
                }
                // Returning false lets the up event fall through to super.onTouchEvent as well.
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                    float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: the FrameLayout's own handling runs only when the detector returns false.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Passing null is allowed; each callback checks the listener before calling it.
     */
    public void setOnSimpleGestureListener(SimpleGestureListener onSimpleGestureListener) {
        this.onSimpleGestureListener = onSimpleGestureListener;
    }

}
