package sdk.usage.tracking;

/**
 * The remote switch of the analytics' device-state report. The remote settings are not fetched
 * here, so it stays at its default, off, unless the app sets it.
 */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private volatile boolean enabled;

    private ConfigHolder() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        enabled = on;
    }
}
