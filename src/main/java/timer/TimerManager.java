/*
 * Keeps one NamedTimer per name in a lazily created shared instance and routes start, pause,
 * cancel and listener calls to that timer by name. createTimer and resetTimer both register a
 * timer in the INITIAL state. startTimer then starts it, and after pauseTimer the same call
 * resumes it. Calls that name an unknown timer are ignored, apart from a logged warning in
 * startTimer and a -1 result from the two time queries.
 */
package timer;

import androidx.annotation.NonNull;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimerManager {

    public static final String TAG = "TimerManager";
    public final HashMap<String, NamedTimer> timers = new HashMap<>();
    public static TimerManager instance;

    public static TimerManager getInstance() {
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    public void removeListener(String timerName, NamedTimer.TimerListener listenerObj) {
        NamedTimer namedTimer = timers.get(timerName);
        if (namedTimer != null) {
            namedTimer.removeListener(listenerObj);
        }
    }

    /**
     * for this timer name, only allow one timer exist
     *
     * @param millisInFuture    time
     * @param millisCountDownInterval interval
     * @param timerName        must be unique, recommend use 'class name +timer name'
     */
    public NamedTimer createTimer(long millisInFuture, long millisCountDownInterval, @NonNull String timerName) {
        NamedTimer namedTimer = timers.get(timerName);
        // An unfinished previous timer is cancelled and stripped of listeners so that its pending
        // tick no longer reaches them. The replacement begins with no listeners and is not
        // started.
        if (namedTimer != null && !namedTimer.isFinished()) {
            namedTimer.cancel();
            namedTimer.clearListeners();
        }
        namedTimer = new NamedTimer(millisInFuture, millisCountDownInterval, timerName);
        timers.put(timerName, namedTimer);
        return namedTimer;
    }

    public void resetTimer(long millisInFuture, long millisCountDownInterval, @NonNull String timerName, boolean clearListenersOnFinish) {
        NamedTimer timer = timers.get(timerName);
        if (timer != null) {
            timer.setClearListenersOnFinish(clearListenersOnFinish);
        }
        NamedTimer.TimerListener[] timerListeners = null;
        if (timer != null) {
            CopyOnWriteArrayList<NamedTimer.TimerListener> listeners = timer.getListeners();
            if (listeners != null) {
                timerListeners = new NamedTimer.TimerListener[listeners.size()];
                // The listeners are copied out before clearListeners below, because clearing first
                // would leave nothing to carry over.
                listeners.toArray(timerListeners);
            }
            if (!timer.isFinished()) {
                timer.cancel();
                timer.clearListeners();
            }
        }

        // The replacement gets the new duration and interval but keeps the old listeners, so
        // subscribers stay attached across a reset. It still has to be started through startTimer.
        NamedTimer namedTimer = new NamedTimer(millisInFuture, millisCountDownInterval, timerName);
        namedTimer.setClearListenersOnFinish(clearListenersOnFinish);
        if (timerListeners != null) {
            for (NamedTimer.TimerListener listener : timerListeners) {
                namedTimer.addListener(listener);
            }
        }
        timers.put(timerName, namedTimer);
    }

    /**
     * get the time left for this timer ,time is in milli seconds
     */
    public long getTimeLeft(@NonNull String timerName) {
        // -1 marks an unknown name. For a known timer the result is stopTimeInFuture minus the
        // current elapsed time, which turns negative once the deadline has passed.
        long timeLeft = -1;
        NamedTimer namedTimer = timers.get(timerName);
        if (namedTimer != null) {
            timeLeft = namedTimer.getTimeLeft();
        }
        return timeLeft;
    }

    /**
     * One -shot timer, cannot be launched twice
     */
    public void startTimer(@NonNull String timerName) {
        NamedTimer namedTimer = timers.get(timerName);
        if (namedTimer != null) {
            CountDownTimer.TimerState state = namedTimer.getState();
            // A STARTED or FINISHED timer is left alone, so a repeated call neither restarts a
            // running countdown nor reruns a finished one.
            if (state == CountDownTimer.TimerState.INITIAL) {
                namedTimer.start();
            } else if (state == CountDownTimer.TimerState.PAUSED) {
                namedTimer.resume();
            }
        } else {
            Log.w(TAG, "startTimer: the timer named " + timerName + " not exsit in mTimers");
        }
    }

    /**
     * cancel all the timers with passed names
     */
    public void cancelTimers(String... timerNames) {
        if (timerNames == null) {
            return;
        }
        for (String name : timerNames) {
            NamedTimer namedTimer = timers.get(name);
            if (namedTimer != null) {
                namedTimer.clearListeners();
                namedTimer.cancel();
                // After removal, startTimer for this name only logs a warning until the name is
                // created again.
                timers.remove(name);
            }
        }
    }

    public void addListener(String timerName, NamedTimer.TimerListener listener) {
        NamedTimer namedTimer = timers.get(timerName);
        if (namedTimer != null) {
            namedTimer.addListener(listener);
        }
    }

    public void pauseTimer(@NonNull String timerName) {
        NamedTimer namedTimer = timers.get(timerName);
        if (namedTimer != null) {
            // Pausing stores the remaining time, clamped at 0. For example, a 30000 ms timer
            // paused after 12000 ms keeps 18000, and startTimer then resumes it with a deadline
            // 18000 ms later.
            namedTimer.pause();
        }
    }

    public long getMillisRemaining(@NonNull String timerName) {
        long millisRemaining = -1;
        NamedTimer namedTimer = timers.get(timerName);
        if (namedTimer != null) {
            // Unlike getTimeLeft, this value is not updated on each tick. It holds the initial
            // duration until a pause stores the remaining time, and it is 0 after finish.
            millisRemaining = namedTimer.getMillisRemaining();
        }
        return millisRemaining;
    }
}
