package app.online;

/**
 * Only dispatchStatuses calls this, on a uid's first status or a change. The default does nothing.
 */
public interface OnlineListener {


    /**
     * 在线状态变化回调
     *
     * @param status status 见 {@link OnlineStatus}
     */
    default void onlineChanged(long uid,int status) {
    }
}
