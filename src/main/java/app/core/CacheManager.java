package app.core;

import app.service.ServiceHolder;
import app.service.ServiceModule;

/**
 * The module LazyDeps builds first: it owns one service holder and hands itself out as the storage.
 */
public final class CacheManager implements ServiceModule {
    public final ServiceHolder service = new ServiceHolder();

    @Override
    public ServiceHolder getService() {
        return service;
    }

    @Override
    public Object getStorage() {
        return this;
    }
}
