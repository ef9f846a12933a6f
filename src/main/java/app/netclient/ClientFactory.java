package app.netclient;

import android.content.Context;

import app.net.Nullable;

/**
 * Makes the request client of the liveness SDK. options is unused and may be null.
 */
public final class ClientFactory {

    public static Nullable create(Context context, Object options) {
        return new Nullable(2);
    }
}
