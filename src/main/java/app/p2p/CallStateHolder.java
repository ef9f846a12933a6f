package app.p2p;

/**
 * The uid of a caller whose call was canceled before its call screen came up, so that the
 * screen can tell the user and close instead of calling back.
 */
public class CallStateHolder {
    private static long callUid;

    public static synchronized void setCallUid(long uid) {
        callUid = uid;
    }

    public static synchronized boolean hasCallUid() {
        return callUid > 0;
    }

    public static synchronized void clearCallUid() {
        callUid = 0;
    }
}
