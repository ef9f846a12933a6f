// Stand-in for WMRouter's RootUriHandler (com.sankuai.waimai.router, not served here), written from
// the app's callers: the handler that Router.init installs and every started uri goes through.
package com.sankuai.waimai.router.core;

import android.content.Context;

public abstract class RootUriHandler {
    private final Context mContext;

    public RootUriHandler(Context context) {
        mContext = context;
    }

    /**
     * Starts what the request's uri names, from context; false when nothing is registered for it.
     */
    protected abstract boolean handle(UriRequest request, Context context);

    /** A request without a context (no activity at hand) starts from the handler's context. */
    public boolean startUri(UriRequest request) {
        Debugger.i("startUri " + request);
        Context context = request.getContext() != null ? request.getContext() : mContext;
        if (!handle(request, context)) {
            Debugger.fatal("startUri: nothing registered for " + request, null);
            return false;
        }
        return true;
    }
}
