/*
 * Static entry points that rebuild, clear or subscribe the shared UserInfoCache.
 */
package app.user.avatar;

import android.os.AsyncTask;

import java.util.List;

public class UserInfoTasks {
    public static void logBatch(List<String> ids, String tag, String msg) {
        for (String number : ids) {
        }
        new StringBuilder().append(", total size=").append(ids.size());
    }

    public static void refreshAll() {
        // Clearing first drops accounts the SDK no longer holds; loadAll alone would only
        // overwrite entries.
        clearCache();
        UserInfoCache.getInstance().loadAll();
    }

    public static void refreshAllAsync() {
        // Runs the same rebuild on a pool thread; callers are not told when it finishes.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                refreshAll();
            }
        });
    }

    public static void clearCache() {
        UserInfoCache.getInstance().clear();
    }

    // subscribe or unsubscribe the user info update.
    public static void subscribeUserInfoUpdates(boolean register) {
        UserInfoCache.getInstance().subscribeUserInfoUpdates(register);
    }
}
