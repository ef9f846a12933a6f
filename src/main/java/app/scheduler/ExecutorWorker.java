/*
 * Runs RxJava actions on a private ScheduledThreadPoolExecutor with one core thread per worker,
 * and keeps cancelled tasks from piling up in its queue. At construction the worker turns on the
 * executor's remove-on-cancel policy through reflection. When that is unavailable or disabled, it
 * instead registers the executor in a shared map that one lazily started purge timer sweeps every
 * purgeFrequencyMillis. The schedule methods pass each action through the schedulers hook, wrap it
 * in a ScheduledAction, and submit it at once or with a delay. The resulting Future is attached so
 * that unsubscribing the action can cancel it. unsubscribe shuts the executor down and drops it
 * from the purge map, and later schedule calls return an already-unsubscribed subscription.
 */
package app.scheduler;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action0;

import rx.internal.schedulers.ScheduledAction;

import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

import rx.exceptions.Exceptions;

import rx.subscriptions.Subscriptions;
import rx.subscriptions.CompositeSubscription;

import rx.Scheduler;
import rx.Subscription;
import rx.internal.util.PlatformDependent;
import rx.internal.util.RxThreadFactory;
import rx.internal.util.SubscriptionList;

public class ExecutorWorker extends Scheduler.Worker implements Subscription
{
    /**
     * System property that, when true, forces periodic purging even where cancelled tasks could be
     * removed directly.
     */
    public static final String PURGE_FORCE_KEY = "rx.scheduler.jdk6.purge-force";
    /**
     * System property giving the purge period in milliseconds; it is read once in the static
     * initializer.
     */
    public static final String PURGE_FREQUENCY_KEY = "rx.scheduler.jdk6.purge-frequency-millis";
    public static final String TAG = "ExecutorWorker";
    public static final String THREAD_NAME_PREFIX = "RxSchedulerPurge-";

    // whether setRemoveOnCancelPolicy may be used instead of periodic purging
    public static final boolean removeOnCancelSupported;

    // one second scheduler purge frequency by default
    public static final int purgeFrequencyMillis;

    // ScheduledThreadPoolExecutor that should be purged
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledThreadPoolExecutor> executors = new ConcurrentHashMap<>();

    // purgeExecutor is for ScheduledThreadPoolExecutor purging action
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    /**
     * Sentinel stored in removeOnCancelMethod after a lookup finds no matching method, so the
     * reflection scan is not repeated; null there means no lookup has run yet.
     */
    public static final Object METHOD_NOT_FOUND = new Object();
    public static volatile Object removeOnCancelMethod;

    public final ScheduledExecutorService executor;
    public final RxJavaSchedulersHook scheduleHook;
    /**
     * Set by unsubscribe; volatile so schedule calls on other threads see the worker as closed.
     */
    public volatile boolean unsubscribed;

    static
    {
        // Integer.getInteger returns 1000 when the property is unset or is not a valid integer.
        purgeFrequencyMillis = Integer.getInteger(PURGE_FREQUENCY_KEY, 1000);
        // Only an Android API level from 1 to 20 counts as the old platform; a reported version of
        // 0 never does.
        boolean isJdk6 = PlatformDependent.getAndroidApiVersion() != 0 && PlatformDependent.getAndroidApiVersion() < 21;
        // Remove-on-cancel is used only when the force-purge property is not true and the platform
        // is not old; for example, API 19 gives false and API 21 gives true.
        removeOnCancelSupported = !Boolean.getBoolean(PURGE_FORCE_KEY) && !isJdk6;
    }

    public ExecutorWorker(ThreadFactory threadFactory)
    {
        // One core thread means this worker's tasks run one at a time.
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, threadFactory);
        exec.setKeepAliveTime(SchedulerConfig.KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
        exec.setMaximumPoolSize(SchedulerConfig.MAX_POOL_SIZE);

        // Try to have cancelled tasks removed from the queue right away
        if (!tryEnableRemoveOnCancel(exec))
        {
            // Task is removed from queue on purge only
            registerExecutor(exec);
        }
        // The hook is captured once, so every action of this worker is decorated by the same hook
        // even if plugins change later.
        this.scheduleHook = RxJavaPlugins.getInstance().getSchedulersHook();
        this.executor = exec;
    }

    /**
     * Removing an executor that was never registered, as when remove-on-cancel is active, does
     * nothing.
     */
    public static void removeExecutor(ScheduledExecutorService exec)
    {
        executors.remove(exec);
    }

    /**
     * Lazily starts the single shared purge timer and adds exec to the purge set. The loop is a
     * compare-and-set race: each caller that finds no timer creates one, and only the winner of
     * compareAndSet schedules the purge. Losers shut theirs down, loop again, find the winner's
     * timer and exit. With the default of 1000 ms, the first purge runs one second after
     * installation and then once per second.
     */
    public static void registerExecutor(ScheduledThreadPoolExecutor exec)
    {
        while (true)
        {
            // Retrieve single purge timer shared by all workers
            ScheduledExecutorService timer = purgeExecutor.get();
            if (timer != null)
            {
                break;
            }
            timer = Executors.newScheduledThreadPool(1, new RxThreadFactory(THREAD_NAME_PREFIX));
            Log.d(TAG, "registerExecutor: ");
            if (purgeExecutor.compareAndSet(null, timer))
            {
                // Start periodic purge task
                timer.scheduleAtFixedRate(new Runnable()
                                          {
                                              @Override
                                              public void run()
                                              {
                                                  purgeExecutors();
                                              }
                                          },
                        purgeFrequencyMillis,
                        purgeFrequencyMillis,
                        TimeUnit.MILLISECONDS);
                break;
            }
            else
            {
                // Another purge executor was installed first, discard this one
                timer.shutdownNow();
            }
        }
        // putIfAbsent keeps registration idempotent; the key set doubles as the set of executors
        // to sweep.
        executors.putIfAbsent(exec, exec);
    }

    /**
     * Runs on the purge timer thread. Shut-down executors are dropped from the registry, and the
     * others have cancelled tasks purged from their queues. The map's iterator is weakly
     * consistent, so concurrent registration or removal does not make it throw.
     */
    public static void purgeExecutors()
    {
        try
        {
            Iterator<ScheduledThreadPoolExecutor> it = executors.keySet().iterator();
            while (it.hasNext())
            {
                ScheduledThreadPoolExecutor exec = it.next();
                if (exec.isShutdown())
                    it.remove();
                else
                    exec.purge();
            }
        }
        catch (Throwable t)
        {
            // Fatal errors are rethrown; others go to the plugin error handler instead of
            // escaping, because an exception escaping a fixed-rate task cancels all its later
            // runs.
            Exceptions.throwIfFatal(t);
            // report the exception to the plugin error handler
            RxJavaPlugins.getInstance().getErrorHandler().handleError(t);
        }
    }


    /**
     * Finds setRemoveOnCancelPolicy(boolean) on the executor's class, or returns null.
     */
    public static Method findRemoveOnCancelMethod(ScheduledExecutorService e)
    {
        // getMethods lists public methods, including inherited ones; both the name and a single
        // boolean parameter must match.
        for (Method method : e.getClass().getMethods())
        {
            if (method.getName().equals("setRemoveOnCancelPolicy"))
            {
                Class<?>[] params = method.getParameterTypes();
                if (params.length == 1 && params[0] == boolean.class)
                {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Calls setRemoveOnCancelPolicy(true) when available; returns whether it succeeded.
     */
    public static boolean tryEnableRemoveOnCancel(ScheduledExecutorService e)
    {
        // When the static check disables the policy, this returns false at once and the
        // constructor falls back to purge registration.
        if (removeOnCancelSupported)
        {
            Method m;
            // the lookup result is cached for ScheduledThreadPoolExecutor
            if (e instanceof ScheduledThreadPoolExecutor)
            {
                Object cached = removeOnCancelMethod;
                if (cached == METHOD_NOT_FOUND)
                {
                    return false;
                }
                if (cached == null)
                {
                    m = findRemoveOnCancelMethod(e);
                    // A miss is cached as METHOD_NOT_FOUND, so later workers return false without
                    // scanning.
                    removeOnCancelMethod = m != null ? m : METHOD_NOT_FOUND;
                }
                else
                {
                    m = (Method) cached;
                }
            }
            else
            {
                m = findRemoveOnCancelMethod(e);
            }
            if (m != null)
            {
                try
                {
                    // Returns true only if the reflective call did not throw; cancelling a Future
                    // then removes its task from the queue at once.
                    m.invoke(e, true);
                    return true;
                }
                catch (Exception ex)
                {
                    // A failed invoke is reported and the method falls through to false, so the
                    // constructor registers the executor for purging instead.
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
                }
            }
        }
        return false;
    }

    @Override
    public Subscription schedule(final Action0 action)
    {
        // A delay of 0 with a null unit takes the immediate-submit branch, where the unit is never
        // read.
        return schedule(action, 0, null);
    }

    @Override
    public Subscription schedule(final Action0 action, long delayTime, TimeUnit unit)
    {
        // After unsubscribe nothing is submitted, so the caller gets an already-unsubscribed
        // subscription rather than a rejection from the shut-down executor.
        if (unsubscribed)
        {
            return Subscriptions.unsubscribed();
        }

        return scheduleActual(action, delayTime, unit);
    }

    /**
     * The action is added to tracking before it is submitted, so unsubscribing the composite
     * reaches it even if it has not started.
     */
    public ScheduledAction scheduleTracked(final Action0 action, long delayTime, TimeUnit unit, CompositeSubscription tracking)
    {
        Action0 decoratedAction = scheduleHook.onSchedule(action);

        ScheduledAction run = new ScheduledAction(decoratedAction, tracking);
        tracking.add(run);

        Future<?> f;
        // Zero or negative delays go straight to submit; for example, delayTime -5 runs as soon as
        // the single thread is free.
        if (delayTime <= 0)
        {
            f = executor.submit(run);
        }
        else
        {
            f = executor.schedule(run, delayTime, unit);
        }

        // Attaching the Future lets unsubscribing the returned action cancel the pending or
        // running task.
        run.add(f);

        return run;
    }

    /**
     * Used by schedule; the ScheduledAction has no parent, so only the returned subscription can
     * cancel it.
     */
    public ScheduledAction scheduleActual(final Action0 action, long delayTime, TimeUnit unit)
    {
        Log.d(TAG, "scheduleActual: " + action);

        Action0 decoratedAction = scheduleHook.onSchedule(action);

        ScheduledAction run = new ScheduledAction(decoratedAction);

        Future<?> f;
        if (delayTime <= 0)
        {
            f = executor.submit(run);
        }
        else
        {
            f = executor.schedule(run, delayTime, unit);
        }

        run.add(f);

        return run;
    }

    /**
     * Same flow as scheduleTracked, but the parent is a SubscriptionList, which receives the
     * action before it is submitted.
     */
    public ScheduledAction scheduleInList(final Action0 action, long delayTime, TimeUnit unit, final SubscriptionList del)
    {
        Action0 decoratedAction = scheduleHook.onSchedule(action);

        ScheduledAction run = new ScheduledAction(decoratedAction, del);

        del.add(run);

        Future<?> f;
        if (delayTime <= 0)
        {
            f = executor.submit(run);
        }
        else
        {
            f = executor.schedule(run, delayTime, unit);
        }

        run.add(f);

        return run;
    }

    @Override
    public boolean isUnsubscribed()
    {
        return unsubscribed;
    }

    @Override
    public void unsubscribe()
    {
        // The flag is set first so concurrent schedule calls stop submitting. shutdownNow then
        // interrupts the running task and drops queued ones, and finally the executor leaves the
        // purge registry.
        unsubscribed = true;
        executor.shutdownNow();
        removeExecutor(executor);
    }

}
