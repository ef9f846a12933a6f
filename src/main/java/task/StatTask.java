package task;

import android.content.Context;

/**
 * Delivers one statistics record; a non-null answer means it was delivered.
 */
public interface StatTask {
    Object send(Object request, Context context, String record);
}
