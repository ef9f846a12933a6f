/*
 * Exposes FloatCallManager's busy check as a router Precondition; isAvailable returns exactly what
 * checkBusy reports.
 */
package app.p2p;

import android.content.Context;

import com.sankuai.waimai.router.annotation.RouterService;

import app.callback3.Precondition;

@RouterService(interfaces = Precondition.class)
public class P2PAvailabilityService implements Precondition {
    @Override
    public boolean isAvailable(Context context) {
        return FloatCallManager.getInstance().checkBusy(context);
    }
}
