/*
 * Static hook registry for schedulers: an optional init handler can replace how a scheduler is
 * first produced from a Callable, and an optional scheduler handler can wrap a scheduler each time
 * it is requested. initScheduler calls the Callable directly when no init handler is set,
 * otherwise passes the Callable itself to the handler; both paths reject a null result. Throwables
 * from handlers and callables are rethrown as runtime exceptions through ErrorUtils.toRuntime.
 * reset clears both handlers.
 */
package app.reactive.hooks;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import app.errors.ErrorUtils;

import io.reactivex.functions.Function;

public final class RxPlugins {
    public static volatile Function<Callable<Scheduler>, Scheduler>
            initSchedulerHandler;

    public static volatile Function<Scheduler, Scheduler>
            schedulerHandler;

    /** Prevent instantiation. */
    public RxPlugins() {
        throw new AssertionError("No instances.");
    }

    public static void setInitSchedulerHandler(Function<Callable<Scheduler>, Scheduler> handler) {
        initSchedulerHandler = handler;
    }

    public static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable e) {
            // Any Throwable, checked or not, is handed to ErrorUtils.toRuntime and the result is
            // thrown, so this method declares no checked exception.
            throw ErrorUtils.toRuntime(e);
        }
    }

    public static Scheduler applyRequireNonNull(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> t) {
        Scheduler s = applyFunction(f, t);
        if (s == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return s;
    }

    public static Scheduler callRequireNonNull(Callable<Scheduler> s) {
        try {
            Scheduler scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            // The NullPointerException thrown above is caught here too and passed through
            // toRuntime before leaving.
            throw ErrorUtils.toRuntime(e);
        }
    }

    /**
     * Returns the current init scheduler handler function or null if none was set.
     * @return the function or null
     */
    public static Function<Callable<Scheduler>, Scheduler> getInitSchedulerHandler() {
        return initSchedulerHandler;
    }

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The handler is read into a local once so a concurrent setter cannot change it between
        // the null check and its use.
        Function<Callable<Scheduler>, Scheduler> f = initSchedulerHandler;
        if (f == null) {
            return callRequireNonNull(scheduler);
        }
        return applyRequireNonNull(f, scheduler);
    }


    public static Function<Scheduler, Scheduler> getSchedulerHandler() {
        return schedulerHandler;
    }

    public static Scheduler decorateScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        // Unlike initScheduler, a null returned by this handler is passed back as it is, not
        // rejected.
        return applyFunction(f, scheduler);
    }

    public static void reset() {
        setInitSchedulerHandler(null);
        setSchedulerHandler(null);
    }

    public static void setSchedulerHandler(Function<Scheduler, Scheduler> handler) {
        schedulerHandler = handler;
    }

}
