package app.reactive.flowable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.annotations.BackpressureSupport;
import io.reactivex.annotations.BackpressureKind;
import io.reactivex.annotations.Experimental;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.SchedulerSupport;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.flowable.FlowablePublishAlt;
import io.reactivex.internal.operators.flowable.FlowablePublishClassic;
import io.reactivex.internal.operators.flowable.FlowableAutoConnect;

import io.reactivex.internal.util.ConnectConsumer;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 响应式流抽象基类
 *
 * <p>派生类需实现 {@link #connect(Consumer)}
 * 方法以定义具体订阅逻辑。</p>
 *
 * @param <T> 流中承载的数据类型
 */
public abstract class ReactiveStream<T> extends ConnectableFlowable<T> {

    // =================================================================
    // 取样操作（Sampling Operations）
    // =================================================================

    /**
     * 等价于 take(1)。
     *
     * @return 包装后的流
     */
    @NonNull
    public Flowable<T> takeFirst() {
        // The count is 1, so this always goes through FlowableAutoConnect and never takes the
        // immediate-subscribe branch.
        return take(1);
    }

    /**
     * 使用空处理器调用 {@link #takeWithHandler(int, Consumer)}。
     *
     * @param count 数量
     * @return 包装后的流
     */
    @NonNull
    public Flowable<T> take(int count) {
        // take(0) and negative counts still subscribe at once, using the no-op handler.
        return takeWithHandler(count, Functions.emptyConsumer());
    }

    /**
     * 使用指定处理器创建流。
     * <p>当 count ≤ 0 时直接以处理器调用 {@link #connect(Consumer)}，
     * 并返回包装后的当前流。</p>
     *
     * @param count 数量
     * @param onOther 处理器
     * @return 包装后的流
     */
    @NonNull
    public Flowable<T> takeWithHandler(int count, @NonNull Consumer<? super Disposable> onOther) {
        if (count <= 0) {
            // A count of zero or less subscribes right away, during this call, instead of building
            // a take operator; the returned wrapper is over this same stream.
            connect(onOther);
            return RxJavaPlugins.onAssembly(this);
        }
        // Only positive counts reach FlowableAutoConnect.
        return RxJavaPlugins.onAssembly(new FlowableAutoConnect<>(this, count, onOther));
    }

    // =================================================================
    // 阻塞获取（Blocking Get）
    // =================================================================

    /**
     * 以 {@link ConnectConsumer} 调用 {@link #connect(Consumer)}，
     * 并返回其中保存的结果。
     *
     * @return 保存的结果
     */
    public final Disposable blockingGet() {
        ConnectConsumer holder = new ConnectConsumer();
        connect(holder);
        // Returns whatever the holder contains once connect returns; this method itself
        // does not wait.
        return holder.disposable;
    }

    // =================================================================
    // 缓冲操作（Buffering Operations）
    // =================================================================

    /**
     * 按数量、时间与调度器创建流。
     *
     * @param subscriberCount 订阅者数量
     * @param time 时间阈值
     * @param unit 时间单位
     * @param scheduler 调度器
     * @return 包装后的流
     */
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @Experimental
    @SchedulerSupport("custom")
    public final Flowable<T> bufferCountTimeScheduler(
            int subscriberCount,
            long time,
            TimeUnit unit,
            Scheduler scheduler
    ) {
        // The checks run before the operator is built, so bad arguments fail before anything
        // subscribes. time is not checked, so 0 passes.
        ObjectHelper.verifyPositive(subscriberCount, "subscriberCount");
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return RxJavaPlugins.onAssembly(new FlowableRefCount<>(
                asFlowable(),
                subscriberCount,
                time,
                unit,
                scheduler));
    }

    /**
     * 仅按数量创建流（无时间限制）。
     *
     * @param subscriberCount 订阅者数量
     * @return 包装后的流
     */
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @Experimental
    @SchedulerSupport("none")
    public final Flowable<T> bufferCount(int subscriberCount) {
        // Zero nanoseconds with the immediate scheduler means no time bound. subscriberCount must
        // still pass checkPositive.
        return bufferCountTimeScheduler(
                subscriberCount,
                0,
                TimeUnit.NANOSECONDS,
                Schedulers.trampoline());
    }

    /**
     * 不带数量与时间参数创建流。
     *
     * @return 包装后的流
     */
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @Experimental
    @NonNull
    @SchedulerSupport("none")
    public Flowable<T> buffer() {
        // Skips the argument checks of bufferCountTimeScheduler, because no arguments are passed
        // in to check.
        return RxJavaPlugins.onAssembly(new FlowableRefCount<>(asFlowable()));
    }

    // =================================================================
    // 便捷缓冲操作（计算调度器）
    // =================================================================

    /**
     * 按数量与时间创建流（使用计算调度器）。
     *
     * @param subscriberCount 订阅者数量
     * @param time 时间阈值
     * @param unit 时间单位
     * @return 包装后的流
     * @see #bufferCountTimeScheduler(int, long, TimeUnit, Scheduler)
     */
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @Experimental
    @SchedulerSupport("io.reactivex:computation")
    public final Flowable<T> bufferCountTimeCompute(
            int subscriberCount,
            long time,
            TimeUnit unit) {
        return bufferCountTimeScheduler(subscriberCount, time, unit, Schedulers.computation());
    }

    /**
     * 按时间创建流（数量为 1，使用自定义调度器）。
     *
     * @param time 时间阈值
     * @param unit 时间单位
     * @param scheduler 调度器
     * @return 包装后的流
     */
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @Experimental
    @SchedulerSupport("custom")
    public final Flowable<T> bufferTimeScheduler(
            long time,
            TimeUnit unit,
            Scheduler scheduler) {
        // The count is fixed at 1, so the positivity check always passes; only unit and scheduler
        // can fail.
        return bufferCountTimeScheduler(1, time, unit, scheduler);
    }

    /**
     * 按时间创建流（数量为 1，使用计算调度器）。
     *
     * @param time 时间阈值
     * @param unit 时间单位
     * @return 包装后的流
     */
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @Experimental
    @SchedulerSupport("io.reactivex:computation")
    public final Flowable<T> bufferTimeCompute(long time, TimeUnit unit) {
        return bufferCountTimeScheduler(1, time, unit, Schedulers.computation());
    }

    // =================================================================
    // 内部辅助方法
    // =================================================================

    /**
     * 获取用于缓冲操作的流实例。
     * <p>如果当前流是 {@link FlowablePublishClassic} 类型，包装为 {@link FlowablePublishAlt}；
     * 否则直接返回当前流。</p>
     *
     * @return 可用于缓冲操作的流
     */
    public final ConnectableFlowable<T> asFlowable() {
        // A FlowablePublishClassic is rewrapped from its source and config, so the result is a new stream,
        // not this instance. Anything else comes back unchanged.
        if (this instanceof FlowablePublishClassic) {
            FlowablePublishClassic<T> ss = (FlowablePublishClassic<T>) this;
            return RxJavaPlugins.onAssembly(
                    new FlowablePublishAlt<>(ss.publishSource(), ss.publishBufferSize()));
        }
        return this;
    }

    /**
     * 具体订阅逻辑，由派生类实现。
     *
     * @param handler 处理器
     */
    public abstract void connect(@NonNull Consumer<? super Disposable> handler);
}
