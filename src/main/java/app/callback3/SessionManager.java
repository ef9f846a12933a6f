package app.callback3;

import android.content.Context;

/**
 * IM chat sessions and the unread count, bound under "com.solrodex.im.ImService".
 */
public interface SessionManager {
    /** Opens the chat with the user uid. */
    void openSession(long uid, Context context);

    void init(Context context);

    int getUnreadCount(Context context);

    void addListener(Context context, SessionListener listener);

    void removeListener(SessionListener listener);

    void release();

    interface SessionListener {
        /** count is the total unread count. */
        void onStatusChanged(int count);
    }
}
