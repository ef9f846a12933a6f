package timer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * notifications of time intervals along the way.
 */
public abstract class CountDownTimer {

    /**
     * Total duration given to the constructor. Never changes, so start() always restarts from the
     * full length.
     */
    public final long millisInFuture;
    public long stopTimeInFuture;
    public boolean cancelled = false;
    public boolean finished = false;
    public final long countDownInterval;
    /**
     * Updated only by pause() and finish(). While running it still holds the value from before the
     * last start or resume.
     */
    public long millisRemaining;
    public TimerState state;

    public enum TimerState {
        INITIAL,
        STARTED,
        PAUSED,
        FINISHED,
    }

    public static final int MSG_TICK = 1;

    /**
     * 
     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.millisRemaining = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.state = TimerState.INITIAL;
    }
    
    public TimerState getState() {
        return state;
    }
    
    /**
     * Finishing drops any queued tick.
     */
    public final synchronized void finish() {
        handler.removeMessages(MSG_TICK);
        this.millisRemaining = 0;
        this.finished = true;
        this.state = TimerState.FINISHED;
        onFinish();
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        // Removing MSG_TICK drops the queued tick. The flag stops a tick that is already being
        // handled from queueing the next one.
        handler.removeMessages(MSG_TICK);
    }
    
    public long getTimeLeft() {
        // Before the first start this is zero minus the uptime, so a large negative value. It
        // keeps falling while paused and after finishing; use getMillisRemaining() for a paused
        // timer.
        return stopTimeInFuture - SystemClock.elapsedRealtime();
    }

    public long getMillisRemaining() {
        return millisRemaining;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isFinished() {
        return finished;
    }

    public final synchronized void pause() {
        cancel();
        // Clamped at 0 when the deadline has already passed, so resume() then finishes on its
        // first tick.
        this.millisRemaining = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (this.millisRemaining < 0) {
            this.millisRemaining = 0;
        }
        this.state = TimerState.PAUSED;
    }

    public final synchronized void resume() {
        cancelled = false;

        if (millisInFuture <= 0) {
            finish();
            return;
        }

        // The deadline is rebuilt from now, so time spent paused is not counted.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisRemaining;

        // The first tick is sent without delay, so onTick fires right away with almost the full
        // remaining time.
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        this.state = TimerState.STARTED;
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimer start() {
        cancelled = false;
        // A zero or negative duration finishes synchronously on the caller's thread, with no tick.
        if (millisInFuture <= 0) {
            finish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.removeMessages(MSG_TICK);
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        this.state = TimerState.STARTED;
        return this;
    }
    
    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Shares the lock with cancel(), pause() and resume(), so a tick cannot queue another
            // tick after cancel() has returned.
            synchronized (CountDownTimer.this) {
                if (CountDownTimer.this.cancelled) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    CountDownTimer.this.finish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    if (millisLeft < countDownInterval) {
                        // just delay until done
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        delay = countDownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            // Example: interval 1000 and a tick that took 2300 give -1300, then
                            // -300, then 700.
                            delay += countDownInterval;
                        }
                    }
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
