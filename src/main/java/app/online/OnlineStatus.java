package app.online;

/**
 * 在线状态值（服务端 api/user/online/status 的 status）
 */
public final class OnlineStatus {
    public static final int OFFLINE = 0;
    public static final int ONLINE = 1;
    public static final int AWAY = 2;

    private OnlineStatus() {
    }

    public static boolean isOnline(int status) {
        return status == ONLINE;
    }

    /** Present (online or away): the lists' and profile's online badge. */
    public static boolean isAway(int status) {
        return status == ONLINE || status == AWAY;
    }
}
