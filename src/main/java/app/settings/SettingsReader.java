/*
 * The lookup contract Settings reads through: typed getters by key that each take a default, plus
 * priority, label, environment and region.
 */
package app.settings;

public interface SettingsReader {

    int priority();

    String label();

    String environment();

    String stringValue(String key, String defaultValue);

    int intValue(String key, int defaultValue);

    long longValue(String key, long defaultValue);

    String region();
}
