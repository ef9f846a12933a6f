/*
 * Holds one process-wide request executor built from the application context and hands tasks to
 * it. getInstance creates the single manager on the first call; its constructor stores the
 * application context statically and builds the executor. sendRequest gives each task a fixed
 * retry policy before executing it.
 */
package app.camera2;

import android.content.Context;

import app.net.RequestTask;
import app.net.RequestExecutor;
import app.net.RetryPolicy;
import app.netclient.ClientFactory;
import app.network2.Nullable2;

public final class RequestManager {
    public static RequestManager instance;
    public static Context appContext;
    public RequestExecutor client;

    public RequestManager(Context context) {
        appContext = context.getApplicationContext();
        this.client = getClient();
    }

    public static synchronized RequestManager getInstance(Context context) {
        RequestManager requestManager;
        synchronized (RequestManager.class) {
            if (instance == null) {
                instance = new RequestManager(context);
            }
            requestManager = instance;
        }
        return requestManager;
    }

    public final RequestExecutor getClient() {
        if (this.client == null) {
            Context context = appContext;
            if (context == null) {
                // Returns null only while no manager has stored a context.
                return null;
            }
            this.client = ClientFactory.create(context.getApplicationContext(), null);
        }
        return this.client;
    }

    /**
     * Overwrites any retry policy the task carried. False means no executor could be built and the
     * task was not run.
     */
    public final <T> boolean sendRequest(RequestTask<T> ioTask) {
        if (getClient() == null) {
            return false;
        }
        ioTask.retryPolicy = new RetryPolicy(Nullable2.defaultPolicy, 0, 1.0f);
        getClient().execute(ioTask);
        return true;
    }
}
