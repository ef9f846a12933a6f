/*
 * Builds a MediaClient from the given context and looper; the settings and options passed in are
 * not used.
 */
package api.mediaunit;

import android.content.Context;
import android.os.Looper;

import api.manager.Api;

import api.client.ClientSettings;

public class MediaClientFactory extends Api.ClientFactory {

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                              Object options) {
        return new MediaClient(context, looper);
    }



}
