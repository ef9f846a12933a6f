/*
 * Creates daemon threads named from a fixed prefix plus a counter, using the inherited AtomicLong
 * as that counter so names stay unique under concurrent calls.
 */
package app.scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory extends AtomicLong implements ThreadFactory
{
    public static final long SERIAL_VERSION_UID = -8841098858898482335L;

    public static final boolean DEBUG = false;
    /**
     * For contexts where creating a thread is an error; every call throws AssertionError.
     */
    public static final ThreadFactory NO_THREADS_FACTORY = new ThreadFactory()
    {
        @Override
        public Thread newThread(Runnable r)
        {
            throw new AssertionError("No threads allowed.");
        }
    };
    public static final String TAG = NamedThreadFactory.class.getSimpleName();
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix)
    {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable)
    {
        // incrementAndGet starts at 1, so the prefix "io-" yields io-1, io-2 and so on.
        String name = namePrefix + incrementAndGet();

        Thread thread = new Thread(runnable, name);

        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
