// Stand-in for WMRouter's UriAnnotationHandler (com.sankuai.waimai.router, not served here), written
// from the app's callers: the table of page paths, filled by every IUriAnnotationInit bound in the
// ServiceLoader, that starts the Activity registered for a request's path with the request's
// extras (for a result when the request has a request code and starts from an Activity).
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriAnnotationHandler {
    private final Map<String, String> mPages = new HashMap<>();
    private boolean mLoaded;

    /** Registers the Activity class (by name: the page may not be in every build) for a path. */
    public void register(String path, String activityClassName) {
        mPages.put(path, activityClassName);
    }

    private synchronized void lazyLoad() {
        if (mLoaded) {
            return;
        }
        mLoaded = true;
        List<IUriAnnotationInit> tables = Router.getAllServices(IUriAnnotationInit.class);
        for (IUriAnnotationInit table : tables) {
            table.init(this);
        }
    }

    public boolean handle(UriRequest request, Context context) {
        lazyLoad();
        String path = request.getUri().getPath();
        String className = TextUtils.isEmpty(path) ? null : mPages.get(path);
        if (className == null) {
            return false;
        }
        Intent intent;
        try {
            intent = new Intent(context, Class.forName(className));
        } catch (ClassNotFoundException e) {
            Debugger.fatal("page " + className + " for " + path + " is not in the build", e);
            return false;
        }
        intent.putExtras(request.getExtras());
        Integer requestCode = request.getRequestCode();
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return true;
    }
}
