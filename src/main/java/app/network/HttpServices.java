/*
 * Builds OkHttp calls, clients and Retrofit service proxies. Each client starts from the shared
 * OkHttpClients.CLIENT through newClientBuilder, so all of them share its dispatcher and
 * connection pool. createService refuses to run until DownloaderHolder.downloader is set. It then
 * reuses one Retrofit per base URL from DownloaderHolder.retrofitInstances and calls
 * createRetrofit only on the first request for a URL. Converters and interceptors come from an
 * ApiConfig when one is given and from the downloader otherwise, while debug logging and DNS
 * always come from the downloader.
 */
package app.network;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class HttpServices {

    /**
     * Builds a fresh client on every call with the config's three timeouts and returns an
     * unexecuted Call, so the caller chooses execute() or enqueue(). header() replaces any value
     * already set for that name, and a null map adds no headers. An invalid url makes
     * Request.Builder.url throw IllegalArgumentException.
     */
    public static Call createCall(String url, HttpConfig config, Map<String, String> headers) {
        OkHttpClient client = OkHttpClients.newClientBuilder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS).build();
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (String key : headers.keySet()) {
                builder.header(key, headers.get(key));
            }
        }
        Request request = builder.url(url).build();
        return client.newCall(request);

    }

    /**
     * Reads only the config's three timeouts; no other HttpConfig field is applied here.
     */
    public static OkHttpClient createClient(HttpConfig config) {
        return OkHttpClients.newClientBuilder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS).build();

    }

    /**
     * Reads DownloaderHolder.downloader in every case, for debug, log level and DNS, so the
     * downloader must be set before this runs. createService checks this, and a direct caller has
     * to check it too.
     */
    public static Retrofit createRetrofit(String baseUrl, @Nullable ApiConfig apiConfig) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (apiConfig == null) {
            if (DownloaderHolder.downloader.converterFactories != null) {
                for (Converter.Factory factory : DownloaderHolder.downloader.converterFactories) {
                    builder = builder.addConverterFactory(factory);
                }
            }
        } else {
            // Retrofit asks converter factories in the order they were added, so the first one
            // able to handle a type is used. Null entries are skipped here.
            if (apiConfig.getConverterFactories() != null) {
                for (Converter.Factory factory : apiConfig.getConverterFactories()) {
                    if (factory != null) {
                        builder = builder.addConverterFactory(factory);
                    }
                }
            }
        }

        // Lets service methods return RxJava Observable types as well as Retrofit's built-in Call.
        builder = builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Starting from the shared client carries over its dispatcher, connection pool and event
        // listener factory, with the timeouts reset to the defaults.
        OkHttpClient.Builder okBuilder = OkHttpClients.newClientBuilder();
        if (apiConfig == null) {
            if (DownloaderHolder.downloader.interceptors != null && DownloaderHolder.downloader.interceptors.size() > 0) {
                for (Interceptor interceptor : DownloaderHolder.downloader.interceptors) {
                    if (interceptor != null) {
                        okBuilder.addInterceptor(interceptor);
                    }
                }
            }
        } else {
            if (apiConfig.getInterceptors() != null) {
                for (Interceptor interceptor : apiConfig.getInterceptors()) {
                    if (interceptor != null) {
                        okBuilder.addInterceptor(interceptor);
                    }
                }
            }
        }

        // Network interceptors run after the application interceptors, once for each network
        // request, including redirects and retries.
        if (apiConfig == null) {
            if (DownloaderHolder.downloader.networkInterceptors != null && DownloaderHolder.downloader.networkInterceptors.size() > 0) {
                for (Interceptor interceptor : DownloaderHolder.downloader.networkInterceptors) {
                    if (interceptor != null) {
                        okBuilder.addNetworkInterceptor(interceptor);
                    }
                }
            }
        } else {
            if (apiConfig.getNetworkInterceptors() != null) {
                for (Interceptor interceptor : apiConfig.getNetworkInterceptors()) {
                    if (interceptor != null) {
                        okBuilder.addNetworkInterceptor(interceptor);
                    }
                }
            }
        }


        // Logging is added after every other network interceptor, so it records the request as
        // they left it. A null level becomes NONE, which logs nothing.
        if (DownloaderHolder.downloader.debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(DownloaderHolder.downloader.logLevel == null ? HttpLoggingInterceptor.Level.NONE : DownloaderHolder.downloader.logLevel);
            okBuilder.addNetworkInterceptor(logging);
        }
        OkHttpClient client;
        // Without a DNS override, the client keeps the DNS inherited from the shared client's
        // builder.
        if (DownloaderHolder.downloader.dns != null) {
            client = okBuilder.dns(DownloaderHolder.downloader.dns).build();
        } else {
            client = okBuilder.build();
        }

        builder.client(client);
        return builder.build();
    }

    /**
     * The cache is keyed by baseUrl alone, so the Retrofit built on the first call for a URL
     * serves every later call. Each call still creates a new service proxy from it.
     */
    public static <T> T createService(Class<T> service, String baseUrl) {
        if (DownloaderHolder.downloader == null) {
            throw new RuntimeException("网络未初始化");
        }

        Retrofit retrofit;
        if (DownloaderHolder.retrofitInstances.containsKey(baseUrl)) {
            retrofit = DownloaderHolder.retrofitInstances.get(baseUrl);
        } else {
            retrofit = createRetrofit(baseUrl, null);
            DownloaderHolder.retrofitInstances.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * When baseUrl is already cached, apiConfig is not consulted, and the cached instance's
     * converters and interceptors apply instead. apiConfig only takes effect on the first call for
     * a URL.
     */
    public static <T> T createService(Class<T> service, String baseUrl, @Nullable ApiConfig apiConfig) {
        if (DownloaderHolder.downloader == null) {
            throw new RuntimeException("网络未初始化");
        }
        Retrofit retrofit;
        if (DownloaderHolder.retrofitInstances.containsKey(baseUrl)) {
            retrofit = DownloaderHolder.retrofitInstances.get(baseUrl);
        } else {
            retrofit = createRetrofit(baseUrl, apiConfig);
            DownloaderHolder.retrofitInstances.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }
}
