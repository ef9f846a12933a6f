package service;

import android.content.Context;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.service.IFactory;

import java.util.List;

/**
 * The app's one entry to the router: services by interface (the one implementation) or by
 * interface and key, as the registrars in app.router.init bind them, and pages started by path.
 */
public class ServiceLocator {

    public static <T> T getService(Class<T> cls) {
        return Router.getService(cls);
    }

    public static <T> T getService(Class<T> cls, String key) {
        return Router.getService(cls, key);
    }

    public static <T> Class<? extends T> getServiceClass(Class<T> cls, String key) {
        return Router.getServiceClass(cls, key);
    }

    public static <T> List<T> getAllServices(Class<T> cls, IFactory factory) {
        return Router.getAllServices(cls, factory);
    }

    public static void navigate(Context context, String path) {
        Router.startUri(context, path);
    }

    public static void navigate(UriRequest request) {
        Router.startUri(request);
    }

    public static RootUriHandler getRouter() {
        return Router.getRootHandler();
    }

    public static void init(RootUriHandler rootHandler) {
        Router.init(rootHandler);
    }
}
