/*
 * Logs each request's method and URL before it goes down the chain. After the response arrives, it
 * logs the URL, up to 1 MiB of the body, the elapsed time and the peeked length, then returns the
 * response untouched.
 */
package app.interceptor;

import java.io.IOException;

import app.log2.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // 请求发起的时间
        long t1 = System.nanoTime();
        Request request = chain.request();
        Logger.log("发送请求: " + request.method() + " : [" + request.url() + "]");

        Response response = chain.proceed(request);

        // 收到响应的时间
        long t2 = System.nanoTime();
        // 这里不能直接使用response.body().string()的方式输出日志
        // 因为response.body().string()之后, response中的流会被关闭，程序会报错，
        // 可以使用response.peekBody，这样内部会帮我们复制出一个新的body,并不会影响原response的内容
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        // Elapsed time covers the whole rest of the chain; nanoseconds divided by 1e6 gives
        // milliseconds, e.g. 2500000 ns logs 2.5 ms. The logged length is that of the peeked copy,
        // at most 1048576 bytes.
        Logger.log("接收响应: %s \n 返回json:\n【%s】\n time long: %f ms \n content-length: %s",
                response.request().url(),
                responseBody.string(),
                (t2 - t1) / 1e6d,
                responseBody.contentLength());

        return response;
    }
}
