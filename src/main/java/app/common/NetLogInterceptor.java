/*
 * Logs each HTTP exchange in an OkHttp chain when ConfigManager.enabled is set. It times the call,
 * then writes the URL, elapsed milliseconds, peeked body length, request body and response text to
 * the debug log. The response is returned unchanged, and any Exception raised while logging is
 * swallowed so it does not reach the caller.
 */
package app.common;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.zebra.common.system.ConfigManager;

import java.io.IOException;
import java.util.Locale;

import app.log2.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetLogInterceptor implements Interceptor {
    public NetLogInterceptor() {
    }

    @Override
    @NonNull
    public Response intercept(Chain chain) throws IOException {
        long endNanos;
        Request request = chain.request();
        long startNanos = System.nanoTime();
        // The request proceeds before the enabled check, so the timing covers only the rest of the
        // chain and the network call.
        Response response = chain.proceed(request);
        if (!ConfigManager.enabled) {
            return response;
        }
        try {
            endNanos = System.nanoTime();
            // peekBody buffers up to 1 MiB (1048576 bytes) without consuming the original body, so
            // the caller can still read the full response.
            ResponseBody peekBody = response.peekBody(1048576L);
            String httpUrl = response.request().url().toString();
            // Nanoseconds become milliseconds by integer division, so 2,499,999 ns logs as 2ms.
            long elapsedMs = (endNanos - startNanos) / 1000000L;
            String responseText = peekBody.string();
            Logger.logDebug("NetLogInterceptor", String.format(Locale.ENGLISH, "请求地址：%s ,time: %dms, length: %s", httpUrl, Long.valueOf(elapsedMs), Long.valueOf(peekBody.contentLength())));
            String requestText = RequestBodyUtil.INSTANCE.bodyToStringSafe(request);
            if (!requestText.isEmpty()) {
                Logger.logDebug("NetLogInterceptor", "请求数据：" + requestText);
            }
            // Long responses containing ":10000" are cut to 100 characters, except for the config endpoint
            Logger.logDebug("NetLogInterceptor", "返回数据：" + ((TextUtils.isEmpty(responseText) || !responseText.contains(":10000") || responseText.length() <= 100 || httpUrl.contains("/service/config")) ? responseText : responseText.substring(0, 100)));
        } catch (Exception unused) {
        }
        return response;
    }
}
