// Stand-in for WMRouter's UriRequest (com.sankuai.waimai.router, not served here), written from the
// app's callers: the context to start from, the uri (a page path such as "/profile"), the extras
// that the started page gets in its intent, and an optional request code.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public class UriRequest {
    private final Context mContext;
    private final Uri mUri;
    private final Bundle mExtras = new Bundle();
    private Integer mRequestCode;

    public UriRequest(Context context, String uri) {
        mContext = context;
        mUri = Uri.parse(uri == null ? "" : uri);
    }

    public Context getContext() {
        return mContext;
    }

    public Uri getUri() {
        return mUri;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public Integer getRequestCode() {
        return mRequestCode;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    @Override
    public String toString() {
        return mUri.toString();
    }
}
