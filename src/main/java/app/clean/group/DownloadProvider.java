package app.clean.group;

import app.media.FileSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.downloadProvider: the downloads media scanner (FileSource).
 */
public final class DownloadProvider extends Lambda implements Function0 {
    public static final DownloadProvider INSTANCE = new DownloadProvider();

    public DownloadProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new FileSource();
    }
}
