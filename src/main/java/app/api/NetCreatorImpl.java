package app.api;

import com.sankuai.waimai.router.annotation.RouterService;

import app.contract.NameProvider;

import app.network.ApiConfig;
import app.network.HttpServices;

import app.service.ServiceLocator;

/**
 * Builds the Retrofit services of the app. The name is the base URL; without one, the
 * NameProvider's.
 */
@RouterService(interfaces = ServiceLocator.class, key = "com.zebra.biz_common.network.NetCreatorImpl", singleton = true)
public class NetCreatorImpl implements ServiceLocator {

    @Override
    public <T> T getService(Class<T> cls) {
        return getNamedService(cls, service.ServiceLocator.getService(NameProvider.class).getName());
    }

    @Override
    public <T> T getNamedService(Class<T> cls, String name) {
        return HttpServices.createService(cls, name);
    }

    @Override
    public <T> T getServiceWithParams(Class<T> cls, String name, ApiConfig params) {
        return HttpServices.createService(cls, name, params);
    }
}
