/*
 * Emits the single value 1 to a subscriber through RxJava, subscribed on the main thread, on the
 * IO scheduler, or on IO after a delay in milliseconds. Only the delayed form returns a
 * Subscription that the caller can unsubscribe.
 */
package app.picturepicker;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class OneEmitter {
    public static void emitOne(Subscriber<Integer> subscriber) {
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static Subscription emitOneDelayed(Subscriber<Integer> subscriber, long delay) {
        return Observable.just(1).subscribeOn(Schedulers.io()).delay(delay, TimeUnit.MILLISECONDS).subscribe(subscriber);
    }

    public static void emitOneOnIo(Subscriber<Integer> subscriber) {
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(subscriber);
    }
}
