/*
 * Static helpers that get the app.service.ServiceLocator implementation from the imported
 * service.ServiceLocator and ask it for an API service of the given interface. The service can be
 * requested plainly, under a token, or with a token plus a config.
 */
package app.api;

import service.ServiceLocator;

import app.network.ApiConfig;

/**
 * 远程服务API的工厂类
 */
public class RemoteServiceFactory {

    /**
     * The service creator (NetCreatorImpl) is looked up on every call, and nothing is cached here.
     */
    public static <T> T getService(Class<T> serverClass) {
        // Two ServiceLocator types meet here: the imported service.ServiceLocator finds the
        // app.service.ServiceLocator implementation, which then builds the requested service.
        app.service.ServiceLocator serviceProvider = ServiceLocator.getService(app.service.ServiceLocator.class);
        return serviceProvider.getService(serverClass);
    }

    public static <T> T getServiceWithToken(Class<T> serverClass, String token) {
        app.service.ServiceLocator serviceProvider = ServiceLocator.getService(app.service.ServiceLocator.class);
        return serviceProvider.getNamedService(serverClass, token);
    }

    /**
     * The config parameter is the imported app.network.ApiConfig, a different class from
     * app.api.ApiConfig in this package.
     */
    public static <T> T getServiceWithConfig(Class<T> serverClass, String token, ApiConfig config){
        app.service.ServiceLocator serviceProvider = ServiceLocator.getService(app.service.ServiceLocator.class);
        return serviceProvider.getServiceWithParams(serverClass, token, config);
    }

}
