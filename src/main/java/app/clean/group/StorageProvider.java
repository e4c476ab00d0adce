package app.clean.group;

import cleaner.scan.MemoryScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.storageProvider: the memory scan handler.
 */
public final class StorageProvider extends Lambda implements Function0 {
    public static final StorageProvider INSTANCE = new StorageProvider();

    public StorageProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return MemoryScanner.INSTANCE;
    }
}
