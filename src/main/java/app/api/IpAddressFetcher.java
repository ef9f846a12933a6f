/*
 * Looks up the device's public IPv4 address by walking a list of URLs, trying the head of the list
 * with an asynchronous OkHttp GET. fetchIp starts the walk from an IO-thread emission with a
 * one-element list. requestIp sends the request. skipAndRequest drops the URL just tried and calls
 * requestIp for the next one. The walk ends when a valid address reaches the callback, when the
 * list runs out, or when failures push retryCount past 10. In the last two cases the callback is
 * never called. retryCount is instance state shared by every request this object makes.
 */
package app.api;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.network.OkHttpClients;

import app.picturepicker.OneEmitter;

import app.scheduler.Observer2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IpAddressFetcher {

    public interface IpCallback {
        void onResult(String ip);
    }

    public static final String IP_CHECK_URL = "https://ipv4.icanhazip.com";

    /**
     * Counts network failures across requests of this instance. It goes back to 0 on any
     * successful response, so only a run of failures with no success between them can stop the
     * walk.
     */
    public int retryCount = 0;

    public void fetchIp(final IpCallback callback) {
        // The list is built and the first request sent inside this emission, so the work starts
        // off the caller's thread. The emitted integer is not used.
        OneEmitter.emitOneOnIo(new Observer2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                List<String> urlList = new ArrayList<>();
                urlList.add(IP_CHECK_URL);
                requestIp(urlList, callback);
            }
        });

    }

    /**
     * Removes index 0, the URL that was just tried, and requests the new head. On a null or empty
     * list it does nothing, so the callback is not called.
     */
    public final void skipAndRequest(List<String> urlList, IpCallback callback) {
        if (urlList != null && !urlList.isEmpty()) {
            if (urlList.size() > 0) {
                urlList.remove(0);
            }
            requestIp(urlList, callback);
        }
    }

    /**
     * Parses responseStr as a JSON object and reads the string under jsonKey. The callback gets
     * that value, trimmed, only if the whole untrimmed value matches the pattern. A missing key, a
     * mismatch or malformed JSON moves on to the next URL.
     */
    public final void parseResponse(Pattern pattern, String responseStr, List<String> urlList, String jsonKey, IpCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            if (jsonObject.has(jsonKey)) {
                String ip = jsonObject.optString(jsonKey);
                if (!pattern.matcher(ip).matches() || TextUtils.isEmpty(ip)) {
                    skipAndRequest(urlList, callback);
                } else {
                    ip = ip.trim();
                    if (callback != null) {
                        callback.onResult(ip);
                    }
                }
            } else {
                skipAndRequest(urlList, callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            skipAndRequest(urlList, callback);
        }
    }

    /**
     * Only the head URL is requested, and the list itself is passed on to the callbacks, which
     * mutate it. A null or empty list sends nothing.
     */
    public final void requestIp(List<String> urlList, IpCallback callback) {
        if (urlList != null && !urlList.isEmpty()) {
            String url = urlList.get(0);

            Request request = new Request.Builder().url(url).get().build();

            final Call call = OkHttpClients.getClient().newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    retryCount += 1; // 任务失败次数

                    // With retryCount starting at 0, the eleventh consecutive failure returns here
                    // and the walk ends silently. The first ten failures each move on to the next
                    // URL.
                    if (retryCount > 10) {
                        return;
                    }

                    // 失败
                    skipAndRequest(urlList, callback);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful() && response.body() != null) {
                        retryCount = 0; // 任务成功后置零

                        Pattern ipPattern = Pattern.compile("[0-9]{1,3}+\\.[0-9]{1,3}+\\.[0-9]{1,3}+\\.[0-9]{1,3}+");
                        // string() reads the whole body and closes it, so the body cannot be read
                        // again.
                        String strContent = response.body().string();
                        if (!TextUtils.isEmpty(strContent)) {
                            // Trimming before the match matters: matches() checks the whole
                            // string, so a trailing newline would make a valid address fail.
                            strContent = strContent.trim();
                        }

                        // Only the plain-text reply from IP_CHECK_URL is checked here; a mismatch
                        // skips to the next URL.
                        switch (url) {
                            case IpAddressFetcher.IP_CHECK_URL:
                                if (ipPattern.matcher(strContent).matches() && !TextUtils.isEmpty(strContent)) {
                                    if (callback != null) {
                                        callback.onResult(strContent);
                                    }
                                } else {
                                    skipAndRequest(urlList, callback);
                                }
                                break;

                            default:
                                requestIp(urlList, callback);
                                break;
                        }
                    } else {
                        // An unsuccessful response moves on to the next URL and does not add to
                        // retryCount.
                        response.close();
                        skipAndRequest(urlList, callback);
                    }
                }
            });
        }
    }

}
