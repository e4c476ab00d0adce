// Stand-in for the remote settings service that the splash's progress presenters read the splash
// duration from (the settings back end and its server are not in the tree): it answers the
// setting's local default.
package ad.loader.impl.config;

public final class ConfigRegistry {
    public static final ConfigRegistry locator = new ConfigRegistry();

    /** How long the splash progress bar runs, in milliseconds. */
    public static final long DEFAULT_SPLASH_DURATION = 2000L;

    public long getSplashDuration() {
        return DEFAULT_SPLASH_DURATION;
    }
}
