// Stand-in for WMRouter's DefaultRootUriHandler (com.sankuai.waimai.router, not served here),
// written from the app's callers: the root handler the app installs. A uri without a scheme, or with
// the default scheme, is a page path and goes to the table of annotated pages.
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.text.TextUtils;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;

public class DefaultRootUriHandler extends RootUriHandler {
    /** The scheme that page uris carry when they name one. */
    public static final String DEFAULT_SCHEME = "router";

    private final UriAnnotationHandler mPageHandler = new UriAnnotationHandler();
    private String mDefaultScheme = DEFAULT_SCHEME;

    public DefaultRootUriHandler(Context context) {
        super(context);
    }

    public void setDefaultScheme(String scheme) {
        mDefaultScheme = scheme;
    }

    @Override
    protected boolean handle(UriRequest request, Context context) {
        String scheme = request.getUri().getScheme();
        if (!TextUtils.isEmpty(scheme) && !scheme.equals(mDefaultScheme)) {
            return false;
        }
        return mPageHandler.handle(request, context);
    }
}
