// Stand-in for WMRouter's RootUriHandler (com.sankuai.waimai.router, not served here), written from
// the app's callers: the handler that Router.init installs and every started uri goes through.
package com.sankuai.waimai.router.core;

import android.content.Context;

public abstract class RootUriHandler {
    private final Context mContext;

    public RootUriHandler(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** Starts what the request's uri names; false when nothing is registered for it. */
    protected abstract boolean handle(UriRequest request);

    public boolean startUri(UriRequest request) {
        if (request == null || request.getContext() == null) {
            Debugger.fatal("startUri: no request or context", null);
            return false;
        }
        Debugger.i("startUri " + request);
        if (!handle(request)) {
            Debugger.fatal("startUri: nothing registered for " + request, null);
            return false;
        }
        return true;
    }
}
