/*
 * Hands out the shared MediaUnitClient, creating it on first use.
 */
package api.mediaunit;

import android.content.Context;

public class MediaUnitClientProvider {
    public static MediaUnitClient getClient(Context context) {
        return MediaUnitClient.getInstance(context);
    }
}
