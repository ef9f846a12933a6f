package app.netty.client;

/**
 * 时间区间及其计数
 */
public class TimeRange {
    /**
     * Plain mutable holder: count belongs to the span from startTime to endTime, and no ordering
     * of the two is enforced.
     */
    public long startTime;
    public long endTime;
    public int count;

    public TimeRange(long startTime, long endTime, int count) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
    }
}
