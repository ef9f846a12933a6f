package app.interceptor;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostRewriteInterceptor implements Interceptor {

    /**
     * The value replaces the scheme, host and port, and the path and query stay as they are.
     */
    public static final String NEW_HOST_HEADER = "NEW_HOST_URL";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request originRequest = chain.request();
        String newUrl = originRequest.header(NEW_HOST_HEADER);

        if (!TextUtils.isEmpty(newUrl)) {
            Request.Builder newRequest = originRequest.newBuilder();
            // 获取老的host地址, 格式为http://10.7.7.7:8080
            HttpUrl oldHttpUrl = originRequest.url();
            String oldHostUrl = oldHttpUrl.scheme() + "://" + oldHttpUrl.host()
                    + (oldHttpUrl.port() == HttpUrl.defaultPort(oldHttpUrl.scheme()) ? "" : ":" + oldHttpUrl.port());
            String oldUrlStr = oldHttpUrl.url().toString();
            if (oldUrlStr.startsWith(oldHostUrl)) {
                newRequest.url(oldUrlStr.replace(oldHostUrl, newUrl));
            }
            // The request is rebuilt even when no rewrite happened, and the marker header is kept.
            originRequest = newRequest.build(); // 生成新的requst
        }
        return chain.proceed(originRequest);
    }

}
