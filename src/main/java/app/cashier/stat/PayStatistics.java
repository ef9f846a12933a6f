/*
 * Collects payment statistics. The log methods forward to the StatLog on a LogFacade and do
 * nothing when it is null. Stat records are kept in a persistent map under one store key and sent
 * by a background thread: StatSender stores a record through RecordStore, sends it with a
 * StatTask, removes it only on delivery, and then drains older pending records. RecordStore
 * serializes the map as JSON text through MmkvStore, and its methods share the RecordStore class
 * lock. The counter classes keep incrementing sequence numbers as decimal strings under their own
 * keys.
 */
package app.cashier.stat;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import biz.LogFacade;

import app.config.AppConfigHolder;
import task.StatTask;

import stat.LegacyStatTask;
import stat.ModernStatTask;

import app.log2.Logger;
import app.picturepicker.MmkvStore;

import org.json.JSONArray;

public class PayStatistics {

    public static void logWithBizInfo(LogFacade logFacade, String bizInfo, String tag, String data) {
        if (logFacade == null) {
            return;
        }
        logFacade.statLog.addBizInfo(bizInfo, tag, data);
    }

    /**
     * Adds no new record; it only starts a thread that sends up to four records already pending.
     */
    public synchronized static void initStat(Context context) {
        StatSender.sendPending(context);
    }

    /**
     * Stores a record built from bizInfo under the key data without sending it, so it goes out on
     * a later drain by sendPending or sendStatThread. An empty data gets a random key, and any
     * failure is logged and swallowed.
     */
    public synchronized static void appendRecord(Context context, LogFacade logFacade, String bizInfo, String data) {
        if (context == null || logFacade == null) {
            return;
        }
        try {
            String record = logFacade.statLog.buildStatRecord(bizInfo);
            RecordStore.addRecord(context, record, data);
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
    }

    public static void logError(LogFacade logFacade, String bizInfo, String data) {
        if (logFacade == null) {
            return;
        }
        logFacade.statLog.addError(bizInfo, data);
    }

    public static void logInfo(LogFacade logFacade, String bizInfo, String data, String data2) {
        if (logFacade == null) {
            return;
        }
        logFacade.statLog.addInfo(bizInfo, data, data2);
    }

    public static void logExceptionDetail(LogFacade logFacade, String bizInfo, String data, Throwable e, String data3) {
        if (logFacade == null) {
            return;
        }
        logFacade.statLog.addExceptionDetail(bizInfo, data, e, data3);
    }

    public static void logException(LogFacade logFacade, String bizInfo, String data, Throwable e) {
        if (logFacade == null) {
            return;
        }
        logFacade.statLog.addException(bizInfo, data, e);
    }

    /**
     * Uses the exception's simple class name as the data, so a NullPointerException is logged with
     * data "NullPointerException". A null exception is ignored.
     */
    public static void logSimpleException(LogFacade logFacade, String bizInfo, Throwable e) {
        if (logFacade == null || e == null) {
            return;
        }
        logFacade.statLog.addException(bizInfo, e.getClass().getSimpleName(), e);
    }

    /**
     * Builds a record string from bizInfo and hands it to the sender, which stores it under the
     * key data and sends it on a new thread.
     */
    public synchronized static void logStat(Context context, LogFacade logFacade, String bizInfo, String data) {
        if (context == null || logFacade == null) {
            return;
        }
        StatSender.sendStatWithSub(context, logFacade.statLog, bizInfo, data);
    }

    public static final class StatSender {

        public synchronized static void sendPending(Context context) {
            sendStatThread(context, null, null);
        }

        // Stores the given record, then sends it and up to four pending ones in the background.
        public synchronized static void sendStatThread(final Context context, final String tag, final String data) {
            if (context == null) {
                return;
            }
            // Here tag is the stored record string and data is its key. An empty tag skips storing
            // and the first send, so only pending records are drained.
            if (!TextUtils.isEmpty(tag)) {
                RecordStore.addRecord(context, tag, data);
            }
            // The thread runs after this method returns and releases its lock. Each send takes the
            // StatSender lock again through sendStatSub, so sends from several threads do not
            // overlap.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If the new record is not delivered, the thread stops without trying older
                    // ones, and the record stays stored for a later drain.
                    if (!TextUtils.isEmpty(tag) && !isStatDelivered(context, tag)) {
                        return;
                    }
                    // peekRecord returns the oldest entry, and a delivered record is removed, so
                    // each pass reaches the next one. For example, with three pending records that
                    // are all delivered, three are sent and the fourth peek comes back empty. The
                    // first failed send ends the drain.
                    for (int i = 0; i < 4; i++) {
                        String record = RecordStore.peekRecord(context);
                        if (TextUtils.isEmpty(record) || !isStatDelivered(context, record)) {
                            break;
                        }
                    }
                }
            }).start();
        }

        public synchronized static void sendStatWithSub(Context context, StatLog statLog, String bizInfo, String data) {
            if (context == null || statLog == null || bizInfo == null) {
                return;
            }
            String mark = statLog.buildStatRecord(bizInfo);
            sendStatThread(context, mark, data);
        }

        public static boolean isStatDelivered(Context context, String mark) {
            return sendStatSub(context, mark);
        }

        /**
         * Delivery means the task's send returned non-null, and only then is the record removed.
         * Removal matches by value, so every stored copy of the same record string goes.
         * Exceptions are logged and count as not delivered.
         */
        public synchronized static boolean sendStatSub(Context context, String mark) {
            Logger.logInfo("mspl", "stat sub " + mark);

            // The task type is chosen on each call from the current config flag, so a change to
            // the flag takes effect on the next send.
            StatTask statTask = AppConfigHolder.getInstance().isModernStatEnabled() ? new ModernStatTask() : new LegacyStatTask();

            boolean delivered = false;
            try {
                if (statTask.send(null, context, mark) != null) {
                    RecordStore.removeRecord(context, mark);
                    delivered = true;
                }
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }

            return delivered;
        }
    }

    public static final class RecordStore {

        public static final String RECORD_TAG = "RecordPref";
        public static final String RECORD_KEY = "alipay_cashier_statistic_record";

        /**
         * Returns the key the record was stored under, or null when context is null or the record
         * is empty. Storing under an existing key replaces its record. An empty key is replaced by
         * a random UUID so the record gets its own entry.
         */
        public synchronized static String addRecord(Context context, String record, String mark) {
            Logger.logInfo(RECORD_TAG, "stat append " + mark + " , " + record);

            if (context == null || TextUtils.isEmpty(record)) {
                return null;
            }

            if (TextUtils.isEmpty(mark)) {
                mark = UUID.randomUUID().toString();
            }

            RecordMap recordMap = loadRecords(context);

            // Drop everything once the store grows past 20 entries.
            if (recordMap.entries.size() > 20) {
                recordMap.entries.clear();
            }

            // With the clear above, the map holds at most 21 entries: at 20 entries this put makes
            // 21, and the next add clears the map and leaves 1.
            recordMap.entries.put(mark, record);

            saveRecords(context, recordMap);

            return mark;
        }

        /**
         * Matches on the stored record string, not the key, and returns how many entries were
         * removed. It returns 0 when nothing matched or the store is empty.
         */
        public synchronized static int removeRecord(Context context, String record) {
            Logger.logInfo(RECORD_TAG, "stat remove " + record);

            if (context == null || TextUtils.isEmpty(record)) {
                return 0;
            }

            RecordMap recordMap = loadRecords(context);
            if (recordMap.entries.isEmpty()) {
                return 0;
            }

            try {
                // Keys are collected first because removing from the map while iterating its entry
                // set would throw.
                ArrayList<String> removeList = new ArrayList<String>();
                for (Map.Entry<String, String> e : recordMap.entries.entrySet()) {
                    if (record.equals(e.getValue())) {
                        removeList.add(e.getKey());
                    }
                }

                for (String k : removeList) {
                    recordMap.entries.remove(k);
                }

                int removedCount = removeList.size();
                saveRecords(context, recordMap);
                return removedCount;
            } catch (Throwable e) {
                Logger.logThrowable(e);

                // On failure the whole store is reset to empty, and the count of entries it held
                // is returned instead of a removal count.
                int resultCount = recordMap.entries.size();
                recordMap = new RecordMap();
                saveRecords(context, recordMap);
                return resultCount;
            }
        }

        /**
         * A missing or empty stored string, or any read failure, gives an empty map.
         */
        public synchronized static RecordMap loadRecords(Context context) {
            try {
                String str = MmkvStore.getInstance().getString(null, RECORD_KEY, null);
                if (TextUtils.isEmpty(str)) {
                    return new RecordMap();
                }
                return new RecordMap(str);
            } catch (Throwable e) {
                Logger.logThrowable(e);
                return new RecordMap();
            }
        }

        public synchronized static void saveRecords(Context context, RecordMap recordMap) {
            try {
                if (recordMap == null) {
                    recordMap = new RecordMap();
                }
                // The whole map is rewritten on every save, and a null map is saved as an empty
                // array.
                MmkvStore.getInstance().putString(null, RECORD_KEY, recordMap.toJson());
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }
        }

        /**
         * Returns the record of the first entry in insertion order, which survives a save and load
         * because the JSON array keeps its order. Returns null when context is null or the store
         * is empty.
         */
        public synchronized static String peekRecord(Context context) {
            Logger.logInfo(RECORD_TAG, "stat peek");

            if (context == null) {
                return null;
            }

            RecordMap recordMap = loadRecords(context);

            if (recordMap.entries.isEmpty()) {
                return null;
            }

            String finalRecord = null;

            try {
                for (Map.Entry<String, String> e : recordMap.entries.entrySet()) {
                    finalRecord = e.getValue();
                    break;
                }
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }

            return finalRecord;
        }

        // Stored as a JSON array of [key, value] pairs.
        public static final class RecordMap {
            /**
             * LinkedHashMap keeps insertion order, which peekRecord relies on to return the oldest
             * record. Putting an existing key again keeps its original position.
             */
            public final LinkedHashMap<String, String> entries = new LinkedHashMap<String, String>();

            public RecordMap() {
            }

            /**
             * Each element must be a two-item array of key then record. Parsing stops at the first
             * malformed element and keeps the entries read before it.
             */
            public RecordMap(String json) {
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray a = array.getJSONArray(i);
                        entries.put(a.getString(0), a.getString(1));
                    }
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                }
            }

            public String toJson() {
                try {
                    JSONArray array = new JSONArray();
                    for (Map.Entry<String, String> e : entries.entrySet()) {
                        JSONArray a = new JSONArray();
                        a.put(e.getKey()).put(e.getValue());
                        array.put(a);
                    }
                    return array.toString();
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                }
                // Reached only when serializing fails; it gives an empty array, so a save made
                // with it wipes the store.
                return new JSONArray().toString();
            }
        }

    }

    /**
     * Each counter class holds only its key and delegates to SequenceCounter, whose class lock
     * serializes every read, increment and write across all keys.
     */
    public static final class StatisticCounter {
        public static final String STATISTIC_KEY = "alipay_cashier_statistic_v";

        public synchronized static long readStatisticSeq(Context context) {
            return SequenceCounter.nextSequence(context, STATISTIC_KEY);
        }
    }

    public static final class ApSeqCounter {
        public static final String AP_SEQ_KEY = "alipay_cashier_ap_seq_v";

        public synchronized static long readApSeq(Context context) {
            return SequenceCounter.nextSequence(context, AP_SEQ_KEY);
        }
    }

    public static final class SequenceCounter {

        /**
         * Reads the stored decimal value, treating a missing or unparsable one as 0, adds one,
         * writes it back and returns it. For example, a stored "41" gives 42, and the first call
         * on a fresh key returns 1. A failed write is ignored and the new value is still returned.
         */
        public synchronized static long nextSequence(Context context, String key) {
            long seq = 0;
            try {
                String val = MmkvStore.getInstance().getString(null, key, null);
                if (!TextUtils.isEmpty(val)) {
                    seq = Long.parseLong(val);
                }
            } catch (Throwable e) {
            }

            seq = seq + 1;

            try {
                MmkvStore.getInstance().putString(null, key, Long.toString(seq));
            } catch (Throwable e) {
                // ignore
            }
            return seq;
        }
    }

}
