/*
 * Counts the stored message rows for one session id by running a single COUNT query and reading
 * its first column. It returns 0 when the query yields no row or when any step throws, so callers
 * cannot tell an empty session from a failed query.
 */
package app.im.data;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.netease.nimlib.j.f;

import app.log2.Logger;

public class MessageCounter {
    /**
     * Counts the rows of the msghistory table with the given id; 0 on any error.
     */
    public static int countMessages(String sessionId) {
        int result = 0;
        Cursor cursor = null;
        try {
            // sqlEscapeString wraps the id in single quotes and doubles any inner quote, so O'x
            // becomes 'O''x' and stays one literal.
            cursor = f.a().g().a(
                    "SELECT COUNT(*) FROM " + "msghistory" +
                            " WHERE id = " + DatabaseUtils.sqlEscapeString(sessionId));
            int count = 0;
            // COUNT(*) normally yields one row; if the cursor has none, count stays 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            Logger.debug("queryMsgCount(%s): %d", sessionId, count);
            result = count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal and the exception path; a
            // failing close is only printed.
            if (cursor != null && !cursor.isClosed()) try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
