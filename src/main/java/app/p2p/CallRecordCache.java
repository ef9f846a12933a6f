package app.p2p;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Uids of callers whose calls were canceled within the last minute (the time a call rings), so
 * that a late signal of such a call opens no call screen.
 */
public class CallRecordCache {
    private static final long KEEP_MILLIS = 60 * 1000L;
    private static final CallRecordCache INSTANCE = new CallRecordCache();

    private final Map<Long, Long> canceledAt = new HashMap<>();

    public static CallRecordCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(long callUid) {
        canceledAt.put(callUid, SystemClock.elapsedRealtime());
    }

    public synchronized boolean containsCallUid(long callUid) {
        Long time = canceledAt.get(callUid);
        if (time == null) {
            return false;
        }
        if (SystemClock.elapsedRealtime() - time > KEEP_MILLIS) {
            canceledAt.remove(callUid);
            return false;
        }
        return true;
    }
}
