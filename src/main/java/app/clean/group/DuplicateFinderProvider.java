package app.clean.group;

import cleaner.scan.DuplicateScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.duplicateFinderProvider: the duplicate-file scan handler.
 */
public final class DuplicateFinderProvider extends Lambda implements Function0 {
    public static final DuplicateFinderProvider INSTANCE = new DuplicateFinderProvider();

    public DuplicateFinderProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DuplicateScanner.instance;
    }
}
