/*
 * Lets one click through, then ignores clicks until the main looper runs a queued reset; the flag
 * is static, so all listeners share it.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 点击防抖：在主线程消息队列执行重置之前，忽略后续点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Runnable resetRunnable = DebouncedClickListener::reenableClicks;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean clickEnabled = true;

    public static void reenableClicks() {
        clickEnabled = true;
    }

    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            // The reset is posted before the callback runs, so clicks are re-enabled even if
            // onDebouncedClick throws.
            mainHandler.post(resetRunnable);
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
