package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.pathResolverProvider: the do-nothing scan handler.
 */
public final class PathResolverProvider extends Lambda implements Function0 {
    public static final PathResolverProvider INSTANCE = new PathResolverProvider();

    public PathResolverProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
