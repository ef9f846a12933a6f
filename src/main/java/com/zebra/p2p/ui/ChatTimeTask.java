/*
 * Counts call duration as a TimerTask. Each run adds a fixed 1000 ms to elapsedMillis, which
 * starts from the constructor value. When the whole-second count changes, it sends the listener
 * the "hh:mm:ss" text and then the raw seconds.
 */
package com.zebra.p2p.ui;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

/**
 * 聊天计时器
 */
public class ChatTimeTask extends TimerTask {

    public static final int MILLIS_PER_TICK = 1000;

    public interface ChatTimeListener {

        void onChatTimeChanged(long seconds);

        /**
         * 通话计时
         *
         * @param timeContent 通话时长，格式是"hh:mm:ss"
         */
        void onChatTimeTicker(String timeContent);

    }

    /**
     * Held weakly so a scheduled task does not keep the listener alive; once it is collected,
     * ticks are counted silently.
     */
    public WeakReference<ChatTimeListener> listenerRef;
    //已经消耗的毫秒数
    public long elapsedMillis;
    public long lastSecond;

    public ChatTimeTask(ChatTimeListener listener, long elapsedMillis) {
        listenerRef = new WeakReference<>(listener);
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * Example: 3725 s gives 1 h, 2 min, 5 s, so "01:02:05". Hours are not wrapped, so 100 hours
     * prints as "100:00:00".
     */
    public final String formatDuration(long seconds) {
        long hour = (seconds / 60 / 60);
        long minutes = (seconds / 60) % 60;
        long second = seconds % 60;
        return "" + (hour < 10 ? "0" + hour : hour) + ":" + (minutes < 10 ? "0" + minutes :
                minutes) + ":" + (second < 10 ? "0" + second : second);
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    @Override
    public void run() {
        // Time advances by the number of runs, not by the wall clock, so the count is accurate
        // only if the timer fires every MILLIS_PER_TICK ms.
        elapsedMillis += MILLIS_PER_TICK;
        long second = elapsedMillis / 1000;
        // lastSecond starts at 0, so a run that lands exactly on second 0 reports nothing.
        if (second != lastSecond) {
            lastSecond = second;
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onChatTimeTicker(formatDuration(lastSecond));
                listenerRef.get().onChatTimeChanged(lastSecond);

            }
        }
    }
}
