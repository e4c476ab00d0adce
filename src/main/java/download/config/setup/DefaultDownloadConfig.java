package download.config.setup;

/**
 * The default download settings.
 */
public final class DefaultDownloadConfig extends DownloadConfig {
}
