// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.route.XKitRouter): opens
// the page registered under a key ("imkit://chat/p2pChat.page") with its parameters as intent
// extras. The app registers its pages with registerRouter.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.netease.yunxin.kit.alog.ALog;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XKitRouter {
    private static final Map<String, Class<? extends Activity>> routes = new ConcurrentHashMap<>();

    public static void registerRouter(String key, Class<? extends Activity> page) {
        routes.put(key, page);
    }

    public static boolean hasRoute(String key) {
        return key != null && routes.containsKey(key);
    }

    public static RouterParam withKey(String key) {
        return new RouterParam(key);
    }

    public static class RouterParam {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        RouterParam(String key) {
            this.key = key;
        }

        public RouterParam withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public RouterParam withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Starts the page; false when none is registered under the key. */
        public boolean navigate() {
            Class<? extends Activity> page = key == null ? null : routes.get(key);
            if (page == null || context == null) {
                ALog.e("XKitRouter", "no page for " + key);
                return false;
            }
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                if (value instanceof String) {
                    intent.putExtra(param.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(param.getKey(), (int) (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(param.getKey(), (long) (Long) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(param.getKey(), (boolean) (Boolean) value);
                } else if (value instanceof Parcelable) {
                    intent.putExtra(param.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(param.getKey(), (Serializable) value);
                }
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
