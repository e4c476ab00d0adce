/*
 * Yields the service from the shared CacheManager cast to ServiceModule; invoking it forces
 * LazyDeps.sourceLazy first, and a cast failure is thrown from the lazy.
 */
package app.clean.group;

import app.service.ServiceModule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return ((ServiceModule) LazyDeps.sourceLazy.getValue()).getService();
    }
}
