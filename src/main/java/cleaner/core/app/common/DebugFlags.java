package cleaner.core.app.common;

import app.feature.api.DownloadConfig;

/**
 * The main module's debug switch, registered as its {@link DownloadConfig} by
 * {@link ServiceRegistrant}; off in this build.
 */
public final class DebugFlags implements DownloadConfig {
    public static final DebugFlags INSTANCE = new DebugFlags();
    public static final boolean DEBUG = false;
    public static final boolean verboseEnabled = DEBUG;

    public final boolean isDebug() {
        return DEBUG;
    }
}
