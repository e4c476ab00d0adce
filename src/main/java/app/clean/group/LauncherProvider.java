package app.clean.group;

import app.share.VideoScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.launcherProvider: the video scan handler.
 */
public final class LauncherProvider extends Lambda implements Function0 {
    public static final LauncherProvider INSTANCE = new LauncherProvider();

    public LauncherProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VideoScanner.instance;
    }
}
