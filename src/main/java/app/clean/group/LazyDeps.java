/*
 * Holds process-wide dependencies as Kotlin lazies, each built by its factory singleton on first
 * getValue.
 */
package app.clean.group;

import scanner.provider.ContextHolder;
import app.service.ServiceHolder;
import kotlin.Lazy;
import scanner.config.Initializer;
import kotlin.LazyKt;

public final class LazyDeps {

    public static final ContextHolder contextHolder = new ContextHolder();

    /**
     * Lazy-loaded dependency graph.
     */
    public static final Lazy sourceLazy = LazyKt.lazy(CacheFactory.instance);

    public static final Lazy<Initializer> initLazy = LazyKt.lazy(PathFactory.instance);

    public static final Lazy storageLazy = LazyKt.lazy(StorageFactory.instance);

    public static final Lazy serviceLazy = LazyKt.lazy(ServiceFactory.instance);


    /**
     * The first call runs ServiceFactory, and later calls return the same cached object.
     */
    public static final ServiceHolder getService() {
        return (ServiceHolder) serviceLazy.getValue();
    }
}
