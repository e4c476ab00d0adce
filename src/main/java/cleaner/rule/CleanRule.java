package cleaner.rule;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import app.clean.CleanEntry;
import app.clean.group.ScanRunner;
import app.engine.ActiveCheck;
import app.result.QueryResult;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import app.util2.CacheFileTools;

/**
 * One cache-cleaning rule of a package: a folder under Android/data (location.path, relative,
 * e.g. "com.x/cache"), how risky it is to clean (priority, the rule's clean level) and its kind
 * (the rule's path type). The scan engines queue the rules of each package and measure each
 * rule's folder.
 */
public class CleanRule {
    public int kind;
    public int priority;
    /** The package the rule belongs to. */
    public String group;
    /** Set by the engine for a package the user protects. */
    public boolean isProtected;
    public Location location;
    /** The rule entry's status; 3 marks a rule the engines skip. */
    public int status;

    /** The apps CacheScanEngine reports on their own (RuleSet lists); each always gets an entry. */
    public static final String[] packageNames = {"com.whatsapp", "com.facebook.katana", "com.tencent.mm",
            "com.tencent.mobileqq", "internal.weak.app.system.garbage", "jp.naver.line.android", "com.kakao.talk",
            "org.telegram.messenger", "com.viber.voip", "com.ss.android.ugc.trill", "com.zhiliaoapp.musically",
            "com.google.android.youtube", "com.airbnb.android", "com.google.android.apps.maps", "com.hulu.plus",
            "com.instagram.android", "com.linkedin.android", "com.facebook.orca", "com.microsoft.teams",
            "com.netflix.mediaclient", "com.pinterest", "com.skype.raider", "com.snapchat.android",
            "com.spotify.music", "com.ubercab", "com.ss.android.ugc.aweme", "com.smile.gifmaker"};

    public static final class Location {
        public String path;
        /** First- and second-level folder names of the path on the storage root. */
        public String rootName;
        public String subDir;
        /** True once rootName/subDir hold real folder names (CacheScanEngine normalizes them). */
        public boolean resolved;
        /** The part of the path below Android/data/, and that folder's document (API 30+). */
        public String relativePath;
        public androidx.documentfile.provider.DocumentFile document;

        public Location(String path) {
            this.path = path;
            String[] parts = path == null ? new String[0] : path.replaceFirst("^/+", "").split("/", 3);
            this.rootName = parts.length > 0 ? parts[0] : null;
            this.subDir = parts.length > 1 ? parts[1] : null;
            this.relativePath = parts.length > 2 && "Android".equals(rootName) && "data".equals(subDir) ? parts[2] : null;
            this.resolved = true;
        }
    }

    /** The rules the cache-rule provider holds for a package; empty when it has none. */
    public static List<CleanRule> loadItems(Context context, String packageName) {
        ArrayList<CleanRule> rules = new ArrayList<>();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return rules;
        }
        QueryResult result = ScanUtils.loadPathInfos(context, Collections.singletonList(packageName));
        List<CleanEntry> entries = result == null || result.itemsByKey == null ? null : result.itemsByKey.get(packageName);
        if (entries == null) {
            return rules;
        }
        for (CleanEntry entry : entries) {
            if (TextUtils.isEmpty(entry.path)) {
                continue;
            }
            CleanRule rule = new CleanRule();
            rule.kind = entry.pathType;
            rule.priority = entry.cleanLevel;
            rule.group = packageName;
            rule.location = new Location(entry.path);
            rules.add(rule);
        }
        return rules;
    }

    /** The rule's folder on the given volume. */
    public static File folder(StorageVolume root, CleanRule rule) {
        return new File(root.rootPath + "Android/data/" + rule.location.path);
    }

    /** The rule's folder on the primary volume, as an absolute path. */
    public String resolvePath(Context context) {
        StorageVolume root = app.scan.StorageLocator.finder.getPrimaryVolume(context);
        return root == null || location == null ? null : folder(root, this).getAbsolutePath();
    }

    /**
     * Measures the rule's folder into a scan item (path in extension, size in modifiedTime, the
     * package as title, type 4: an app's cache) and reports it to the runner. Null when the
     * folder is missing or empty, or the engine was stopped meanwhile.
     */
    public static ScanItem create(Context context, CleanRule rule, StorageVolume root, ScanRunner runner,
                                  BlockingQueue<CleanRule> queue, ScanType scanType, ActiveCheck activeCheck) {
        if (rule == null || rule.location == null || root == null || TextUtils.isEmpty(rule.location.path)) {
            return null;
        }
        File dir = folder(root, rule);
        if (!dir.exists()) {
            return null;
        }
        long size = CacheFileTools.instance.getDirSize(dir, 0);
        if (activeCheck != null && activeCheck.isActive()) {
            return null;
        }
        if (size <= 0) {
            return null;
        }
        ScanItem item = new ScanItem();
        item.typeCode = 4;
        item.title = rule.group;
        item.extension = dir.getAbsolutePath();
        item.modifiedTime = size;
        if (runner != null) {
            runner.onProgress(scanType, app.clean.group.ScanType.SDCARD_CACHE, 0, item.extension, size, null);
        }
        return item;
    }
}
