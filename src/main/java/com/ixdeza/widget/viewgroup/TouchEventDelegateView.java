/*
 * An invisible view that lets outside code take its touch events before the normal View handling.
 * dispatchTouchEvent first offers each event to a single delegate, then to one of two listener
 * sets chosen by action: ACTION_MOVE goes to the continuous set and every other action goes to the
 * discontinuous set. It falls back to super.dispatchTouchEvent only when none of them returns
 * true. The sets are created lazily on first registration and may stay null, which dispatch
 * tolerates.
 */
package com.ixdeza.widget.viewgroup;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.ArraySet;

/**
 * 这个类在DispatchTouchEvent中添加了对TouchEvent的处理, 可以通过设置代理或者注册回调的方式
 * 来处理TouchEvent。
 */
public class TouchEventDelegateView extends View {

    /**
     * Returning true consumes the event, so later listeners and the default View handling never
     * see it.
     */
    public interface TouchListener {
        boolean handleTouchEvent(MotionEvent event);
    }

    /**
     * Skipping super.draw means nothing is painted, not even a background; the view exists only to
     * receive touches.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        // do nothing
    }

    private TouchListener mOnDelegateTouchListener;

    /**
     * Null until the first register call. Being a set, it ignores a listener added twice, so each
     * listener is asked at most once per event.
     */
    @Nullable
    private ArraySet<TouchListener> mDiscontinuousTouchListeners;

    @Nullable
    private ArraySet<TouchListener> mContinuousTouchListeners;

    public TouchEventDelegateView(Context context) {
        this(context, null);
    }

    public TouchEventDelegateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchEventDelegateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Asks listeners in the set's own iteration order, which need not match registration order,
     * and stops at the first that returns true. A null or empty set gives false. If a listener
     * throws, the exception is swallowed, the remaining listeners are skipped and false is
     * returned, so the event still reaches the default handling.
     */
    private boolean dispatchEventToDelegate(ArraySet<TouchListener> delegates, MotionEvent ev) {
        try {
            if (delegates != null && !delegates.isEmpty()) {
                final int delegatesCount = delegates.size();
                for (int i = 0; i < delegatesCount; ++i) {
                    TouchListener delegate = delegates.valueAt(i);
                    if (delegate != null && delegate.handleTouchEvent(ev)) return true;
                }
            }
        } catch (Exception e) {
            // NOOP
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 优先级最高的
        if (mOnDelegateTouchListener != null
                && mOnDelegateTouchListener.handleTouchEvent(ev))
            return true;
        // 当没有注册回调的时候，走默认的流程
        if ((mDiscontinuousTouchListeners != null && !mDiscontinuousTouchListeners.isEmpty())
                || (mContinuousTouchListeners != null && !mContinuousTouchListeners.isEmpty())) {
            // ACTION_MOVE交给连续事件监听器，其余事件交给不连续事件监听器
            if (ev.getAction() != MotionEvent.ACTION_MOVE) {
                // getAction() includes the pointer index bits, so multi-touch actions such as
                // ACTION_POINTER_DOWN also differ from ACTION_MOVE and land here.
                if (dispatchEventToDelegate(mDiscontinuousTouchListeners, ev)) return true;
            } else {
                if (dispatchEventToDelegate(mContinuousTouchListeners, ev)) return true;
            }
        }
        // Reached when neither the delegate nor any listener consumed the event, or when both sets
        // are null or empty.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 注册一个不连续事件监听器
     *
     * @param listener 目标监听器
     */
    public void registerDiscontinuousTouchListener(TouchListener listener) {
        // Any exception is caught and ignored; the listener then stays unregistered and the caller
        // is not told.
        try {
            if (mDiscontinuousTouchListeners == null) {
                mDiscontinuousTouchListeners = new ArraySet<>();
            }
            mDiscontinuousTouchListeners.add(listener);
        } catch (Exception e) {
            // NOOP
        }
    }

    /**
     * 移除一个不连续事件监听器
     *
     * @param listener 目标监听器
     */
    public void unregisterDiscontinuousTouchListener(TouchListener listener) {
        // Removing from a set that was never created, or removing a listener that is absent, does
        // nothing.
        try {
            if (mDiscontinuousTouchListeners != null) {
                mDiscontinuousTouchListeners.remove(listener);
            }
        } catch (Exception e) {
            // NOOP
        }
    }

    /**
     * 注册一个连续事件监听器
     *
     * @param listener 目标监听器
     */
    public void registerContinuousTouchListener(TouchListener listener) {
        try {
            if (mContinuousTouchListeners == null) {
                mContinuousTouchListeners = new ArraySet<>();
            }
            mContinuousTouchListeners.add(listener);
        } catch (Exception e) {
            // NOOP
        }
    }

    /**
     * 移除一个连续事件监听器
     *
     * @param listener 目标监听器
     */
    public void unregisterContinuousTouchListener(TouchListener listener) {
        try {
            if (mContinuousTouchListeners != null) {
                mContinuousTouchListeners.remove(listener);
            }
        } catch (Exception e) {
            // NOOP
        }
    }

    /**
     * 设置事件代理, 如果返回true事件就不进行后续的处理了，如果返回false就会继续向下传递
     *
     * @param delegate 目标监听器
     */
    @Deprecated
    public void setOnDelegateTouchListener(TouchListener delegate) {
        // Replaces any earlier delegate, and null turns the delegate step off. The delegate is
        // consulted before both listener sets.
        mOnDelegateTouchListener = delegate;
    }

}
