/*
 * Constant scheduler settings; ExecutorWorker reads the keep-alive and maximum pool size values.
 */
package app.scheduler;

public class SchedulerConfig
{

    public static final int KEEP_ALIVE_SECONDS = 15;
    public static final int MAX_POOL_SIZE = 15;
    public static final int LOW_PRIORITY = 10;
}
