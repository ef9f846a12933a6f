/*
 * A BaseApiClient for media calls that needs no sign-in and reports the client name MEDIA_CLIENT.
 */
package api.mediaunit;

import android.content.Context;
import android.os.Looper;

import api.manager.BaseApiClient;

public class MediaClient extends BaseApiClient {

    public MediaClient(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public boolean isSignInRequired() {
        return false;
    }

    @Override
    public String getClientName() {
        return "MEDIA_CLIENT";
    }

}
