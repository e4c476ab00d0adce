/*
 * Yields the storage object from the shared CacheManager cast to ServiceModule; invoking it forces
 * LazyDeps.sourceLazy first, so both are built in that order.
 */
package app.clean.group;

import app.service.ServiceModule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageFactory extends Lambda implements Function0 {
    public static final StorageFactory instance = new StorageFactory();

    public StorageFactory() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return ((ServiceModule) LazyDeps.sourceLazy.getValue()).getStorage();
    }
}
