package app.scheduler;

import rx.Subscriber;

/**
 * A Subscriber whose callbacks do nothing, so callers override only the ones they need.
 */
public class Observer2<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
