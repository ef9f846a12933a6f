// Stand-in for WMRouter's ServiceLoader (com.sankuai.waimai.router, not served here), written from
// the app's callers: the implementations bound per interface and key (ServiceLoader.put, called by
// the registrars in app/router/init, which com.sankuai.waimai.router.generated.ServiceLoaderInit
// runs on first use), made on demand; one shared instance per class where bound as singleton.
package com.sankuai.waimai.router.service;

import com.sankuai.waimai.router.core.Debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceLoader<I> {
    private static final Map<Class<?>, ServiceLoader<?>> LOADERS = new HashMap<>();
    private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();
    private static boolean sInitDone;

    private static final IFactory DEFAULT_FACTORY = new IFactory() {
        @Override
        public <T> T create(Class<T> clazz) throws Exception {
            return clazz.getDeclaredConstructor().newInstance();
        }
    };

    private static class Entry {
        final Class<?> implementation;
        final boolean singleton;

        Entry(Class<?> implementation, boolean singleton) {
            this.implementation = implementation;
            this.singleton = singleton;
        }
    }

    private final Class<I> mInterface;
    private final Map<String, Entry> mEntries = new LinkedHashMap<>();

    private ServiceLoader(Class<I> interfaceClass) {
        mInterface = interfaceClass;
    }

    /** Binds an implementation to an interface under a key. */
    public static synchronized void put(Class interfaceClass, String key, Class implementClass, boolean singleton) {
        loaderOf(interfaceClass).mEntries.put(key, new Entry(implementClass, singleton));
    }

    @SuppressWarnings("unchecked")
    private static <T> ServiceLoader<T> loaderOf(Class<T> interfaceClass) {
        ServiceLoader<T> loader = (ServiceLoader<T>) LOADERS.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>(interfaceClass);
            LOADERS.put(interfaceClass, loader);
        }
        return loader;
    }

    public static synchronized <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        if (!sInitDone) {
            sInitDone = true;
            try {
                Class.forName("com.sankuai.waimai.router.generated.ServiceLoaderInit").getMethod("init").invoke(null);
            } catch (Exception e) {
                Debugger.fatal("ServiceLoaderInit failed", e);
            }
        }
        return loaderOf(interfaceClass);
    }

    public synchronized List<String> getKeys() {
        return new ArrayList<>(mEntries.keySet());
    }

    public synchronized Class<? extends I> getClass(String key) {
        Entry entry = mEntries.get(key);
        return entry == null ? null : entry.implementation.asSubclass(mInterface);
    }

    public synchronized I get(String key) {
        Entry entry = mEntries.get(key);
        if (entry == null) {
            Debugger.i("no " + mInterface.getName() + " bound under " + key);
            return null;
        }
        return create(entry, DEFAULT_FACTORY);
    }

    public List<I> getAll() {
        return getAll(DEFAULT_FACTORY);
    }

    public synchronized List<I> getAll(IFactory factory) {
        List<I> services = new ArrayList<>();
        for (Entry entry : mEntries.values()) {
            I service = create(entry, factory);
            if (service != null) {
                services.add(service);
            }
        }
        return services;
    }

    private I create(Entry entry, IFactory factory) {
        synchronized (ServiceLoader.class) {
            Object service = entry.singleton ? SINGLETONS.get(entry.implementation) : null;
            if (service == null) {
                try {
                    service = factory.create(entry.implementation);
                } catch (Exception e) {
                    Debugger.fatal("can't create " + entry.implementation.getName(), e);
                    return null;
                }
                if (entry.singleton) {
                    SINGLETONS.put(entry.implementation, service);
                }
            }
            return mInterface.cast(service);
        }
    }
}
