package com.zebra.common.online;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of api/user/online/status: the uids whose online state is polled. Each addUid returns true
 * only when it added a uid that was not watched yet.
 */
@Keep
public class OnlineQuery {
    public final List<Long> uids = new ArrayList<>();

    public static OnlineQuery create() {
        return new OnlineQuery();
    }

    public synchronized boolean addUid(long uid) {
        if (uids.contains(uid)) {
            return false;
        }
        return uids.add(uid);
    }

    public synchronized boolean addUid(List<Long> list) {
        boolean added = false;
        if (list != null) {
            for (Long uid : list) {
                if (uid != null) {
                    added |= addUid(uid.longValue());
                }
            }
        }
        return added;
    }

    public synchronized boolean addUid(long... list) {
        boolean added = false;
        if (list != null) {
            for (long uid : list) {
                added |= addUid(uid);
            }
        }
        return added;
    }

    public synchronized void clear() {
        uids.clear();
    }
}
