/*
 * Adds a name and a listener list to the countdown. The base class drives onTick and onFinish, and
 * this subclass forwards each call to every registered listener whose shouldIgnore returns false.
 * Listeners are kept in a copy-on-write list, so a listener that adds or removes listeners during
 * a callback does not change a delivery that is already under way. When clearListenersOnFinish is
 * set, all listeners are dropped after the finish has been delivered.
 */
package timer;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A timer with timer event listeners that can be added to
 * a timer manager
 */

public class NamedTimer extends CountDownTimer {

    public final String name;
    public static final String CLASS_TAG = "NamedTimer";
    public final CopyOnWriteArrayList<TimerListener> listeners = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<TimerListener> getListeners() {
        return listeners;
    }

    public boolean clearListenersOnFinish;


	/**
     * 
     * @param totalTime The total time of the timer
     * @param countDownInterval The interval for the countdown
     * @param name name assigned to the timer
     */
    public NamedTimer(long totalTime, long countDownInterval, final @NonNull String name) {
        super(totalTime, countDownInterval);
        this.name = name;
    }

  
    public String getName() {
        return this.name;
    }

    public void addListener(TimerListener listener) {
        if (listener != null) {
            try {
                // addIfAbsent compares listeners with equals, so registering the same listener
                // twice still yields one callback per tick.
                listeners.addIfAbsent(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setClearListenersOnFinish(boolean clearListenersOnFinish) {
        this.clearListenersOnFinish = clearListenersOnFinish;
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void removeListener(TimerListener listener) {
        try {
            if (listener != null && listeners.size() > 0) {
                listeners.remove(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        for (TimerListener listener : listeners) {
            if (!listener.shouldIgnore()) {
                listener.onFinish();
            }
        }
        // Clearing happens only after the loop, so every listener present at finish still receives
        // onFinish.
        if (clearListenersOnFinish) {
            listeners.clear();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for (TimerListener listener : listeners) {
            if (!listener.shouldIgnore()) {
                listener.onTick(millisUntilFinished);
            }
        }
    }

    public interface TimerListener {

        void onTick(long millisUntilFinished);

        void onFinish();

        /**
         * Listeners receive callbacks by default; returning true mutes a listener without removing
         * it.
         */
        default boolean shouldIgnore() {
            return false;
        }
    }
}
