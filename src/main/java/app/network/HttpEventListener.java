/*
 * Records, for each OkHttp call, how many seconds after the listener's creation each stage
 * happened, along with DNS, socket, proxy, protocol, handshake and connection details, in a log
 * builder named "HttpEvent". The static FACTORY decides for each call whether to attach a
 * listener. It skips calls to the log endpoint, resets tracing at most every 10 seconds, and
 * creates a listener only while the trace or logging switch is on. Events are added only while a
 * switch is on, and callEnd or callFailed flushes the builder when tracing is on or the call
 * reached the slow-call threshold.
 */
package app.network;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import app.log.LogBuilder;
import app.log.LogFactory;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;

/**
 * 记录OkHttp请求各阶段距请求创建的耗时(秒)及连接信息，写入"HttpEvent"日志
 */
public class HttpEventListener extends EventListener {

    public static final String TAG = "HttpEventListener";

    public static final String CALL_START = "callStart";
    public static final String CALL_END = "callEnd";
    public static final String CALL_FAILED = "callFailed";
    public static final String RESPONSE_BODY_END = "responseBodyEnd";
    public static final String DNS_START = "dnsStart";
    public static final String DNS_END = "dnsEnd";
    public static final String ADDRESS_LIST = "addressList";
    public static final String DOMAIN_NAME = "domainName";
    public static final String CONNECT_START = "connectStart";
    public static final String CONNECT_END = "connectEnd";
    public static final String CONNECTION_ACQUIRED = "connectionAcquired";
    public static final String CONNECT_FAILED = "connectFailed";
    public static final String CONNECTION_RELEASED = "connectionReleased";
    public static final String CONNECTION = "connection";
    public static final String PROXY = "proxy";
    public static final String SOCKET_ADDRESS = "sockedAddress";
    public static final String PROTOCOL = "protocol";
    public static final String HANDSHAKE = "handshake";
    public static final String SECURE_CONNECT_END = "secureConnectEnd";
    public static final String SECURE_CONNECT_START = "secureConnectStart";
    public final LogBuilder logger;
    /**
     * Seconds since requestStart as of the latest recorded event; callEnd and callFailed pass this
     * value to maybeFlush.
     */
    public double elapsedSeconds;
    /**
     * Static and shared by every listener; FACTORY sets it back to false at most every 10 seconds,
     * so tracing must be switched on again to continue.
     */
    public static boolean traceEnabled = false;
    public static boolean loggingEnabled = false;
    /**
     * Compared with elapsedSeconds in maybeFlush; at its default of 0, every finished call flushes
     * while logging is enabled.
     */
    public static long slowCallThreshold; //seconds
    /**
     * Calls whose URL contains this text get no listener, so uploads of these logs are not traced
     * themselves.
     */
    public static final java.lang.String LOG_ENDPOINT = "amazonaws.com/log";

    public static boolean getTraceEnabled() {
        return traceEnabled;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setTraceEnabled(boolean enabled) {
        traceEnabled = enabled;
        return traceEnabled;
    }

    public static boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    public static boolean setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
        return loggingEnabled;
    }

    /**
     * Unlike addEvent, this ignores both switches and stores the exception under the event name
     * plus "-exception", for example "callFailed-exception".
     */
    public final void logError(java.lang.String event, IOException e) {
        if (logger != null) {
            logger.addThrowable(event + "-exception", e);
        }
    }

    /**
     * Checks the switches when each event arrives, so with logging off, events that come after a
     * mid-call trace reset are dropped.
     */
    public final void addEvent(java.lang.String event, java.lang.String value) {
        if (logger == null) return;
        if (traceEnabled || loggingEnabled) logger.addString(event, value);
    }

    public final void noOp(java.lang.String name, Call call) {
    }

    @NonNull
    public final java.lang.String buildEventKey(java.lang.String connectionStart, java.lang.String sockedAddress) {
        return connectionStart + "-" + sockedAddress;
    }

    /**
     * Converts nanoseconds since requestStart to seconds with three decimals. Locale.ROOT keeps
     * the decimal separator a dot, so 1,500,000,000 ns is logged as "1.500". Any Throwable is
     * swallowed here rather than thrown into OkHttp's callback.
     */
    public final void recordElapsedTime(java.lang.String event, Call call) {
        try {
            long now = System.nanoTime();
            elapsedSeconds = (now - requestStart) / 1000000000d;
            @SuppressLint("DefaultLocale") java.lang.String elapsed = String.format(java.util.Locale.ROOT, "%.3f", elapsedSeconds);
            addEvent(event, elapsed);
        } catch (Throwable e) {
        }
    }

    /**
     * Flushes when tracing is on, or when logging is on and the call took at least
     * slowCallThreshold seconds; with a threshold of 3, a 2.5 s call is flushed only under
     * tracing.
     */
    public final void maybeFlush(double elapsedSeconds) {
        if (traceEnabled || (loggingEnabled && elapsedSeconds >= slowCallThreshold)) {
            if (logger != null) logger.flush();
        }
    }

    public final java.lang.String requestUrl;
    public final long requestStart;
    public final long requestId;

    /**
     * startNanos comes from System.nanoTime when FACTORY creates the listener, so all later
     * timings are relative to that moment; the URL, id and start time are written to the builder
     * first.
     */
    public HttpEventListener(long requestId, java.lang.String url, long startNanos) {
        this.requestId = requestId;
        this.requestUrl = url;
        this.requestStart = startNanos;
        logger = LogFactory.create("HttpEvent");
        logger.addStringField("requestUrl", url)
                .addLongValue("requestId", requestId)
                .addLongValue("requestCreate", startNanos);
    }

    /**
     * 日志上报地址的请求不监听；每10秒重置一次trace开关
     */
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        // Window for the trace reset; lastCheck starts at 0, so the first call made at least 10 s
        // after boot triggers a reset.
        private final long intervalMs = 10 * 1000L;//10秒钟有效一次
        private final java.util.concurrent.atomic.AtomicLong counter = new java.util.concurrent.atomic.AtomicLong(1);
        private long lastCheck = 0L;

        @Override
        public EventListener create(Call call) {
            long id = 0;
            java.lang.String url = null;
            try {
                // Ids are taken before the endpoint check, so skipped log-upload calls still use
                // up an id.
                id = counter.getAndIncrement();
                url = call.request().url().toString();
                if (url.contains(LOG_ENDPOINT)) return EventListener.NONE;
                if (SystemClock.elapsedRealtime() - lastCheck >= intervalMs) {
                    lastCheck = SystemClock.elapsedRealtime();
                    //重置状态
                    setTraceEnabled(false);
                    getTraceEnabled();
                }
            } catch (Exception e) {
                // Any failure while reading the call or its URL turns logging off for all later
                // calls.
                setLoggingEnabled(false);
            }
            // The switches are read after the reset above, so a call that arrives right at a reset
            // gets no listener unless logging is on.
            if (traceEnabled || loggingEnabled) {
                return new HttpEventListener(id, url, System.nanoTime());
            } else {
                return EventListener.NONE;
            }
        }
    };

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // The elapsed time is recorded before the flush, so the final event is included and its
        // value decides whether the slow-call rule applies.
        recordElapsedTime(CALL_END, call);
        maybeFlush(elapsedSeconds);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // The exception is stored before the timing, so the builder holds both when it is flushed.
        logError(CALL_FAILED, ioe);
        recordElapsedTime(CALL_FAILED, call);
        maybeFlush(elapsedSeconds);
    }

    @Override
    public void callStart(Call call) {
        recordElapsedTime(CALL_START, call);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        recordElapsedTime(CONNECT_END, call);
        // Each detail is logged only when it is non-null, under keys such as "connectEnd-proxy".
        if (inetSocketAddress != null) addEvent(buildEventKey(CONNECT_END, SOCKET_ADDRESS), inetSocketAddress.toString());
        if (proxy != null) addEvent(buildEventKey(CONNECT_END, PROXY), proxy.toString());
        if (protocol != null) addEvent(buildEventKey(CONNECT_END, PROTOCOL), protocol.toString());
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        recordElapsedTime(CONNECT_FAILED, call);
        if (inetSocketAddress != null) addEvent(buildEventKey(CONNECT_FAILED, SOCKET_ADDRESS), inetSocketAddress.toString());
        if (proxy != null) addEvent(buildEventKey(CONNECT_FAILED, PROXY), proxy.toString());
        if (protocol != null) addEvent(buildEventKey(CONNECT_FAILED, PROTOCOL), protocol.toString());
        if (ioe != null) logError(CONNECT_FAILED, ioe);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        recordElapsedTime(CONNECT_START, call);
        if (inetSocketAddress != null) addEvent(buildEventKey(CONNECT_START, SOCKET_ADDRESS), inetSocketAddress.toString());
        if (proxy != null) addEvent(buildEventKey(CONNECT_START, PROXY), proxy.toString());
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        recordElapsedTime(CONNECTION_ACQUIRED, call);
        if (connection != null) addEvent(buildEventKey(CONNECTION_ACQUIRED, CONNECTION), connection.toString());
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        recordElapsedTime(CONNECTION_RELEASED, call);
        if (connection != null) addEvent(buildEventKey(CONNECTION_RELEASED, CONNECTION), connection.toString());
    }

    @Override
    public void dnsEnd(Call call, java.lang.String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        // Here the DNS details are added before the timing, the reverse of the order used in
        // dnsStart.
        addEvent(buildEventKey(DNS_END, DOMAIN_NAME), domainName);
        try {
            if (inetAddressList != null) {
                StringBuilder addressList = new StringBuilder();
                for (InetAddress i : inetAddressList) {
                    // Every address is followed by " | ", so two addresses produce "a | b | ",
                    // with a trailing separator.
                    addressList.append(i.toString()).append(" | ");
                }
                addEvent(buildEventKey(DNS_END, ADDRESS_LIST), addressList.toString());
            }
        } catch (Throwable e) {
        }
        recordElapsedTime(DNS_END, call);
    }

    @Override
    public void dnsStart(Call call, java.lang.String domainName) {
        super.dnsStart(call, domainName);
        recordElapsedTime(DNS_START, call);
        addEvent(buildEventKey(DNS_START, DOMAIN_NAME), domainName);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        try {
            call.request().url().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordElapsedTime(RESPONSE_BODY_END, call);
        // Logs the body size under "responseBodyEnd-byteCount" as a decimal string.
        addEvent(buildEventKey(RESPONSE_BODY_END, "byteCount"), String.valueOf(byteCount));
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        recordElapsedTime(SECURE_CONNECT_END, call);
        // Handshake text is logged only when OkHttp supplies a handshake.
        if (handshake != null) addEvent(buildEventKey(SECURE_CONNECT_END, HANDSHAKE), handshake.toString());
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        recordElapsedTime(SECURE_CONNECT_START, call);
    }
}
