package app.task;

/**
 * The state of a download task.
 */
public enum DensityUtil {
    WAITING,
    STARTED,
    LOADING,
    SUCCEEDED,
    FAILED,
    CANCELED
}
