package app.service;

/**
 * The scan SDK's dependency module behind LazyDeps.sourceLazy: the service and the storage.
 */
public interface ServiceModule {
    ServiceHolder getService();

    Object getStorage();
}
