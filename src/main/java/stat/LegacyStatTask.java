package stat;

import android.content.Context;
import android.text.TextUtils;

import app.log2.Logger;
import task.StatTask;

/**
 * Delivers a payment statistics record in the older format (fields one per line) to the app's
 * log.
 */
public class LegacyStatTask implements StatTask {
    @Override
    public Object send(Object request, Context context, String record) {
        if (TextUtils.isEmpty(record)) {
            return null;
        }
        Logger.logInfo("mspl", "stat\n" + record.replace(';', '\n'));
        return record;
    }
}
