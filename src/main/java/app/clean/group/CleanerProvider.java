package app.clean.group;

import app.share.ScanController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.cleanerProvider: the full-scan handler.
 */
public final class CleanerProvider extends Lambda implements Function0 {
    public static final CleanerProvider INSTANCE = new CleanerProvider();

    public CleanerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ScanController.INSTANCE;
    }
}
