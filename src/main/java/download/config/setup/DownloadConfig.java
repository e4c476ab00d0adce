package download.config.setup;

/**
 * The download settings in effect; set once at start-up by
 * {@code core.startup.modules.launch.StartupInitializer}.
 */
public abstract class DownloadConfig {

    private static volatile DownloadConfig current;

    public static void configure(DownloadConfig config) {
        current = config;
    }

    public static DownloadConfig get() {
        return current;
    }
}
