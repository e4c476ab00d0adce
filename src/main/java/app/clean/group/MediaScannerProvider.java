package app.clean.group;

import cleaner.scan.MediaScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider behind ServiceLocator.getMediaStoreScanner; its result is cast to ScanEventListener there,
 * not to MediaScanner.
 */
public final class MediaScannerProvider extends Lambda implements Function0 {
    public static final MediaScannerProvider INSTANCE;

    public MediaScannerProvider() {
        super(0);
    }

    static {
        MediaScannerProvider provider;
        provider = new MediaScannerProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        // Every call returns the same existing INSTANCE, so the Lazy holder only delays that first
        // access.
        return MediaScanner.instance;
    }
}
