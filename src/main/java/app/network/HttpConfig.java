/*
 * Carries the settings for HTTP clients: three timeouts in milliseconds, a debug flag with a
 * logging level, DNS, cache, Gson, an event listener factory, converter factories and two
 * interceptor lists. All fields are public and mutable. Builder collects values and hands them in
 * one call to the constructor, which stores each in the matching field. Of these settings,
 * createCall and createClient in HttpServices read only the three timeouts.
 */
package app.network;

import com.google.gson.Gson;

import java.util.LinkedList;

import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

public class HttpConfig {


    /**
     * The constructor always overwrites these initial values, the defaults of OkHttpClients.
     */
    public long connectTimeout = OkHttpClients.CONNECT_TIMEOUT_MS;
    public long readTimeout = OkHttpClients.READ_TIMEOUT_MS;
    public long writeTimeout = OkHttpClients.WRITE_TIMEOUT_MS;


    public Dns dns;
    public boolean debug;
    public Cache cache;
    public Gson gson;

    public HttpLoggingInterceptor.Level logLevel;
    public EventListener.Factory eventListenerFactory;
    public LinkedList<Converter.Factory> converterFactories;

    public LinkedList<Interceptor> interceptors;
    public LinkedList<Interceptor> networkInterceptors;

    /**
     * Stores every argument as given, with no null checks and no copies. The LinkedList arguments
     * are the caller's own lists, so adding to them later also changes this config. HttpServices
     * applies the timeouts as milliseconds. OkHttp reads 0 as no timeout and rejects negative
     * values when they reach a client builder.
     */
    public HttpConfig(boolean debug, long connectTimeout, long readTimeout, long writeTimeout,
                       HttpLoggingInterceptor.Level logLevel,
                       Gson gson,
                       EventListener.Factory eventListenerFactory,
                       LinkedList<Converter.Factory> converterFactories,
                       LinkedList<Interceptor> interceptors,
                       LinkedList<Interceptor> networkInterceptors,
                       Cache cache,
                       Dns dns) {
        this.debug = debug;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.eventListenerFactory = eventListenerFactory;
        this.gson = gson;
        this.converterFactories = converterFactories;
        this.interceptors = interceptors;
        this.networkInterceptors = networkInterceptors;
        this.cache = cache;
        this.logLevel = logLevel;
        this.dns = dns;
    }


    /**
     * Fluent builder: each setter returns this so calls can be chained. Unset references stay
     * null, and the timeouts keep the defaults of OkHttpClients unless set.
     */
    public static class Builder {
        /**
         * With no setter called, build() gives debug false, timeouts of 20000, 120000 and 120000
         * ms, and null for every other field.
         */
        public boolean debug = false;
        public long connectTimeout = OkHttpClients.CONNECT_TIMEOUT_MS;
        public long readTimeout = OkHttpClients.READ_TIMEOUT_MS;
        public long writeTimeout = OkHttpClients.WRITE_TIMEOUT_MS;
        public Cache cache;
        public HttpLoggingInterceptor.Level logLevel;
        public Gson gson;
        public EventListener.Factory eventListenerFactory;
        public LinkedList<Converter.Factory> converterFactories;
        public LinkedList<Interceptor> interceptors;
        public LinkedList<Interceptor> networkInterceptors;
        public Dns dns;

        public Builder() {
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setCache(Cache cache) {
            this.cache = cache;
            return this;
        }


        /**
         * A null level is accepted; nothing here replaces it with a default.
         */
        public Builder setLogLevel(HttpLoggingInterceptor.Level level) {
            this.logLevel = level;
            return this;
        }

        public Builder setGson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder setEventListenerFactory(EventListener.Factory eventListenerFactory) {
            this.eventListenerFactory = eventListenerFactory;
            return this;
        }

        /**
         * The list is kept by reference, not copied, so this builder and every config it builds
         * share the same list object.
         */
        public Builder setConverterFactories(LinkedList<Converter.Factory> converterFactories) {
            this.converterFactories = converterFactories;
            return this;
        }

        public Builder setInterceptors(LinkedList<Interceptor> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public Builder setNetworkInterceptors(LinkedList<Interceptor> networkInterceptors) {
            this.networkInterceptors = networkInterceptors;
            return this;
        }

        public Builder setDns(Dns dns) {
            this.dns = dns;
            return this;
        }

        /**
         * Each call returns a new HttpConfig from the builder's current values. The builder can be
         * changed and reused without altering configs already built, except through the lists,
         * Gson, cache, DNS and factory objects they share.
         */
        public HttpConfig build() {
            return new HttpConfig(debug, connectTimeout, readTimeout, writeTimeout, logLevel, gson, eventListenerFactory, converterFactories, interceptors, networkInterceptors, cache, dns);
        }
    }
}
