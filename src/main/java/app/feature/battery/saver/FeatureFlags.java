/*
 * Holds one feature switch fixed to false at class load, so isEnabled always returns false.
 */
package app.feature.battery.saver;

public final class FeatureFlags {
    public static final boolean ENABLED;

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    static {
        ENABLED = false;
    }

    public FeatureFlags() {
    }

    public final boolean isEnabled() {
        return ENABLED;
    }
}
