/*
 * A fallback SettingsReader: every string, int and long lookup ignores its key and returns the
 * caller's default, and priority, label, environment and region are fixed constants.
 */
package app.settings;

public class DefaultSettingsReader implements SettingsReader {

    @Override
    public int priority() {
        return 0;
    }

    @Override
    public String label() {
        return "default-settings-reader";
    }

    @Override
    public String environment() {
        return "prod";
    }

    @Override
    public String stringValue(String key, String defaultValue) {
        return defaultValue;
    }

    @Override
    public int intValue(String key, int defaultValue) {
        return defaultValue;
    }

    @Override
    public long longValue(String key, long defaultValue) {
        return defaultValue;
    }

    @Override
    public String region() {
        return "global";
    }
}
