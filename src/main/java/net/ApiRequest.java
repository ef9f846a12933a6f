/*
 * Bundles what one HTTP call needs: the OkHttp client and typed request, plus an optional progress
 * listener, retry policy, response callback and Android Context. All of these are held in plain
 * mutable fields with getters and setters. Each instance owns its own CancellableCall, which the
 * caller can use to cancel the call stored in it.
 */
package net;

import android.content.Context;

import callback.ResponseCallback;
import callback.ProgressListener;
import callback.RetryPolicy;

import model.BaseRequest;
import model.BaseResult;

import okhttp3.OkHttpClient;

public class ApiRequest<Request extends BaseRequest, Result extends BaseResult> {
    public OkHttpClient client;
    public Request request;
    /**
     * ProgressResponseBody reads this when it is constructed, so it must be set before the
     * response body is wrapped for progress to be reported.
     */
    public ProgressListener requestListener;
    public RetryPolicy retryPolicy;
    public ResponseCallback<Request, Result> responseCallback;
    public Context context;

    /**
     * Calling cancel on it marks the token cancelled even before any call is stored.
     */
    public CancellableCall cancelToken = new CancellableCall();

    public ApiRequest(OkHttpClient client, Request request) {
        // The Context is left null in this form.
        this(client, request, null);
    }

    public ApiRequest(OkHttpClient client, Request request, Context context) {
        setClient(client);
        setRequest(request);
        this.context = context;
    }

    public void setCallback(ResponseCallback<Request, Result> responseCallback) {
        this.responseCallback = responseCallback;
    }

    public Context getContext() {
        return context;
    }

    public CancellableCall getCancelToken() {
        return cancelToken;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public ResponseCallback<Request, Result> getCallback() {
        return responseCallback;
    }

    public Request getRequest() {
        return request;
    }

    public ProgressListener getRequestListener() {
        return requestListener;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void setRequestListener(ProgressListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }
}
