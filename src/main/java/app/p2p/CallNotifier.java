package app.p2p;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.BaseApplication;

/**
 * The notice of an incoming call outside the call screen: dismissed when the call goes on or
 * ends, and remembered when the caller canceled.
 */
public class CallNotifier {
    public static final int NOTIFICATION_ID = 0x1001;

    public static void dismiss() {
        Context context = BaseApplication.getContext();
        if (context != null) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
        }
    }

    /** The caller gave up: the call screen, if it is still coming up, closes instead. */
    public static void onCallCanceled(long callUid) {
        CallRecordCache.getInstance().add(callUid);
        CallStateHolder.setCallUid(callUid);
    }
}
