/*
 * Copies the package name and cache size from a PackageStats into a new StatsEntry, returning null
 * for null input. The externalCacheSize field is looked up once by reflection in the static
 * initializer; if that lookup fails the field stays null and the reflective read is skipped.
 */
package app.util2;

import android.content.pm.PackageStats;

import java.lang.reflect.Field;

public class PackageStatsReader {

    public static Field externalCacheSizeField;

    static {
        try {
            externalCacheSizeField = PackageStats.class.getField("externalCacheSize");
            externalCacheSizeField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public static class StatsEntry {
        public long cacheSize;
        public String packageName = null;
    }

    public static StatsEntry read(PackageStats stats) {
        if (stats == null)
            return null;
        StatsEntry entry = new StatsEntry();
        entry.packageName = stats.packageName;
        entry.cacheSize = stats.cacheSize;
        if (externalCacheSizeField != null) {
            try {
                externalCacheSizeField.getLong(stats);
            } catch (Exception e) {

            }
        }
        return entry;
    }

}
