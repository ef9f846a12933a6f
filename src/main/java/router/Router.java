package router;

import android.content.Context;
import android.os.Bundle;

import com.sankuai.waimai.router.core.UriRequest;

/**
 * A request to start the page registered for a path, with the extras the page reads from its
 * intent: {@code new Router(context, "/profile").withLong("uid", uid).navigate()}.
 */
public class Router extends UriRequest {

    public Router(Context context, String path) {
        super(context, path);
    }

    public Router withInt(String key, int value) {
        getExtras().putInt(key, value);
        return this;
    }

    public Router withLong(String key, long value) {
        getExtras().putLong(key, value);
        return this;
    }

    public Router withString(String key, String value) {
        getExtras().putString(key, value);
        return this;
    }

    public Router withBoolean(String key, boolean value) {
        getExtras().putBoolean(key, value);
        return this;
    }

    public Router withExtras(Bundle extras) {
        if (extras != null) {
            getExtras().putAll(extras);
        }
        return this;
    }

    public Router withRequestCode(int requestCode) {
        setRequestCode(requestCode);
        return this;
    }

    public void navigate() {
        com.sankuai.waimai.router.Router.startUri(this);
    }
}
