package app.clean;

import android.text.TextUtils;

/**
 * One cleaning-rule path of a package, as read from the rule database and written to the
 * cache-rule provider.
 */
public class CleanEntry {
    public String pathId;
    public int pathType;
    public String path;
    public int cleanType;
    public int cleanLevel;
    public int cleanAdv;
    public int cleanPro;
    public String langDesc;
    /** The rule's description text, filled from the description table. */
    public String description;
    public long pkgId;
    public String pkgName;
    /**
     * 3 marks an entry that is not written back to the provider.
     */
    public int status;
    public PathCategory category;

    /**
     * Where a rule path lies: under Android/data, under Android/obb, or elsewhere on the storage.
     */
    public enum PathCategory {
        ANDROID_DATA,
        ANDROID_OBB,
        SDCARD;

        /** Null for an empty path, which has no place to clean. */
        public static PathCategory fromPath(String path) {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            String p = path.startsWith("/") ? path.substring(1) : path;
            if (p.startsWith("Android/data/")) {
                return ANDROID_DATA;
            }
            if (p.startsWith("Android/obb/")) {
                return ANDROID_OBB;
            }
            return SDCARD;
        }
    }
}
