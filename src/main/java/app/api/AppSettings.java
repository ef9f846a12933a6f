/*
 * Contract for request settings: interceptor and converter lists and a timeout for building a
 * client, plus string values, most of which RequestHeaders.addHeaders copies into headers on each
 * request.
 */
package app.api;

import com.google.gson.Gson;

import java.util.LinkedList;

import okhttp3.Interceptor;

import retrofit2.Converter;

/**
 * 请求设置, 包括超时, 请求头等
 */
public interface AppSettings {

    LinkedList<Interceptor> getInterceptors();

    LinkedList<Converter.Factory> getConverterFactories(Gson gson);

    long getTimeout();

    String getAuthInfo();

    String getSign();

    String getChannel();

    String getDeviceId();

    String getAppChannel();

    String getClientIp();


}
