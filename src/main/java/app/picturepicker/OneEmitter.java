package app.picturepicker;

import java.util.concurrent.TimeUnit;

import threading.IoScheduler;

import ui.MainSchedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class OneEmitter {
    public static void emitOne(Subscriber<Integer> subscriber) {
        // There is no observeOn, so the subscriber runs on the main scheduler's thread.
        Observable.just(1).subscribeOn(MainSchedulers.get()).subscribe(subscriber);
    }

    public static Subscription emitOneDelayed(Subscriber<Integer> subscriber, long delay) {
        // delay() emits on the computation scheduler, not IO. Unsubscribing the returned
        // Subscription cancels a pending emission.
        return Observable.just(1).subscribeOn(IoScheduler.get()).delay(delay, TimeUnit.MILLISECONDS).subscribe(subscriber);
    }

    public static void emitOneOnIo(Subscriber<Integer> subscriber) {
        Observable.just(1).subscribeOn(IoScheduler.get()).subscribe(subscriber);
    }
}
