/*
 * Records what a Reactive Streams source sends, for test assertions; the values, errors,
 * completion count and latch it uses come from BaseTestConsumer. onSubscribe accepts one upstream
 * subscription, may negotiate queue fusion, and forwards the requests made so far. onNext, onError
 * and onComplete first check that onSubscribe came first, then record the signal and pass it on to
 * a downstream subscriber, which by default discards everything. cancel and dispose cancel the
 * upstream, and the assert methods check the recorded state afterwards.
 */
package app.subscriber;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.fuseable.QueueSubscription;

import io.reactivex.observers.BaseTestConsumer;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 反应式测试对象
 */
public class RecordingSubscriber<T> extends BaseTestConsumer<T, RecordingSubscriber<T>> implements FlowableSubscriber<T>, Subscription, Disposable {

    public final Subscriber<? super T> downstream;

    /**
     * Holds the single upstream subscription; cancel may store the CANCELLED marker here before
     * any subscription arrives.
     */
    public final AtomicReference<Subscription> subscription;
    /**
     * Demand collected before subscription; onSubscribe forwards it and resets it to zero.
     */
    public final AtomicLong requested;
    public volatile boolean cancelled;

    public QueueSubscription<T> fusionQueue;

    public RecordingSubscriber(){
        // An initial request of Long.MAX_VALUE means unbounded demand.
        this(NoOpSubscriber.INSTANCE, Long.MAX_VALUE);
    }

    public RecordingSubscriber(long n) {
        this(NoOpSubscriber.INSTANCE, n);
    }

    public RecordingSubscriber(Subscriber<? super T> downstream) {
        this(downstream, Long.MAX_VALUE);
    }

    public RecordingSubscriber(Subscriber<? super T> downstream, long n) {
        if (n < 0) {
            throw new IllegalArgumentException("Negative initial request not allowed");
        }
        this.downstream = downstream;
        this.subscription = new AtomicReference<>();
        this.requested = new AtomicLong(n);
    }

    public static <T> RecordingSubscriber<T> create() {
        return new RecordingSubscriber<>();
    }

    /**
     * 以指定的初始请求数创建订阅者
     */
    public static <T> RecordingSubscriber<T> withInitialRequest(long initialRequest) {
        return new RecordingSubscriber<>(initialRequest);
    }

    /**
     * 为下游提供订阅者
     */
    public static <T> RecordingSubscriber<T> forSubscriber(Subscriber<? super T> subscriber) {
        return new RecordingSubscriber<>(subscriber);
    }
    /**
     * Mode 0 is no fusion, 1 is synchronous and 2 is asynchronous; for example, 3 prints
     * "Unknown(3)".
     */
    public static String fusionModeToString(int mode) {
        switch (mode) {
            case 0: return "NONE";
            case 1: return "SYNC";
            case 2: return "ASYNC";
            default: return "Unknown(" + mode + ")";
        }
    }

    /**
     * 当前反应式是否被取消
     * @return true 是  false = 否
     */
    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void onSubscribe(Subscription s) {

        lastThread = Thread.currentThread();

        if (s == null) {
            errors.add(new NullPointerException("onSubscribe received a null Subscription"));
            return;
        }

        //已存在订阅时取消新传入的订阅
        if (!subscription.compareAndSet(null, s)) {
            s.cancel();

            //已取消的情况不记为重复订阅
            if (subscription.get() != SubscriptionHelper.CANCELLED) {
                errors.add(new IllegalStateException("onSubscribe received multiple subscriptions: " + s));
            }
            return;
        }

        int requestMode = initialFusionMode;
        if (requestMode != 0) {
            if (s instanceof QueueSubscription) {

                fusionQueue = (QueueSubscription<T>) s;

                int m = fusionQueue.requestFusion(requestMode);
                establishedFusionMode = m;

                //同步融合：直接取出队列中的全部值
                if (m == 1) {
                    checkSubscriptionOnce = true;
                    lastThread = Thread.currentThread();
                    try {
                        for (; ; ) {
                            T v = fusionQueue.poll();
                            if (v == null) {
                                break;
                            }
                            values.add(v);
                        }
                        completions++;
                    } catch (Throwable e) {
                        errors.add(e);
                    }
                    return;
                }

            }
        }

        downstream.onSubscribe(s);


        //request转接
        long r = requested.getAndSet(0L);
        if (r != 0L) {
            s.request(r);
        }
        afterSubscribe();
    }

    /**
     * A hook for subclasses that runs after the downstream was subscribed and the demand
     * forwarded; it does not run on the synchronous fusion path.
     */
    public void afterSubscribe() {
    }

    /**
     * The default downstream, which ignores every signal so the recorder only records.
     */
    public enum NoOpSubscriber implements FlowableSubscriber<Object> {
        INSTANCE;
        @Override
        public void onSubscribe(Subscription s) {

        }

        @Override
        public void onNext(Object t) {

        }

        @Override
        public void onError(Throwable t) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * 上游是否可融合
     */
    public final RecordingSubscriber<T> assertFuseable() {
        if (fusionQueue != null) {
            return this;
        }
        throw new AssertionError("Upstream is not fuseable.");
    }

    /**
     * 上游是否不可融合
     */
    public final RecordingSubscriber<T> assertNotFuseable() {
        if (fusionQueue == null) {
            return this;
        }
        throw new AssertionError("Upstream is fuseable.");
    }

    /**
     * 融合模式
     */
    public final RecordingSubscriber<T> assertFusionMode(int mode) {
        // When no fusion took place, the mismatch is reported as "Upstream is not fuseable". For
        // example, expecting ASYNC but getting NONE from a fuseable upstream reports "Expected:
        // ASYNC, actual: NONE".
        int m = establishedFusionMode;
        if (m != mode) {
            if (fusionQueue != null) {
                throw new AssertionError("Fusion mode different. Expected: " + fusionModeToString(mode)
                        + ", actual: " + fusionModeToString(m));
            } else {
                throw fail("Upstream is not fuseable");
            }
        }
        return this;
    }

    /**
     * 是否未订阅
     */
    @Override
    public final RecordingSubscriber<T> assertNotSubscribed() {
        if (subscription.get() != null) {
            throw fail("Subscribed!");
        } else
        if (!errors.isEmpty()) {
            throw fail("Not subscribed but errors found");
        } else {
            return this;
        }
    }

    public final RecordingSubscriber<T> assertWith(Consumer<? super RecordingSubscriber<T>> check) {
        try {
            check.accept(this);
        } catch (Throwable ex) {
            // Any throwable from the check is rethrown through ExceptionHelper.wrapOrThrow.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return this;
    }

    @Override
    public final void cancel() {
        // The flag makes cancel run only once; SubscriptionHelper.cancel swaps in the CANCELLED
        // marker and cancels whatever upstream was already stored.
        if (!cancelled) {
            cancelled = true;
            SubscriptionHelper.cancel(subscription);
        }
    }

    @Override
    public final void dispose() {
        cancel();
    }

    public final boolean hasSubscription() {
        return subscription.get() != null;
    }

    /**
     * 请求融合模式
     * @return parent
     */
    public final RecordingSubscriber<T> setRequestedFusionMode(int mode) {
        this.initialFusionMode = mode;
        return this;
    }

    /**
     * 请求更多值
     */
    public final RecordingSubscriber<T> requestMore(long n) {
        request(n);
        return this;
    }

    /**
     * 是否取消
     */
    public final boolean wasCancelled() {
        return cancelled;
    }

    /**
     * 是否订阅
     */
    @Override
    public final RecordingSubscriber<T> assertSubscribed() {
        if (subscription.get() != null) {
            return this;
        }
        throw fail("Not subscribed!");
    }

    @Override
    public void onComplete() {

        // Only the first of onNext, onError or onComplete checks the order, so a missing
        // onSubscribe is reported once.
        if (!checkSubscriptionOnce) {
            checkSubscriptionOnce = true;
            if (subscription.get() == null) {
                errors.add(new IllegalStateException("onSubscribe not called in proper order"));
            }
        }
        try {
            lastThread = Thread.currentThread();
            completions++;

            downstream.onComplete();
        } finally {
            // The latch is counted down in finally, so threads waiting for the end are released
            // even if the downstream throws.
            done.countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!checkSubscriptionOnce) {
            checkSubscriptionOnce = true;
            if (subscription.get() == null) {
                errors.add(new IllegalStateException("onSubscribe not called in proper order"));
            }
        }
        try {
            lastThread = Thread.currentThread();
            // The throwable is recorded even when null, and then an extra error is added to report
            // the null.
            errors.add(t);

            if (t == null) {
                errors.add(new IllegalStateException("onError received a null Throwable"));
            }

            downstream.onError(t);
        } finally {
            done.countDown();
        }
    }

    @Override
    public void onNext(T t) {

        if (!checkSubscriptionOnce) {
            checkSubscriptionOnce = true;
            if (subscription.get() == null) {
                errors.add(new IllegalStateException("onSubscribe not called in proper order"));
            }
        }

        lastThread = Thread.currentThread();

        int m = establishedFusionMode;
        //ASYNC融合时在onNext中从队列取值
        if (m == 2) {
            try {
                for (; ; ) {
                    T v = fusionQueue.poll();
                    if (v == null) {
                        break;
                    }
                    values.add(v);
                }
            } catch (Throwable ex) {
                errors.add(ex);
                // A failing poll is recorded and ends the fused stream by cancelling the queue.
                fusionQueue.cancel();
            }
            return;
        }

        // A null value is recorded too, next to the error that reports it.
        values.add(t);

        if (t == null) {
            errors.add(new NullPointerException("onNext received a null value"));
        }

        downstream.onNext(t);
    }

    @Override
    public final void request(long n) {
        // Before subscription the amount is added to requested, to be forwarded later by
        // onSubscribe; after subscription it goes straight to the upstream.
        SubscriptionHelper.deferredRequest(subscription, requested, n);
    }
}
