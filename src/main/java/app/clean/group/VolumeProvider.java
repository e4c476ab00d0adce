package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.volumeProvider: the do-nothing scan handler.
 */
public final class VolumeProvider extends Lambda implements Function0 {
    public static final VolumeProvider INSTANCE = new VolumeProvider();

    public VolumeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
