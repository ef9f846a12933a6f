/*
 * Creates a notification channel on Android O and later. createDefaultChannel queues work on
 * BackgroundExecutor that returns early while PushSettings reports busy, takes the channel name
 * from resources with a fixed fallback, calls createChannel with the fixed id and default
 * importance, and passes the outcome to setBusy.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.push.BackgroundExecutor;
import app.push.PushSettings;

import app.resources.ResourceIds;

public class NotificationChannelHelper {

    public static final String CHANNEL_ID = "Heytap PUSH";
    public static final String DEFAULT_CHANNEL_NAME = "System Default Channel";
    public static final int IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;

    @TargetApi(Build.VERSION_CODES.O)
    public final boolean createChannel(Context context, final String channelId, final String channelName, int importance) {
        if (context == null) {
            return false;
        }

        // Either missing piece makes the method return false without creating anything, and that
        // false is what createDefaultChannel records.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return false;
        }

        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        return true;
    }

    public void createDefaultChannel(final Context context) {
        // NotificationChannel exists only from API 26, so older versions return before any
        // background work is queued.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PushSettings.getInstance().isBusy()) {
                    return;
                }

                String channelName = context.getString(ResourceIds.string.system_default_channel);

                // A missing or empty resource string falls back to DEFAULT_CHANNEL_NAME, so the
                // channel never gets an empty name.
                if (TextUtils.isEmpty(channelName)) {
                    channelName = DEFAULT_CHANNEL_NAME;
                }

                boolean saved = createChannel(context, CHANNEL_ID, channelName, IMPORTANCE);

                // True only when createNotificationChannel was reached.
                PushSettings.getInstance().setBusy(saved);
            }
        });
    }
}
