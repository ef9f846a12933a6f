/*
 * Owns the one shared OkHttpClient from which every client made in this package starts. It is
 * built once in the static initializer with the default timeouts, an event listener factory and a
 * dispatcher running on its own thread pool. newClientBuilder copies that client, so derived
 * clients share its pool and connections, then resets the timeouts to the defaults. A TLS socket
 * factory using the platform's default trust is also provided.
 */
package app.network;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkHttpClients {
    /**
     * Default connect timeout (in milliseconds).
     */
    public static final long CONNECT_TIMEOUT_MS = 20 * 1000L;

    /**
     * Default read timeout (in milliseconds).
     */
    public static final long READ_TIMEOUT_MS = 120 * 1000L;

    /**
     * Default write timeout (in milliseconds).
     */
    public static final long WRITE_TIMEOUT_MS = 120 * 1000L;

    /**
     * Assigned in the static block below, so it exists as soon as the class is initialised and is
     * never replaced.
     */
    public static final OkHttpClient CLIENT;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Runs the same step that newClientBuilder runs, so base and derived builders stay
        // configured alike; as written, the method body changes nothing.
        applyCommonConfig(builder);
        final AtomicLong threadNumber = new AtomicLong();
        // With zero core threads, no upper bound and a SynchronousQueue, each task goes straight
        // to an idle thread or a new one, and nothing waits in a queue. Threads idle for 60
        // seconds end, so the pool shrinks to none when unused. The Dispatcher still caps running
        // calls by its own limits.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // The counter starts at 0, giving names OkHttp-Custom-Dispatcher-0, -1 and so on.
                Thread result = new Thread(r, "OkHttp-Custom-Dispatcher-" + threadNumber.getAndIncrement());
                // Replaces the default handler, so a throwable escaping a dispatcher task is only
                // printed and that thread ends.
                result.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
                result.setDaemon(false);
                return result;
            }
        });
        builder.eventListenerFactory(HttpEventListener.FACTORY);
        builder.dispatcher(new Dispatcher(executor));
        CLIENT = builder.connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createSslSocketFactory() {

        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Platform default trust managers validate the server certificate chain
            sc.init(null, null, new SecureRandom());
            socketFactory = sc.getSocketFactory();
        } catch (Exception ignore) {
        }
        return socketFactory;
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static void applyCommonConfig(OkHttpClient.Builder builder) {
    }

    public static OkHttpClient.Builder newClientBuilder() {
        // newBuilder shares CLIENT's dispatcher, connection pool and event listener factory. The
        // timeouts are reset so each caller starts from the defaults and overrides them
        // afterwards.
        OkHttpClient.Builder builder = CLIENT.newBuilder();
        applyCommonConfig(builder);
        return builder.connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    public static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Do nothing
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Do nothing
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
