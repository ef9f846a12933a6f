/*
 * FrameLayout whose children can be dragged: it remembers which child was under the finger at
 * touch down and, once the finger has moved at least mMinMoveStep pixels along either axis from
 * that point, intercepts the gesture and reports it to the registered OnMoveListeners. Down calls
 * onPreMove, each move after interception calls onMoveChanged with the offset from the down point,
 * and up or cancel calls onMoveFinish, while onOriginAction sees the raw events at each stage.
 * Interception is announced to an optional OnInterceptListener, and an optional dispatch listener
 * sees every event first.
 */
package com.ixdeza.widget.drag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

public class DragScaleView extends FrameLayout {
    /**
     * Default threshold in pixels before a drag counts as started; setMinMoveStep overrides it.
     */
    private static final int SMALLEST_MOVE = 50;

    public interface OnInterceptListener {
        void onIntercept(boolean intercept, MotionEvent event);
    }
    public interface OnMoveListener {
        default void onMoveChanged(View target, float eventX, float eventY, float dx, float dy){}
        default void onPreMove(View target, float eventX, float eventY){}
        default void onMoveFinish(View target, float eventX, float eventY){}
        default void onOriginAction(MotionEvent event, View target, float eventX, float eventY){}
    }

    public interface OnDispatchEventListener {
        void onDispatchEvent(MotionEvent event);
    }

    /**
     * Copy-on-write set: listeners can unregister from inside a callback without breaking the
     * loop, adding the same listener twice has no effect, and iteration follows insertion order.
     */
    private final CopyOnWriteArraySet<OnMoveListener> mOnMoveListeners;
    /**
     * Maps a pointer id to the child under it at ACTION_DOWN (null if none); entries are replaced
     * on the next down and never removed.
     */
    private final ArrayMap<Integer, View> mTouchViewHolder;
    private OnInterceptListener mOnInterceptListener;
    private OnDispatchEventListener mOnDispatchEventListener;
    /**
     * Set only at ACTION_DOWN, so every reported dx/dy is measured from the down point and every
     * finish call passes the down point.
     */
    private float mLastX, mLastY;
    /**
     * True once the threshold was crossed; reset on down and cancel but not on up.
     */
    private boolean mStartMove;
    private int mMinMoveStep = SMALLEST_MOVE;

    public DragScaleView(@NonNull Context context) {
        this(context, null);
    }

    public DragScaleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScaleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchViewHolder = new ArrayMap<>();
        mOnMoveListeners = new CopyOnWriteArraySet<>();
    }

    private void callbackMoveFinish(View target, float eventX, float eventY) {
        if (null != mOnMoveListeners && mOnMoveListeners.size() > 0) {
            for (OnMoveListener listener : mOnMoveListeners) {
                listener.onMoveFinish(target, eventX, eventY);
            }
        }
    }

    private void callbackOnMove(View target, float eventX, float eventY, float dx, float dy) {
        if (null != mOnMoveListeners && mOnMoveListeners.size() > 0) {
            for (OnMoveListener listener : mOnMoveListeners) {
                listener.onMoveChanged(target, eventX, eventY, dx, dy);
            }
        }
    }

    private void callbackOriginAction(MotionEvent event, View target, float eventX, float eventY) {
        if (null != mOnMoveListeners && mOnMoveListeners.size() > 0) {
            for (OnMoveListener listener : mOnMoveListeners) {
                listener.onOriginAction(event, target, eventX, eventY);
            }
        }
    }

    private void callbackPreMove(View target, float eventX, float eventY) {
        if (null != mOnMoveListeners && mOnMoveListeners.size() > 0) {
            for (OnMoveListener listener : mOnMoveListeners) {
                listener.onPreMove(target, eventX, eventY);
            }
        }
    }

    /**
     * Walks children from last to first, so the one drawn on top wins where they overlap;
     * getX/getY include translation, and edges are excluded.
     */
    private View getTouchedChild(float x, float y) {
        final int count = getChildCount();
        if (count <= 0) return null;
        for (int ndx = count; ndx > 0; ndx--) {
            View child = getChildAt(ndx - 1);
            if (child != null) {
                int width = child.getWidth();
                int height = child.getHeight();
                boolean check = x > child.getX()
                        && y > child.getY()
                        && x < child.getX() + width
                        && y < child.getY() + height;
                if (check) return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every event before normal dispatch, including events a child later consumes.
        if (null != mOnDispatchEventListener) {
            mOnDispatchEventListener.onDispatchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Id of the pointer that caused the action; -1 if the lookup throws, and that -1 then becomes
     * a key of its own in the map.
     */
    public int getPointerId(MotionEvent event) {
        int currentIndex = 0;
        try {
            currentIndex = event.getActionIndex();
            return event.getPointerId(currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean hasStartMove(){
        return mStartMove;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = ev.getX();
                mLastY = ev.getY();
                // Coordinates are relative to this view, the same space as the child X/Y compared
                // in getTouchedChild.
                View touchView = getTouchedChild(mLastX, mLastY);
                mTouchViewHolder.put(getPointerId(ev), touchView);
                mStartMove = false;

                if (null != mOnMoveListeners) {
                    // onPreMove is sent on every down, even when no child was hit (null target);
                    // listeners do their own filtering.
                    callbackPreMove(touchView, mLastX, mLastY);
                }

                if (null != mOnInterceptListener) {
                    // On down, the intercept listener hears false here and hears again with the
                    // framework result below.
                    mOnInterceptListener.onIntercept(false, ev);
                }
                callbackOriginAction(ev, touchView, mLastX, mLastY);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                callbackOriginAction(ev, mTouchViewHolder.get(getPointerId(ev)), mLastX, mLastY);

                if (null != mOnMoveListeners && mOnMoveListeners.size() > 0) {
                    // The threshold is checked per axis from the down point: with the default 50,
                    // a move of 30 right and 50 down is enough.
                    if (Math.abs(ev.getY() - mLastY) >= mMinMoveStep
                            || Math.abs(ev.getX() - mLastX) >= mMinMoveStep) {
                        mStartMove = true;
                        if (null != mOnInterceptListener) {
                            mOnInterceptListener.onIntercept(true, ev);
                        }
                        // Returning true makes the framework cancel the child's gesture and send
                        // later events to onTouchEvent; this early return also skips the final
                        // intercept callback.
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                View target = mTouchViewHolder.get(getPointerId(ev));
                // After interception, up goes to onTouchEvent instead, so this branch fires only
                // when mStartMove is true without an interception, as setStartMove allows.
                if (mStartMove) {
                    callbackMoveFinish(target, mLastX, mLastY);
                }
                callbackOriginAction(ev, target, mLastX, mLastY);
                break;
            }
            default:
                callbackOriginAction(ev, mTouchViewHolder.get(getPointerId(ev)), mLastX, mLastY);
                break;
        }

        // The framework default decides the result for every branch that falls through to here.
        boolean result = super.onInterceptTouchEvent(ev);
        if (null != mOnInterceptListener) {
            mOnInterceptListener.onIntercept(result, ev);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getActionMasked();
        View target = mTouchViewHolder.get(getPointerId(event));
        switch (eventAction) {
            case MotionEvent.ACTION_MOVE: {
                if (mStartMove) {
                    // dx/dy are measured from the down point, not from the previous move, while
                    // eventX/eventY give the current position. Example: down at x 100 and finger
                    // now at 160 gives dx 60.
                    callbackOnMove(target, event.getX(), event.getY(),
                            event.getX() - mLastX, event.getY() - mLastY);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mStartMove) {
                    // Finish passes the down point, not the point where the finger lifted.
                    callbackMoveFinish(target, mLastX, mLastY);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mStartMove) {
                    callbackMoveFinish(target, mLastX, mLastY);
                    mStartMove = false;
                }
                break;
            }
        }
        // Every event, handled or not, also goes to onOriginAction.
        callbackOriginAction(event, target, mLastX, mLastY);
        return super.onTouchEvent(event);
    }

    public void registerOnMoveListener(OnMoveListener listener) {
        mOnMoveListeners.add(listener);
    }
    public void setMinMoveStep(int min) {
        mMinMoveStep = min;
    }
    public void setOnDispatchEventListener(OnDispatchEventListener listener) {
        mOnDispatchEventListener = listener;
    }
    public void setOnInterceptListener(OnInterceptListener listener) {
        mOnInterceptListener = listener;
    }
    /**
     * Adds rather than replaces, the same as registerOnMoveListener.
     */
    public void setOnMoveListener(OnMoveListener listener) {
        mOnMoveListeners.add(listener);
    }
    /**
     * Lets callers force or clear the started state, which gates move and finish reports.
     */
    public void setStartMove(boolean start) {
        mStartMove = start;
    }

    public void unregisterOnMoveListener(OnMoveListener listener) {
        mOnMoveListeners.remove(listener);
    }
}
