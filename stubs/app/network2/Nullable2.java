// Stands in for the liveness SDK's network client (not served; its licence and log servers are
// a vendor cloud): every request fails as an unreachable server does.
package app.network2;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.callback.DataCallback;

/**
 * The liveness SDK's link to its licence and log servers, a vendor cloud that is not reachable
 * here: nothing is sent, every request fails as an unreachable server does (onFrame with 503,
 * on a worker thread), and logs are dropped.
 */
public final class Nullable2 {

    /** Request timeout in milliseconds, set from the liveness settings. */
    public static int timeoutMillis = 10_000;
    /** Timeout of one attempt, for retry policies. */
    public static int defaultPolicy = 10_000;

    private static final Nullable2 instance = new Nullable2();

    public static Nullable2 getInstance() {
        return instance;
    }

    public void postJson(Context context, String url, String bizToken, String json, DataCallback callback) {
        fail(url, callback);
    }

    public void postJsonWithHeaders(Context context, String url, String bizToken, String json, Map<String, String> headers, DataCallback callback) {
        fail(url, callback);
    }

    public void sendRequest(Context context, String url, byte[] body) {
        Log.d("Nullable2", "log upload dropped: " + url);
    }

    private static void fail(String url, DataCallback callback) {
        if (callback == null) {
            return;
        }
        new Thread(() -> callback.onFrame(503, ("{\"error\":\"SERVICE_UNAVAILABLE\",\"url\":\"" + url + "\"}").getBytes(StandardCharsets.UTF_8)), "Nullable2").start();
    }
}
