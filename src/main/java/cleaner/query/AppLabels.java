package cleaner.query;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The rule descriptions of the packages the rule queries saw (CleanEntry.description), shown as
 * the description of CacheScanEngine's per-app result items.
 */
public final class AppLabels {
    public static final ConcurrentHashMap<String, String> descriptions = new ConcurrentHashMap<>();

    public static void put(String packageName, String description) {
        if (packageName != null && description != null && description.length() > 0) {
            descriptions.put(packageName, description);
        }
    }

    public static String getDescription(String packageName) {
        String description = packageName == null ? null : descriptions.get(packageName);
        return description == null ? "" : description;
    }

    /** Drops the descriptions of packages that are no longer installed. */
    public static void cleanUp(Context context) {
        for (String packageName : descriptions.keySet()) {
            if (!app.util2.AppLabels.instance.isInternalWeakApp(packageName)
                    && !app.util2.AppLabels.instance.isInstalled(context, packageName)) {
                descriptions.remove(packageName);
            }
        }
    }
}
