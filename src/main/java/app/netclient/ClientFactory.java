package app.netclient;

import android.content.Context;

import app.net.RequestExecutor;

/**
 * Makes the request client of the liveness SDK. options is unused and may be null.
 */
public final class ClientFactory {

    public static RequestExecutor create(Context context, Object options) {
        return new RequestExecutor(2);
    }
}
