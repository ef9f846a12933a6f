// Stand-in for WMRouter's Router (com.sankuai.waimai.router, not served here), written from the
// app's callers: the root handler that starts uris, and the services bound in the ServiceLoader,
// found by interface (the one implementation) or by interface and key.
package com.sankuai.waimai.router;

import android.content.Context;

import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.exception.DefaultServiceException;
import com.sankuai.waimai.router.service.IFactory;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.List;

public class Router {
    private static RootUriHandler sRootHandler;

    public static void init(RootUriHandler rootHandler) {
        sRootHandler = rootHandler;
    }

    public static RootUriHandler getRootHandler() {
        return sRootHandler;
    }

    public static void startUri(Context context, String uri) {
        startUri(new UriRequest(context, uri));
    }

    public static void startUri(UriRequest request) {
        if (sRootHandler == null) {
            Debugger.fatal("Router.init was not called before startUri " + request, null);
            return;
        }
        sRootHandler.startUri(request);
    }

    /** The one implementation bound to the interface; null if none, an error if several. */
    public static <T> T getService(Class<T> clazz) {
        ServiceLoader<T> loader = ServiceLoader.load(clazz);
        List<String> keys = loader.getKeys();
        if (keys.size() > 1) {
            throw DefaultServiceException.createMultipleImplementationsException(clazz);
        }
        return keys.isEmpty() ? null : loader.get(keys.get(0));
    }

    public static <T> T getService(Class<T> clazz, String key) {
        return ServiceLoader.load(clazz).get(key);
    }

    public static <T> Class<? extends T> getServiceClass(Class<T> clazz, String key) {
        return ServiceLoader.load(clazz).getClass(key);
    }

    public static <T> List<T> getAllServices(Class<T> clazz) {
        return ServiceLoader.load(clazz).getAll();
    }

    public static <T> List<T> getAllServices(Class<T> clazz, IFactory factory) {
        return ServiceLoader.load(clazz).getAll(factory);
    }
}
