package stat;

import android.content.Context;
import android.text.TextUtils;

import app.log2.Logger;
import task.StatTask;

/**
 * Delivers a payment statistics record, in the current format, to the app's log (there is no
 * statistics server of the payment provider to send it to).
 */
public class ModernStatTask implements StatTask {
    @Override
    public Object send(Object request, Context context, String record) {
        if (TextUtils.isEmpty(record)) {
            return null;
        }
        Logger.logInfo("mspl", "stat " + record);
        return record;
    }
}
