package app.cashier.stat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics of one payment: business info, errors, infos and exceptions, gathered as
 * entries and turned into one record per send.
 */
public class StatLog {
    private final List<String> entries = new ArrayList<>();

    private synchronized void add(String kind, String bizInfo, String... parts) {
        StringBuilder entry = new StringBuilder(kind).append('|').append(clean(bizInfo));
        for (String part : parts) {
            entry.append('|').append(clean(part));
        }
        entries.add(entry.toString());
    }

    private static String clean(String value) {
        return value == null ? "" : value.replace('|', ' ').replace('\n', ' ');
    }

    public void addBizInfo(String bizInfo, String tag, String data) {
        add("biz", bizInfo, tag, data);
    }

    public void addError(String bizInfo, String data) {
        add("err", bizInfo, data);
    }

    public void addInfo(String bizInfo, String data, String data2) {
        add("info", bizInfo, data, data2);
    }

    public void addExceptionDetail(String bizInfo, String data, Throwable e, String data3) {
        add("ex", bizInfo, data, e == null ? "" : e.toString(), data3);
    }

    public void addException(String bizInfo, String data, Throwable e) {
        add("ex", bizInfo, data, e == null ? "" : e.toString());
    }

    /** One record of everything gathered so far, headed by bizInfo and the time. */
    public synchronized String buildStatRecord(String bizInfo) {
        StringBuilder record = new StringBuilder(clean(bizInfo)).append('@').append(System.currentTimeMillis());
        for (String entry : entries) {
            record.append(';').append(entry);
        }
        return TextUtils.isEmpty(record) ? null : record.toString();
    }
}
