package app.buildinfo2;

import com.google.gson.Gson;
import com.sankuai.waimai.router.annotation.RouterService;

import java.util.LinkedList;

import app.api.ApiConfig;
import app.api.AppSettings;
import app.api.RequestHeaders;

import app.callback3.UserSession;

import app.common.DeviceHeaderInterceptor;
import app.common.NetLogInterceptor;

import app.interceptor.HostRewriteInterceptor;
import app.interceptor.TimeoutInterceptor;

import app.util2.DeviceUtils;

import okhttp3.Interceptor;
import okhttp3.Request;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import service.ServiceLocator;

/**
 * The request settings of every API call: the app's headers (RequestHeaders and the device
 * headers), per-request host and timeout overrides, logging, and Gson bodies.
 */
@RouterService(interfaces = AppSettings.class, key = "com.valvatec.social.router_impl.IInfoConfigImpl", singleton = true)
public class AppNetworkConfig implements AppSettings {
    /** The channel this build is published under. */
    public static final String CHANNEL = "lingyu";

    @Override
    public LinkedList<Interceptor> getInterceptors() {
        LinkedList<Interceptor> interceptors = new LinkedList<>();
        interceptors.add(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            RequestHeaders.addHeaders(builder);
            return chain.proceed(builder.build());
        });
        interceptors.add(new DeviceHeaderInterceptor());
        interceptors.add(new HostRewriteInterceptor());
        interceptors.add(new TimeoutInterceptor());
        interceptors.add(new NetLogInterceptor());
        return interceptors;
    }

    @Override
    public LinkedList<Converter.Factory> getConverterFactories(Gson gson) {
        LinkedList<Converter.Factory> factories = new LinkedList<>();
        factories.add(GsonConverterFactory.create(gson));
        return factories;
    }

    @Override
    public long getTimeout() {
        return ApiConfig.READ_TIMEOUT_MS;
    }

    /** The login token, empty while signed out. */
    @Override
    public String getAuthInfo() {
        UserSession session = ServiceLocator.getService(UserSession.class);
        String token = session == null ? null : session.getUid();
        return token == null ? "" : token;
    }

    /** Requests are not signed: the header goes out empty. */
    @Override
    public String getSign() {
        return "";
    }

    @Override
    public String getChannel() {
        return CHANNEL;
    }

    @Override
    public String getDeviceId() {
        return DeviceUtils.getSerial();
    }

    @Override
    public String getAppChannel() {
        return CHANNEL;
    }

    /** Not looked up: the header goes out empty. */
    @Override
    public String getClientIp() {
        return "";
    }
}
