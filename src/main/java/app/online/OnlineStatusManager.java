/*
 * Tracks online status per uid for the process through a lazily created singleton. Callers
 * register uids with the watch methods, which add them to one shared OnlineQuery and then either
 * start 30-second polling or make a single request. Each request goes to OnlineApi. Results are
 * handled on the main thread by dispatchStatuses, which updates the statusByUid cache and calls
 * the listeners registered for that uid through addListener. The is* methods answer from the cache
 * alone.
 */
package app.online;

import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.common.online.OnlineApi;
import com.zebra.common.online.OnlineQuery;
import com.zebra.common.online.OnlineRep;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.api.ServiceCache;

import app.scheduler.Observer2;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

public class OnlineStatusManager {
    /**
     * getInstance's double-checked locking depends on this field being volatile, so no thread sees
     * a partly built instance.
     */
    public static volatile OnlineStatusManager instance;

    // uid -> status
    public final ConcurrentHashMap<Long, Integer> statusByUid = new ConcurrentHashMap<>();

    // uid -> listeners
    public final ConcurrentHashMap<Long, CopyOnWriteArrayList<OnlineListener>> listenersByUid =
            new ConcurrentHashMap<>();

    /**
     * pollSubscription drives the timer; statesSubscription is the current request and is replaced
     * by each subscribeStatuses call.
     */
    public Subscription pollSubscription;
    public Subscription statesSubscription;

    public final OnlineQuery query=OnlineQuery.create();

    public static OnlineStatusManager getInstance() {
        if (instance == null) {
            synchronized (OnlineStatusManager.class) {
                if (instance == null) {
                    instance = new OnlineStatusManager();
                }
            }
        }
        return instance;
    }



    /**
     * 注册某个 uid 的在线状态监听，并返回当前状态（没有缓存则返回 0）
     */
    public int addListener(long uid, OnlineListener listener) {
        // Returns 0 both for a null listener and for a uid with no cached status yet; addIfAbsent
        // stops the same listener being added twice, so it is notified once per change.
        if (listener == null) return 0;

        CopyOnWriteArrayList<OnlineListener> list = listenersByUid.get(uid);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listenersByUid.put(uid, list);
        }
        list.addIfAbsent(listener);
        Integer cur = statusByUid.get(uid);
        return cur == null ? 0 : cur;
    }

    public void removeListener(long uid, OnlineListener listener) {
        if (listener == null) return;

        CopyOnWriteArrayList<OnlineListener> list = listenersByUid.get(uid);
        if (list != null) {
            list.remove(listener);
        }
    }

    public final void unsubscribeQuietly(Subscription s) {
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
    }

    /**
     * 清除所有已订阅uid
     */
    public void clearQuery() {
        if (query != null) {
            query.clear();
        }
    }

    /**
     * 内部分发策略：只在发生变化/或首次收到时通知
     */
    public void dispatchStatuses(List<OnlineRep> states) {
        // Every status is cached, but listeners hear only changes: with 1 cached, a new 1 is
        // skipped and a 2 notifies; a uid seen for the first time always notifies.
        if (states == null || states.isEmpty()) return;

        for (OnlineRep st : states) {
            long uid = st.getUid();
            Integer prev = statusByUid.get(uid);

            int next = st.getStatus();
            statusByUid.put(uid, next);

            // 对比，若有变化再通知
            boolean changed = (prev == null || next != prev);
            if (!changed) continue;

            CopyOnWriteArrayList<OnlineListener> list = listenersByUid.get(uid);
            if (list == null || list.isEmpty()) continue;

            for (OnlineListener l : list) {
                l.onlineChanged(uid, next);
            }
        }
    }

    public boolean isOnlineStatus(int status) {
        return OnlineStatus.isOnline(status);
    }

    /**
     * 根据 uid 的缓存状态判断 ONLINE / AWAY
     */
    public boolean isUidOnline(long uid) {
        Integer st = statusByUid.get(uid);
        return st != null && OnlineStatus.isOnline(st);
    }

    public boolean isUidAway(long uid) {
        Integer st = statusByUid.get(uid);
        return st != null && OnlineStatus.isAway(st);
    }

    public boolean isAwayStatus(int status) {
        return OnlineStatus.isAway(status);
    }

    public void subscribeStatuses() {
        // Cancels the previous request first, so only the newest response stream gets dispatched;
        // a null response is ignored.
        unsubscribeQuietly(statesSubscription);
        statesSubscription = ServiceCache.get(OnlineApi.class)
                .subscribeOnlineStates(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<OnlineRep>() {
                    @Override
                    public void onResponseSucceed(ListResponse<OnlineRep> response) {
                        super.onResponseSucceed(response);
                        if(response==null)return;
                        List<OnlineRep> states = response.getList();
                        dispatchStatuses(states);
                    }

                });
    }

    public void startPolling() {
        stopPolling();
        // 立即触发一次，然后每 30s 一次
        pollSubscription = Observable.interval(0, 30_000, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(new Observer2<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        subscribeStatuses();
                    }
                });

    }

    public void stopPolling() {
        unsubscribeQuietly(pollSubscription);
        unsubscribeQuietly(statesSubscription);
    }
    /**
     * In polling mode, polling restarts only when addUid returns true, otherwise the running poll
     * goes on; without polling, one request is made on every call.
     */
    public void watchUidWithMode(long uid,boolean isPolling) {
        boolean isIncre=query.addUid(uid);
        if(isIncre||!isPolling){
            if(isPolling){
                startPolling();
            }else {
                subscribeStatuses();
            }
        }
    }
    /**
     * Polling-mode shorthand for one uid; watchUids and watchUidArray do the same for several.
     */
    public void watchUid(long uid) {
        watchUidArrayMode(true, uid);

    }

    public void watchUids(List<Long> uids) {
        watchUidList(true,uids);
    }
    public void watchUidList(boolean isPolling,List<Long> uids) {
        boolean isIncre=query.addUid(uids);
        if(isIncre||!isPolling){
            if(isPolling){
                startPolling();
            }else {
                subscribeStatuses();
            }
        }

    }


    public void watchUidArray(long ... uids) {
        watchUidArrayMode(true,uids);
    }
    public void watchUidArrayMode(boolean isPolling,long ... uids) {
        boolean isIncre=query.addUid(uids);
        if(isIncre||!isPolling){
            if(isPolling){
                startPolling();
            }else {
                subscribeStatuses();
            }
        }
    }

}
