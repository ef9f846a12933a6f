/*
 * Foreground service that keeps a call-in-progress notification up while a call runs. The static
 * startChatService and stopChatService methods are how other code starts and stops it; both ignore
 * a null context and swallow any exception. Each lifecycle entry point re-posts the same
 * notification id, so repeated starts update a single ongoing notification instead of stacking new
 * ones.
 */
package com.zebra.p2p;

import androidx.annotation.Nullable;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.RomUtils;

import app.call.constant.AppResources;

public class RtcChattingService extends Service {

    public static final int NOTIFICATION_ID = 1002;

    public static void startChatService(Context context) {
        if (context == null) {
            return;
        }

        try {
            // On Samsung ROMs the service is never started at all.
            if (RomUtils.isSamsung()) {
                return;
            }
            Intent intent = new Intent(context, RtcChattingService.class);
            // On Android 10 the foreground start is skipped unless the app has overlay permission;
            // from Android 8 it is always a foreground start, and below that a plain startService.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                boolean canDrawOverlays = Settings.canDrawOverlays(context);
                if (canDrawOverlays) {
                    context.startForegroundService(intent);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
        }

    }

    public static void stopChatService(Context context) {
        if (context == null) {
            return;
        }

        try {
            Intent intent = new Intent(context, RtcChattingService.class);
            context.stopService(intent);
        } catch (Exception e) {
        }

    }


    /**
     * Builds the ongoing notification; on Android 8 and later a channel is required, so the
     * high-importance channel is registered before the builder refers to it by id.
     */
    public final Notification buildNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "rtc_chatting_service", "rtc_chatting_service", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(RtcChattingService.this,
                "rtc_chatting_service");
        builder.setContentTitle("音视频通话中...");
        builder.setSmallIcon(AppResources.MipmapIds.ic_launcher);
        builder.setOngoing(true);

        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Calling startForeground here and in onStartCommand satisfies the rule that a service
            // started with startForegroundService must enter the foreground promptly.
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        try {
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it; it
        // runs again only after another startChatService call.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Swiping the app away from recents also ends the service and removes its notification.
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
