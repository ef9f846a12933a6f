/*
 * Overrides timeouts per request. CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT header values
 * are read as milliseconds, and each one present replaces the chain's matching timeout for this
 * call only. Absent headers keep the client's values. The request then proceeds on the adjusted
 * chain.
 */
package app.interceptor;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重设请求超时
 */
public class TimeoutInterceptor implements Interceptor {

    // 连接超时标签
    public static final String CONNECT_TIMEOUT_HEADER = "CONNECT_TIMEOUT";

    // 读超时标签
    public static final String READ_TIMEOUT_HEADER = "READ_TIMEOUT";

    // 写超时标签
    public static final String WRITE_TIMEOUT_HEADER = "WRITE_TIMEOUT";


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request originRequest = chain.request();

        // Start from the chain's current values so that only the timeouts named in headers change.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        String connectNew = originRequest.header(CONNECT_TIMEOUT_HEADER);
        String readNew = originRequest.header(READ_TIMEOUT_HEADER);
        String writeNew = originRequest.header(WRITE_TIMEOUT_HEADER);

        if (!TextUtils.isEmpty(connectNew)) {
            // Integer.valueOf parses "5000" as 5000 ms but throws NumberFormatException for text
            // such as "5s", which aborts the call.
            connectTimeout = Integer.valueOf(connectNew);
        }
        if (!TextUtils.isEmpty(readNew)) {
            readTimeout = Integer.valueOf(readNew);
        }
        if (!TextUtils.isEmpty(writeNew)) {
            writeTimeout = Integer.valueOf(writeNew);
        }

        // Each withXxx call returns a new chain, so the calls must be chained for proceed to apply
        // all three values. In OkHttp a value of 0 means no timeout.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(originRequest);
    }
}
