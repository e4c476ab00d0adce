/*
 * Scans storage volumes for leftover folders and files by walking rule trees of CleanNode objects
 * and recording matched paths in ScanItem records. scan is the entry point. It builds a ScanFilter
 * from the package list, the packages' hashes and a suffix table read from a database. It then
 * starts a background thread that runs scanRoots into the shared mScanItemsMap, while the calling
 * thread walks each volume with rules from TreeCollector, regex path rows, ExtraScanner and
 * TreeCollector extras. Every tree goes through collectTree, which skips trees tied to a listed
 * package and fills items via collectByType, collectNode, walkDirs and addFilteredFiles, all
 * ending in addPath. After waiting up to 5000 ms for the thread, scan merges everything into
 * folder and file lists, and the shared running flag lets any loop stop early.
 */
package cleaner.residual;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.clean.group.ScanRunner;
import app.clean2.CleanNode;
import app.clean2.TaggedText;
import app.scan.ScanItem;
import app.scan.StorageLocator;
import app.scan.StorageVolume;
import app.scan.TypedScanResult;
import app.scan.core.ScanType;
import app.util2.CacheFileTools;
import app.util2.DbConfigs;
import app.util2.FileHasher;
import app.util2.PathHelper;
import app.util2.Waiter;
import app.share.ScanEventListener;
import melmeBex.dradaRo.ScanSdk;

public class ResidualScanner implements ScanEventListener {

    /**
     * Per-root result lists written by the background thread in scanRoots and read by scan after
     * its wait; both sides synchronize on this map itself. A root whose scan produced nothing is
     * stored with a null list.
     */
    public HashMap<String, List<ScanItem>> mScanItemsMap = new HashMap<>();

    /**
     * Background scan thread, or null when none is active; scan starts a new thread only while
     * this is null (checked under scanLock), and the thread clears it when it finishes.
     */
    public Thread mScanThread = null;

    /**
     * Monitor that makes the null check and creation of mScanThread one step, so two concurrent
     * scan calls cannot both start a thread.
     */
    public final Object scanLock = new Object();

    /**
     * Waiters to wake when the background thread ends; guarded by synchronizing on the set, and
     * emptied after every signal round.
     */
    public Set<Waiter> waitSet = new HashSet<>();

    /**
     * Set true when scan starts and false when it returns; every long loop here, on both threads,
     * checks it through isRunning and stops between steps once it is false.
     */
    public boolean running = false;

    /**
     * Every rule node gathered during the current scan, from both the background thread and the
     * caller's thread, hence a concurrent queue; scan empties it before any rules are added.
     */
    public ConcurrentLinkedQueue<CleanNode> mRules = new ConcurrentLinkedQueue<>();

    private boolean isRunning() {
        return running;
    }

    /**
     * Records dir as a hit: the path goes into scanItem.tags and the value CacheFileTools reports
     * for it is added to modifiedTime, the running total that later filtering and deliver use. A
     * rule with a nonzero skipped field contributes nothing. Clean types 1 and 3 always record,
     * type 4 records only when the rule names suffix ids, and any other type records nothing; for
     * example a call with type 4 and an empty suffixIds leaves the item unchanged.
     */
    public final void addPath(String dir, ScanItem scanItem, CleanNode rule, int cleanType) {
        if (rule.skipped != 0) {
            return;
        }
        if (cleanType == 1 || cleanType == 3) {
            if (null == scanItem.tags) {
                scanItem.tags = new HashSet<>();
            }
            // tags is a set, so a repeated path is stored once, but the next line still adds its
            // size again on every call.
            scanItem.tags.add(dir);
            scanItem.modifiedTime += CacheFileTools.instance.getSize(dir);
        } else if (cleanType == 4) {
            if (!TextUtils.isEmpty(rule.suffixIds)) {
                if (null == scanItem.tags) {
                    scanItem.tags = new HashSet<>();
                }
                scanItem.tags.add(dir);
                scanItem.modifiedTime += CacheFileTools.instance.getSize(dir);
            }
        }
    }

    /**
     * Recursively lists path and, for each child, either descends or records it. For example, with
     * one entry whose region is "/sd/app/cache" and path "/sd", the child "/sd/app" is a prefix of
     * the region and is descended into, and so is "/sd/app/cache" itself, while "/sd/other" is
     * recorded with the entry's value. An unlistable or empty directory ends that branch.
     */
    public final void walkDirs(List<CleanNode.LocaleEntry> dirs, String path, CleanNode rule, ScanItem scanItem) {
        File f = new File(path);
        String[] ds = CacheFileTools.instance.listFiles(f);
        if ((ds != null) && (ds.length > 0)) {
            for (int i = 0, len = ds.length; i < len; i++) {
                // Child paths are formed as parent + "/" + name, so regions must be written in the
                // same form for the prefix test below to match.
                String cpath = path + "/" + ds[i];
                // A child on any entry's path, or any child when an entry has no region, is
                // descended into once; any other child is added at most once.
                boolean onPath = false;
                for (CleanNode.LocaleEntry d : dirs) {
                    if ((d.region == null) || d.region.startsWith(cpath)) {
                        onPath = true;
                        break;
                    }
                }
                if (onPath) {
                    walkDirs(dirs, cpath, rule, scanItem);
                    continue;
                }
                // Each entry's value is tried as the clean type in turn; the first value that
                // addPath actually records (1, 3, or 4 with suffix ids) puts the path into tags
                // and the check at the top of the next pass ends the loop. Values that record
                // nothing let the loop go on to the next entry.
                for (CleanNode.LocaleEntry d : dirs) {
                    if ((scanItem.tags != null) && scanItem.tags.contains(cpath)) {
                        break;
                    }
                    // add file to delete
                    addPath(cpath, scanItem, rule, d.value);
                }
            }
        }
    }

    /**
     * Recursively records the files under file whose extension is not in the rule's allowed suffix
     * set, using rule.version as the clean type. Nothing happens when the directory is empty or
     * unlistable, when suffixMap is null or when the rule names no suffix ids. For example,
     * suffixIds "2|5" with 2 mapped to {jpg} and 5 mapped to {png} keeps "b.png" and records
     * "a.log".
     */
    public final void addFilteredFiles(CleanNode rule, ScanItem scanResult, File file, SparseArray<Set<String>> suffixMap) {
        String[] fs = CacheFileTools.instance.listFiles(file);
        if ((fs != null) && (fs.length != 0)
                && (suffixMap != null)
                && (!TextUtils.isEmpty(rule.suffixIds))) {
            String[] suffixIds = rule.suffixIds.split("\\|");
            Set<String> suffixes = new HashSet<>();
            // The union of all listed ids' suffix sets is built once per call. A non-numeric id,
            // or one the map lacks (SparseArray.get returns null and addAll(null) throws), is
            // swallowed by the catch and adds nothing.
            for (String id : suffixIds) {
                if (!TextUtils.isEmpty(id)) {
                    try {
                        suffixes.addAll(suffixMap.get(Integer.valueOf(id)));
                    } catch (Exception e) {
                    }
                }
            }
            for (String f : fs) {
                File cache = new File(file, f);
                if (cache.isFile()) {
                    String path = cache.getAbsolutePath();
                    // The extension is the text after the last dot of the whole absolute path,
                    // compared case-sensitively; a path with no dot is never recorded.
                    int i = path.lastIndexOf('.');
                    if (i > 0) {
                        String ext = path.substring(i + 1);
                        if (!suffixes.contains(ext)) {
                            addPath(cache.getAbsolutePath(), scanResult, rule, rule.version);
                        }
                    }
                } else {
                    addFilteredFiles(rule, scanResult, new File(file, f), suffixMap);
                }
            }
        }
    }

    /**
     * Result of scan: folderItems holds typeCode 5 items keyed by path plus the special folders,
     * and fileItems holds the other items merged by groupKey.
     */
    public static class ScanResult2 {
        public List<ScanItem> folderItems;
        public List<ScanItem> fileItems;
    }

    /**
     * Fills scanItem according to rule.minLevel. Levels 2 and 3 set typeCode to 5 when size is 101
     * and to 14 otherwise, then use rule.version: versions 1 and 3 go to collectNode, version 4
     * goes to addFilteredFiles from rule.label, and other versions add nothing. Level 6 sets
     * typeCode 5 and collects only when size is 101. Any other level leaves scanItem untouched, so
     * collectTree later drops it as empty.
     */
    public final void collectByType(CleanNode rule, List<ScanItem> results, ScanItem scanItem, ScanFilter scanFilter) {
        switch (rule.minLevel) {
            case 3:
            case 2:
                if (rule.size == 101) {
                    scanItem.typeCode = 5;
                } else {
                    scanItem.typeCode = 14;
                }
                switch (rule.version) {
                    case 3:
                    case 1:
                        // The listing of rule.label is passed to collectNode as subs only for
                        // level 3 with a non-empty sortedKeys; every other combination passes null
                        // and skips collectNode's sub-directory step.
                        if ((rule.sortedKeys != null) && (rule.sortedKeys.size() > 0)) {
                            if ((rule.minLevel == 3)) {
                                if ((rule.version == 3) || (rule.version == 1)) {
                                    String[] subs = CacheFileTools.instance.listFiles(new File(rule.label));
                                    collectNode(rule, results, scanItem, scanFilter, subs == null ? null : Arrays.asList(subs));
                                } else {
                                    collectNode(rule, results, scanItem, scanFilter, null);
                                }
                            } else {
                                collectNode(rule, results, scanItem, scanFilter, null);
                            }
                        } else {
                            collectNode(rule, results, scanItem, scanFilter, null);
                        }
                        break;
                    case 4:
                        File f = new File(rule.label);
                        // suffixesById is null when the database path is empty, in which case
                        // addFilteredFiles records nothing.
                        addFilteredFiles(rule, scanItem, f, scanFilter.suffixesById);
                        break;
                }
                break;
            case 6:
                scanItem.typeCode = 5;
                if (rule.size == 101) {
                    collectNode(rule, results, scanItem, scanFilter, null);
                }
                break;
        }
    }

    /**
     * Adds paths for one rule into scanItem in up to three steps. First, each listed sub-directory
     * whose name is not the last path segment of one of the rule's entries is recorded as label +
     * name; for example, label "/sd/app/" with an entry path "x/en" and subs ["en", "tmp"] records
     * only "/sd/app/tmp". Then children are handled, or, for a rule without children, its entries
     * are walked or its own label is recorded.
     */
    public final void collectNode(CleanNode rule, List<ScanItem> results, ScanItem scanItem, ScanFilter scanFilter, List<String> subs) {
        if ((subs != null) && (subs.size() > 0)) {
            Set<String> locales = new HashSet<>();
            if (null != rule.entries) {
                for (CleanNode.LocaleEntry entry : rule.entries) {
                    int begin = entry.path.lastIndexOf("/");
                    locales.add(entry.path.substring(begin + 1));
                }
            }
            for (String sub : subs) {
                if (locales.contains(sub)) {
                    continue;
                }
                String dir = PathHelper.Companion.normalizeDir(rule.label + sub);
                addPath(dir, scanItem, rule, rule.version);
            }
        }
        if ((rule.children != null) && (!rule.children.isEmpty())) {
            List<String> dirs = new ArrayList<>();
            boolean addSelfPath = false;
            // Children with entries record each entry's region using that entry's value. Children
            // with children of their own recurse through collectByType into the same scanItem. A
            // child with keyed entries and sorted keys starts a separate collectTree, producing
            // its own item in results. Any other child records its label.
            for (CleanNode child : rule.children) {
                if ((child.entries != null) && (!child.entries.isEmpty())) {
                    for (CleanNode.LocaleEntry d : child.entries) {
                        if ((d.value == 1) || (d.value == 3)) {
                            addPath(d.region, scanItem, child, d.value);
                        } else {
                            dirs.add(d.region);
                            addPath(d.region, scanItem, child, d.value);
                        }
                    }
                } else {
                    if ((child.children != null) && (!child.children.isEmpty())) {
                        collectByType(child, results, scanItem, scanFilter);
                    } else if ((child.entriesByKey != null)
                            && (!child.entriesByKey.isEmpty())
                            && (child.sortedKeys != null)
                            && (!child.sortedKeys.isEmpty())) {
                        collectTree(child, results, scanFilter);
                    } else {
                        if ((rule.entriesByKey == null) || (rule.entriesByKey.isEmpty())) {
                            addPath(child.label, scanItem, child, child.version);
                        } else {
                            // A level-6 rule with keyed entries does not record a child that has
                            // its own localized name; it records its own label once after the loop
                            // instead.
                            if (rule.getLocalizedName().equals(child.getLocalizedName()) && rule.minLevel == 6) {
                                addSelfPath = true;
                            } else {
                                addPath(child.label, scanItem, child, child.version);
                            }
                        }
                    }
                }
            }
            if (addSelfPath && rule.minLevel == 6) {
                addPath(rule.label, scanItem, rule, rule.version);
            }
        } else {
            // A leaf rule with a non-empty dirs string records nothing here.
            if (!TextUtils.isEmpty(rule.dirs)) {
                return;
            }
            if ((rule.entries != null) && (!rule.entries.isEmpty())) {
                walkDirs(rule.entries, rule.label, rule, scanItem);
            } else {
                addPath(rule.label, scanItem, rule, rule.version);
            }
        }
    }

    /**
     * Turns one rule tree into ScanItem records appended to results. The tree is skipped whole
     * when any of its sorted keys equals the hash of a listed package, or when its fallbackName
     * patterns match a listed package name, so entries belonging to listed packages are not
     * reported. A node with a localized name becomes one item filled by collectByType, and a node
     * without one hands each child to this method so that each child can produce its own item.
     */
    public final void collectTree(CleanNode rule, List<ScanItem> results, ScanFilter scanFilter) {
        if (!isRunning()) {
            return;
        }
        if (rule.sortedKeys != null) {
            // packageHashes holds the decimal form of each package's hashToLong, built in scan, so
            // sortedKeys must use that same form to match.
            Set<String> packageHashes = scanFilter.packageHashes;
            boolean found = false;
            for (String sortedKey : rule.sortedKeys) {
                if (packageHashes.contains(sortedKey)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                return;
            }
        }
        if ((rule.fallbackName != null) && ScanFilter.matchesAnyPattern(scanFilter, rule.fallbackName)) {
            return;
        }
        String name = rule.getLocalizedName();
        if (!TextUtils.isEmpty(name)) {
            ScanItem scanItem = new ScanItem();
            // groupKey is the name scan later merges file items on, and extension (here the rule
            // label) is the key for typeCode 5 folder items.
            scanItem.groupKey = name;
            scanItem.isLink = false;
            scanItem.path = rule.label;
            scanItem.extension = scanItem.path;
            collectByType(rule, results, scanItem, scanFilter);
            // An item that gathered no path, for example one whose rule level collectByType does
            // not handle, is discarded.
            if ((scanItem.tags != null) && (!scanItem.tags.isEmpty())) {
                results.add(scanItem);
            }
        } else {
            if ((rule.children != null) && (!rule.children.isEmpty())) {
                for (CleanNode child : rule.children) {
                    if (!isRunning()) {
                        return;
                    }
                    collectTree(child, results, scanFilter);
                }
            }
        }
    }

    /**
     * Body of the background thread: scans each volume with scanRoot and stores the list, possibly
     * null, under its root path. It synchronizes on the map because scan reads it from the calling
     * thread. A null volume list does nothing, and a cleared running flag stops it between
     * volumes.
     */
    public final void scanRoots(Context context, List<StorageVolume> allRoots, HashMap<String, List<ScanItem>> scanResultsMap, ScanFilter scanFilter, ScanRunner scanRunner, ScanType scanType) {
        if (null == allRoots) {
            return;
        }
        for (StorageVolume root : allRoots) {
            if (!isRunning()) {
                break;
            }
            List<ScanItem> scanResults = scanRoot(context, root, scanFilter);
            synchronized (scanResultsMap) {
                scanResultsMap.put(root.rootPath, scanResults);
            }
        }
    }

    /**
     * Builds a rule tree for one volume from FeatureFlags data and collects it. The root's entry
     * names are looked up, and level-7 rules are dropped. Then the tree grows one level at a time:
     * each parent gets a label, candidate child keys are built from its items and rendered against
     * hashed path segments, existing child directories are kept, and their full rules are loaded
     * and copied in. Returns null when nothing loads or any child's rule is missing, otherwise the
     * items from collectTree over the top-level rules.
     */
    public final List scanRoot(Context context, StorageVolume root, ScanFilter scanFilter) {
        List<CleanNode> scanNodes = null;
        // 检索云端规则
        CacheFileTools.CacheScanner scanner = CacheFileTools.instance;
        File rootFile = new File(root.rootPath);
        // 1.获取目录
        String[] dirs2 = scanner.listFiles(rootFile);
        // A null listing is retried once with a new File for the same path.
        if (dirs2 == null) {
            dirs2 = scanner.listFiles(new File(root.rootPath));
        }
        FeatureFlags tmpFeatureFlags = new FeatureFlags(this::isRunning);
        if (dirs2 != null) {
            HashMap<String, String> collectedRoots = new HashMap<>();
            Set<String> names = new HashSet<>();
            for (int i = 0; i < dirs2.length; i++) {
                collectedRoots.put(FileHasher.instance.hashToHex(dirs2[i]), dirs2[i]);
                names.add(dirs2[i]);
            }
            ArrayList<CleanNode> tmpScanNodes = new ArrayList<>();
            // 3.获取数据
            Map cloudRules = tmpFeatureFlags.loadItems(context, names, -1);
            // Rules are used only when the loader has no state or reports completion; otherwise
            // the root yields no rules and scanRoot returns null.
            if ((tmpFeatureFlags.loadState == null || tmpFeatureFlags.loadState.isComplete())
                    && (cloudRules != null) && !cloudRules.isEmpty()) {
                for (Object key : cloudRules.keySet()) {
                    CleanNode tmp = (CleanNode) cloudRules.get(key);
                    if (tmp == null) {
                        // A key mapped to null throws out of scanRoot. On the background thread
                        // this lands in the catch in run, so the remaining volumes of that scan
                        // are not visited.
                        throw new RuntimeException("no cloud item for " + key);
                    }
                    if (tmp.minLevel == 7) continue;
                    tmpScanNodes.add(tmp);
                }
            } else {
                tmpScanNodes = null;
            }

            if ((tmpScanNodes != null)
                    && (!tmpScanNodes.isEmpty())
            ) {
                List<CleanNode> parents = new ArrayList<>(tmpScanNodes);
                // childKeywords is declared outside the level loop and never cleared, so each
                // loadItems call below asks for every child found so far, not just the current
                // level's.
                Set<String> childKeywords = new HashSet<>();
                while(true) {
                    // The loop goes on while the previous level produced children and the loader
                    // is not in an incomplete state; when either fails it ends and the tree built
                    // so far is kept.
                    if (!parents.isEmpty() && (tmpFeatureFlags.loadState == null || tmpFeatureFlags.loadState.isComplete())) {
                        ArrayList<CleanNode> children = new ArrayList<>();
                        Iterator<CleanNode> it = parents.iterator();
                        HashMap<String, String> entries = new HashMap<>();
                        boolean success = true;
                        while(it.hasNext()) {
                            CleanNode row = it.next();
                            // A level-7 row is detached from its parent's children, so later tree
                            // walks never reach it.
                            if (row.minLevel == 7) {
                                if (row.parent != null) {
                                    if (row.parent.children != null) {
                                        row.parent.children.remove(row);
                                    }
                                }
                                continue;
                            }
                            // Every row must carry a relative entry tag; an empty one aborts the
                            // whole scan of this root by exception.
                            if (TextUtils.isEmpty(row.entryTag)) {
                                throw new RuntimeException("rule.relativePath is empty " + row);
                            }
                            row.label = PathHelper.Companion.normalizeDir(root.rootPath + row.entryTag);
                            String entryPath = row.entryTag;
                            entries.clear();
                            // entries maps the hex hash of each segment of the entry tag to the
                            // segment itself; templates rendered below look names up by hash in
                            // this table. For example, tag "a/b" adds two pairs.
                            String[] subs = entryPath.split("/");
                            if (subs != null && subs.length > 0) {
                                for (int i = 0; i < subs.length; i++) {
                                    entries.put(FileHasher.instance.hashToHex(subs[i]), subs[i]);
                                }
                            }
                            // For a single-segment tag, the names actually present inside the
                            // row's directory are hashed into the table too, so child templates
                            // can refer to on-disk names.
                            if (subs.length < 2) {
                                dirs2 = CacheFileTools.instance.listFiles(new File(row.label));
                                if (dirs2 != null && dirs2.length > 0) {
                                    for (int i = 0; i < dirs2.length; i++) {
                                        entries.put(FileHasher.instance.hashToHex(dirs2[i]), dirs2[i]);
                                    }
                                }
                            }
                            // 2.匹配目录
                            List<String> items = row.items;
                            if (items != null && !items.isEmpty()) {
                                for (String keyword : row.items) {
                                    if (".".equals(keyword) || "..".equals(keyword)) {
                                        continue;
                                    }
                                    CleanNode tmp = new CleanNode();
                                    // The child key takes one of three forms. Level-5 rows use
                                    // buildKey(entryTag + "/" + keyword). Tags of one or two
                                    // segments join the segments' hex hashes with "+" and append
                                    // "+keyword", so "a/b" with keyword k gives "H(a)+H(b)+k".
                                    // Deeper tags use buildKey(entryTag) + "/" + keyword.
                                    if (row.minLevel == 5) {
                                        String relPath = row.entryTag + "/" + keyword;
                                        tmp.path = PathHelper.Companion.buildKey(relPath);
                                    } else {
                                        String[] parts = row.entryTag
                                                .split("/");
                                        if (parts == null || parts.length == 0) {
                                            tmp.path = keyword;
                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            if (parts.length <= 2) {
                                                for (int i = 0; i < parts.length; i++) {
                                                    if (i == 0) {
                                                        sb.append(
                                                                FileHasher.instance.hashToHex(parts[i]));
                                                    } else {
                                                        sb.append("+");
                                                        sb.append(
                                                                FileHasher.instance.hashToHex(parts[i]));
                                                    }
                                                }
                                                sb.append("+");
                                                sb.append(keyword);
                                            } else {
                                                String prefixKey = row.entryTag;
                                                sb.append(PathHelper.Companion.buildKey(prefixKey));
                                                sb.append("/");
                                                sb.append(keyword);
                                            }
                                            tmp.path = sb.toString();
                                        }
                                    }
                                    tmp.parent = row;
                                    // The child key is rendered against the hash table; an empty
                                    // rendering drops the keyword.
                                    String relPath = TreeCollector.instance.parseTemplate(tmp.path).render(entries);
                                    if (!TextUtils.isEmpty(relPath)) {
                                        tmp.entryTag = relPath;
                                        tmp.label = PathHelper.Companion.normalizeDir(root.rootPath + relPath);
                                        if (null == tmp.parent.children) {
                                            tmp.parent.children = new ArrayList<>();
                                        }
                                        File dir = new File(tmp.label);
                                        // Only children whose directory exists are linked into the
                                        // tree, kept for the next level and queued for rule
                                        // loading.
                                        if (dir.exists()) {
                                            childKeywords.add(tmp.entryTag);
                                            tmp.parent.children.add(tmp);
                                            children.add(tmp);
                                        }
                                    }
                                }
                            }
                            // 4.构建目标目录
                            if ((row.entries != null)
                                    && (!row.entries.isEmpty())) {
                                Iterator<CleanNode.LocaleEntry> fit = row.entries.iterator();
                                while (fit.hasNext()) {
                                    CleanNode.LocaleEntry d = fit.next();
                                    if (TextUtils.isEmpty(d.path)) {
                                        if (TextUtils.isEmpty(d.key)) {
                                            throw new RuntimeException("subdirs for " + row.path + " is illegal");
                                        }
                                        d.path = TreeCollector.instance.parseTemplate(d.key).render(entries);
                                        d.region = PathHelper.Companion.normalizeDir(root.rootPath + d.path);
                                        if (!TextUtils.isEmpty(d.path)) {
                                            d.fullPath = PathHelper.Companion.normalizeDir(root.rootPath + d.path);
                                            File file1 = new File(d.fullPath);
                                            if (!file1.exists()) {
                                                fit.remove();
                                            }
                                        } else {
                                            fit.remove();
                                        }
                                    }
                                }
                            }
                        }
                        // 加载子规则
                        Map cloudItems = tmpFeatureFlags.loadItems(context, childKeywords, -1);
                        // Every queued child keyword must be present in the loaded map; if any is
                        // missing the whole root is abandoned (scanNodes becomes null).
                        if (cloudItems != null && cloudItems.keySet().containsAll(childKeywords)) {
                            // Loaded fields are copied onto the existing child in place, so the
                            // parent link, label, entry tag and children list built here survive
                            // while the rule data, including items for the next level, come from
                            // storage.
                            for (CleanNode child : children) {
                                CleanNode tmp = (CleanNode) cloudItems.get(child.entryTag);
                                child.pathId = tmp.pathId;
                                child.path = tmp.path;
                                child.minLevel = tmp.minLevel;
                                child.version = tmp.version;
                                child.size = tmp.size;
                                child.enabled = tmp.enabled;
                                child.dirs = tmp.dirs;
                                child.keysSource = tmp.keysSource;
                                child.fallbackName = tmp.fallbackName;
                                child.langNameAlert = tmp.langNameAlert;
                                child.cleanTime = tmp.cleanTime;
                                child.suffixIds = tmp.suffixIds;
                                child.skipped = tmp.skipped;
                                child.defaultLevel = tmp.defaultLevel;
                                child.items = tmp.items;
                                child.entries = tmp.entries;
                                child.sortedKeys = tmp.sortedKeys;
                                child.encodedEntries = tmp.encodedEntries;
                                child.entriesByKey = tmp.entriesByKey;
                            }
                        } else {
                            success = false;
                        }
                        if (!success) {
                            tmpScanNodes = null;
                            break;
                        }
                        parents = children;
                        continue;
                    }
                    break;
                }
            }

            scanNodes = tmpScanNodes;
        } else {
            scanNodes = null;
        }

        if ((scanNodes == null) || scanNodes.isEmpty()) {
            return null;
        }

        // Only the top-level nodes are queued; their descendants stay reachable through children.
        mRules.addAll(scanNodes);

        List<ScanItem> scanResults = new ArrayList<>();
        for (CleanNode rule : scanNodes) {
            if (!isRunning()) {
                break;
            }
            collectTree(rule, scanResults, scanFilter);
        }
        return scanResults;
    }

    /**
     * Entry point; see the file overview. With a null root list, a null package list or an empty
     * package list, it returns at once without setting running, and both result fields share one
     * empty list. The waiter is registered before the thread starts so that this call is signalled
     * even if another scan's thread is the one that finishes.
     */
    public ScanResult2 scan(Context context, List<StorageVolume> allRoots, List<String> packages, Waiter mWaitSignal, ScanRunner scanRunner, ScanType scanType) {
        ScanResult2 scanResult = new ScanResult2();
        if (null == allRoots || null == packages || packages.isEmpty()) {
            scanResult.folderItems = scanResult.fileItems = new ArrayList<>(0);
            return scanResult;
        }
        this.running = true;
        synchronized (waitSet) {
            waitSet.add(mWaitSignal);
        }

        ScanFilter scanFilter = new ScanFilter();

        scanFilter.packageNames = packages;

        // Packages with an empty name or a zero hash add no hash; the rest are matched against
        // rule sorted keys in collectTree.
        scanFilter.packageHashes = new HashSet<>();
        long hash;
        for (String pkg : packages) {
            if (TextUtils.isEmpty(pkg)) {
                continue;
            }
            hash = FileHasher.instance.hashToLong(pkg);
            if (hash != 0) {
                scanFilter.packageHashes.add(String.valueOf(hash));
            }
        }

        // Suffix table: each row's pipe-separated suffix string becomes a set stored under its
        // _id. A missing _id column gives id 0, and a later row with the same id replaces the
        // earlier one. Query errors are swallowed, leaving whatever rows were read. When the path
        // is empty the table stays null.
        SparseArray<Set<String>> suffixMap = null;
        String mtDbPath = DbConfigs.rtDbConfig.resolvePath(context);
        if (!TextUtils.isEmpty(mtDbPath)) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(mtDbPath, null, SQLiteDatabase.OPEN_READONLY);
            suffixMap = new SparseArray<>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("select _id, suffix from suffixquery", null);
                if ((cursor != null) && cursor.moveToFirst()) {
                    do {
                        int columnIndex = cursor.getColumnIndex("_id");
                        int suffixId = 0;
                        if (columnIndex > -1) {
                            suffixId = cursor.getInt(columnIndex);
                        }
                        columnIndex = cursor.getColumnIndex("suffix");
                        String suffixes = null;
                        if (columnIndex > -1) {
                            suffixes = cursor.getString(columnIndex);
                        }
                        // A row with no suffix value is skipped.
                        if (suffixes != null) {
                            String[] suffixArray = suffixes.split("\\|");
                            suffixMap.put(suffixId, new HashSet<>(Arrays.asList(suffixArray)));
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
            } finally {
                if (null != cursor) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                    }
                    cursor = null;
                }
            }
            db.close();
        }

        scanFilter.suffixesById = suffixMap;
        // Cleared here so the queue holds only this scan's rules, before either thread adds to it.
        mRules.clear();

        synchronized (scanLock) {
            // If a background thread is already running, no second one starts; this call then
            // relies on that thread's results and on being signalled through waitSet when it ends.
            if (null == mScanThread) {
                mScanThread = new Thread("residual-scan") {
                    @Override
                    public void run() {
                        try {
                            scanRoots(context, allRoots, mScanItemsMap, scanFilter, scanRunner, scanType);
                            // release runs only when scanRoots completes without throwing.
                            FeatureFlags.release(context);
                        } catch (Throwable t) {
                        }
                        // Cleared before waiters are signalled, so a scan that starts after waking
                        // can start a fresh thread.
                        mScanThread = null;
                        synchronized (waitSet) {
                            for (Waiter waitSignal : waitSet) {
                                // Each waiter is signalled while holding its own monitor, the same
                                // monitor scan holds around await.
                                synchronized (waitSignal) {
                                    waitSignal.signal();
                                }
                            }
                            waitSet.clear();
                        }
                    }
                };
                synchronized (mScanItemsMap) {
                    // Old per-root lists are removed before the new thread writes, so stale
                    // results from an earlier scan are never read.
                    mScanItemsMap.clear();
                }
                mScanThread.start();
            }
        }
        // The rest runs on the calling thread, in parallel with the background thread, and fills
        // four lists: TreeCollector root rules (1), regex path rules (2), ExtraScanner rules (3)
        // and TreeCollector extras (4).
        ExtraScanner extraScanner = new ExtraScanner();
        HashMap<String, List<ScanItem>> scanItemsMap = new HashMap<>();
        List<ScanItem> defaultScanItems1 = new ArrayList<>();
        List<ScanItem> defaultScanItems2 = new ArrayList<>();
        List<ScanItem> defaultScanItems3 = new ArrayList<>();
        List<ScanItem> defaultScanItems4 = new ArrayList<>();
        List mResults = new ArrayList<>();
        Map<String, File> specialPaths = new HashMap<>();
        for (StorageVolume sr : allRoots) {
            if (!isRunning()) {
                break;
            }
            {
                {
                    // 特殊规则
                    File file = new File(sr.rootPath + "/Tencent/tbs");
                    if (file.exists()) {
                        specialPaths.put("腾讯X5浏览器SDK", file);
                    }

                    {
                        file = new File(sr.rootPath + "/tencent/MidasPay");
                        if (file.exists()) {
                            specialPaths.put("Midas安装包", file);
                        }
                    }
                }

                TreeCollector treeCollector = new TreeCollector();
                // This listing is reused as the first-level listing for regex segments below.
                String[] rootFiles = CacheFileTools.instance.listFiles(new File(sr.rootPath));
                if (!isRunning()) {
                    break;
                }

                String[] dirs2 = rootFiles;
                if (dirs2 == null) {
                    dirs2 = CacheFileTools.instance.listFiles(new File(sr.rootPath));
                }

                List rootRules = null;
                if (null != dirs2) {
                    // Root entry names are keyed by their hex hash, as the root rule lookup
                    // expects; null names are skipped.
                    HashMap<String, String> collectedRoots = new HashMap<>();
                    for (int i = 0; i < dirs2.length; i++) {
                        if (null != dirs2[i]) {
                            collectedRoots.put(FileHasher.instance.hashToHex(dirs2[i]), dirs2[i]);
                        }
                    }
                    rootRules = treeCollector.collectRoots(context, sr, collectedRoots);
                }

                List<CleanNode> rootNodes = treeCollector.collectNodes(context, sr, rootRules);
                if (!isRunning()) {
                    break;
                }

                // A null node list is treated as empty so the loop below simply does nothing.
                if (rootNodes == null) {
                    rootNodes = new ArrayList<>();
                }

                mRules.addAll(rootNodes);

                for (CleanNode rule : rootNodes) {
                    if (!isRunning()) {
                        break;
                    }
                    // List 1 is used only as a fallback when the background thread delivered
                    // nothing.
                    collectTree(rule, defaultScanItems1, scanFilter);
                }

                if (!isRunning()) {
                    break;
                }
                List<RegPathRules.RegPathRow> regPathRows = new ArrayList<>();
                Cursor cursor = null;
                SQLiteDatabase regPathDb = null;
                // Reads every regex path row joined with its path rule. Each column is read by
                // name, with 0 or null left in place when the column is missing, and
                // parsePipeEntries completes the node from those fields. Any exception ends
                // reading but keeps the rows read so far, and the finally block closes the cursor
                // and database either way.
                try {
                    String regPathDbPath = DbConfigs.rtDbConfig.resolvePath(context);
                    regPathDb = SQLiteDatabase.openDatabase(regPathDbPath, null, SQLiteDatabase.OPEN_READONLY);
                    //解析匹配规则
                    cursor = regPathDb.rawQuery("select regpathquery.regpath,regpathquery.repkgs as rrepkgs,pathquery.* from regpathquery left join pathquery on regpathquery.pathid=pathquery.pathid", null);
                    if ((cursor != null) && cursor.moveToFirst()) {
                        do {
                            RegPathRules.RegPathRow row = new RegPathRules.RegPathRow();
                            row.packages = null;
                            int columnIndex = cursor.getColumnIndex("rrepkgs");

                            if (columnIndex > -1) {
                                row.packages = cursor.getString(columnIndex);
                            }

                            row.regPath = null;
                            columnIndex = cursor.getColumnIndex("regpath");
                            if (columnIndex > -1) {
                                row.regPath = cursor.getString(columnIndex);
                            }
                            row.node = new CleanNode();

                            row.node.pathId = 0;
                            columnIndex = cursor.getColumnIndex("pathid");
                            if (columnIndex > -1) {
                                row.node.pathId = cursor.getInt(columnIndex);
                            }

                            row.node.path = null;
                            columnIndex = cursor.getColumnIndex("dir");
                            if (columnIndex > -1) {
                                row.node.path = cursor.getString(columnIndex);
                            }

                            row.node.minLevel = 0;
                            columnIndex = cursor.getColumnIndex("rescode");
                            if (columnIndex > -1) {
                                row.node.minLevel = cursor.getInt(columnIndex);
                            }

                            row.node.version = 0;
                            columnIndex = cursor.getColumnIndex("cleantype");
                            if (columnIndex > -1) {
                                row.node.version = cursor.getInt(columnIndex);
                            }

                            row.node.size = 0;
                            columnIndex = cursor.getColumnIndex("contenttype");
                            if (columnIndex > -1) {
                                row.node.size = cursor.getInt(columnIndex);
                            }

                            row.node.enabled = 0;
                            columnIndex = cursor.getColumnIndex("cleanadv");
                            if (columnIndex > -1) {
                                row.node.enabled = cursor.getInt(columnIndex);
                            }

                            row.node.dirs = null;
                            columnIndex = cursor.getColumnIndex("dirs");
                            if (columnIndex > -1) {
                                row.node.dirs = cursor.getString(columnIndex);
                            }

                            row.node.langNameAlert = null;
                            columnIndex = cursor.getColumnIndex("langnamealert");
                            if (columnIndex > -1) {
                                row.node.langNameAlert = cursor.getString(columnIndex);
                            }

                            row.node.cleanTime = 0;
                            columnIndex = cursor.getColumnIndex("cleantime");
                            if (columnIndex > -1) {
                                row.node.cleanTime = cursor.getInt(columnIndex);
                            }

                            row.node.parsePipeEntries();

                            regPathRows.add(row);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                } finally {
                    if (null != cursor) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                        }
                        cursor = null;
                    }
                    if (null != regPathDb) {
                        try {
                            regPathDb.close();
                        } catch (Throwable e) {
                        }
                        regPathDb = null;
                    }
                }

                String rootPath = sr.rootPath;
                List<RegPathRules.RuleGroup> rootGroups = new ArrayList<>();
                if (!regPathRows.isEmpty()) {
                    RegPathRules.RuleGroup rg;
                    for (RegPathRules.RegPathRow row : regPathRows) {
                        int i;
                        int j;
                        String p = row.regPath;
                        String p2 = row.regPath;
                        // Each regex path is split at "/" into segments; the loop stops when no
                        // slash remains or the slash is too near the end, so the rest becomes the
                        // last segment. A null package list gives no package names.
                        rg = null;
                        // Example: "Android/data/(.*)/cache" yields the segments "Android",
                        // "data", "(.*)" and "cache". A trailing slash stays on the last segment
                        // ("a/b/" gives "a" and "b/"), and a leading slash stops splitting at
                        // once, leaving the whole path as one segment.
                        while (true) {
                            // 获取字符串长度
                            j = p2.length() - 1;
                            // 找出'/'位置
                            i = p2.indexOf('/');
                            if ((i > 0) && (i < j - 1)) {
                                String p3 = p2.substring(0, i);
                                p2 = p2.substring(i + 1);
                                if (rg == null) {
                                    rg = new RegPathRules.RuleGroup();
                                    rg.segments = new ArrayList<>();
                                    rg.key = p;
                                    // Package templates are the row's package string split on "+";
                                    // they may hold {0}, {1} and so on, filled from regex groups
                                    // later.
                                    String[] pkgs = row.packages == null ? new String[0] : row.packages.split("\\+");
                                    ArrayList<String> pkgNames = new ArrayList<>();
                                    if ((pkgs != null) && (pkgs.length > 0)) {
                                        Collections.addAll(pkgNames, pkgs);
                                    }
                                    rg.names = pkgNames;
                                }
                                RegPathRules.RuleSegment seg = new RegPathRules.RuleSegment();
                                seg.name = p3;
                                seg.isRegex = RegPathRules.isRegexSegment(p3);
                                rg.segments.add(seg);
                            } else break;
                        }
                        // A path with no usable slash still gets a group, made of that single
                        // segment.
                        if (rg == null) {
                            rg = new RegPathRules.RuleGroup();
                            rg.segments = new ArrayList<>();
                            rg.key = p;
                            String[] pkgs = row.packages == null ? new String[0] : row.packages.split("\\+");
                            ArrayList<String> pkgNames = new ArrayList<>();
                            if ((pkgs != null) && (pkgs.length > 0)) {
                                Collections.addAll(pkgNames, pkgs);
                            }
                            rg.names = pkgNames;
                        }
                        RegPathRules.RuleSegment seg = new RegPathRules.RuleSegment();
                        seg.isRegex = RegPathRules.isRegexSegment(p2);
                        seg.name = p2;
                        rg.segments.add(seg);
                        rg.node = row.node;
                        rg.packages = row.packages;
                        rootGroups.add(rg);
                    }
                }

                List<RegPathRules.RuleMatch> matchedRules = new ArrayList<>();
                List<File> parents = new ArrayList<>();
                List<File> children = new ArrayList<>();
                // Walks each group's segments from the volume root, keeping a frontier of matching
                // paths. A literal segment needs the child to exist under every frontier path: one
                // miss empties the frontier and drops the rule. A regex segment lists each
                // frontier directory (the cached root listing at the first level) and keeps the
                // entries whose lower-cased name matches the pattern in full. An empty frontier
                // ends the walk early.
                for (RegPathRules.RuleGroup rule : rootGroups) {
                    if ((rule.segments == null) || rule.segments.isEmpty()) {
                        continue;
                    }
                    children.clear();
                    parents.clear();
                    for (int i = 0; i < rule.segments.size(); i++) {
                        if (i == 0) {
                            parents.add(new File(rootPath));
                        }
                        RegPathRules.RuleSegment seg = rule.segments.get(i);
                        if (!seg.isRegex) {
                            // 不包含正则，意味着是固定的，包含在名字里面的
                            for (File ps : parents) {
                                File file = new File(ps, seg.name);
                                if (!file.exists()) {
                                    children.clear();
                                    parents.clear();
                                    break;
                                }
                                children.add(file);
                            }
                        } else {
                            Matcher matcher = Pattern.compile(seg.name).matcher("");
                            for (File ps : parents) {
                                if (ps.isFile() || !ps.exists()) continue;
                                String[] ds_ = null;
                                if (i == 0) {
                                    ds_ = rootFiles;
                                } else {
                                    ds_ = CacheFileTools.instance.listFiles(ps);
                                }
                                if ((ds_ != null) && (ds_.length > 0)) {
                                    for (int j = 0; j < ds_.length; j++) {
                                        matcher.reset(ds_[j].toLowerCase(Locale.US));
                                        if (matcher.matches()) {
                                            File file = new File(ps, ds_[j]);
                                            children.add(file);
                                        }
                                    }
                                }
                            }
                        }
                        parents.clear();
                        parents.addAll(children);
                        children.clear();
                        if (parents.isEmpty()) {
                            break;
                        }
                    }

                    // The surviving paths are checked against the whole expression, resolved under
                    // the root and matched case-insensitively. A path that fails this check is
                    // still kept, with no package names.
                    if (!parents.isEmpty()) {
                        // 表达式匹配
                        Matcher matcher = Pattern.compile(new File(rootPath, rule.key).getAbsolutePath(), Pattern.CASE_INSENSITIVE).matcher("");
                        List<RegPathRules.RuleMatch> matches = new ArrayList<>();
                        for (File ps : parents) {
                            RegPathRules.RuleMatch match = new RegPathRules.RuleMatch();
                            String p = ps.getAbsolutePath();

                            match.names = new ArrayList<>();
                            match.path = p;

                            matcher.reset(p);
                            if (matcher.matches()) {
                                // 表达式匹配成功
                                int gc = matcher.groupCount();
                                if ((rule.names != null) && (!rule.names.isEmpty())) {
                                    // 有分组的情况下，手动分组匹配
                                    for (String t : rule.names) {
                                        String tmp = t;
                                        int k = 1;
                                        while (k <= gc) {
                                            tmp = tmp.replaceAll("\\{" + (k - 1) + "\\}", matcher.group(k));
                                            k++;
                                        }
                                        // 给rule添加分组名，当前分组匹配指定包名
                                        match.names.add(tmp);
                                    }
                                }
                            }
                            match.node = rule.node;
                            matches.add(match);
                        }
                        matchedRules.addAll(matches);
                    }
                }

                // Any match whose derived names include a listed package is removed, so folders of
                // those packages are not reported.
                if (!matchedRules.isEmpty()) {
                    Iterator<RegPathRules.RuleMatch> it = matchedRules.iterator();
                    while (it.hasNext()) {
                        RegPathRules.RuleMatch rule = it.next();
                        if (rule.names != null) {
                            for (String tmp : rule.names) {
                                if (packages.contains(tmp)) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                }

                HashMap<Long, List<TaggedText>> localeMap = new HashMap<>();
                List<CleanNode> regRules = new ArrayList<>();

                // Each match gives its node a normalized label and an entry tag equal to the label
                // minus the root prefix. Its keyed text entries are grouped by id so that
                // resolveNames can fill them in one pass per volume.
                for (RegPathRules.RuleMatch rule : matchedRules) {
                    rule.node.label = PathHelper.Companion.normalizeDir(rule.path);
                    rule.node.entryTag = rule.node.label.substring(rootPath.length());
                    if ((rule.node.entriesByKey != null)
                            && (!rule.node.entriesByKey.isEmpty())) {
                        for (TaggedText etl : rule.node.entriesByKey.values()) {
                            List<TaggedText> etls = localeMap.get(etl.id);
                            if (etls == null) {
                                etls = new ArrayList<>();
                                localeMap.put(etl.id, etls);
                            }
                            etls.add(etl);
                        }
                    }
                    regRules.add(rule.node);
                }

                TreeCollector.resolveNames(context, localeMap);

                mRules.addAll(regRules);
                for (CleanNode rule : regRules) {
                    if (!isRunning()) {
                        break;
                    }
                    collectTree(rule, defaultScanItems2, scanFilter);
                }

                if (!isRunning()) {
                    break;
                }
                // The third source gets the root listing fetched above and fills list 3.
                List<CleanNode> deviceRules = extraScanner.scanExtras(context, sr, rootFiles);
                if ((deviceRules != null) && (!deviceRules.isEmpty())) {
                    for (CleanNode rule : deviceRules) {
                        if (!isRunning()) {
                            break;
                        }
                        collectTree(rule, defaultScanItems3, scanFilter);
                    }
                }

                if (!isRunning()) {
                    break;
                }
                List<CleanNode> deviceRules1 = treeCollector.collectExtras(context, sr);
                if ((deviceRules1 != null) && (!deviceRules1.isEmpty())) {
                    mRules.addAll(deviceRules1);
                    for (CleanNode rule : deviceRules1) {
                        if (!isRunning()) {
                            break;
                        }
                        collectTree(rule, defaultScanItems4, scanFilter);
                    }
                }
            }
        }
        // The wait is skipped when the thread has already finished and cleared its field.
        // Otherwise it lasts at most 5000 ms, after which whatever per-root lists exist are used,
        // and roots the thread has not reached contribute nothing.
        if (mScanThread != null) {
            synchronized (mWaitSignal) {
                mWaitSignal.await(5000);
            }
        }
        // Lists are copied from the shared map under its lock; roots with a missing or null list
        // are skipped.
        for (StorageVolume sr : allRoots) {
            synchronized (mScanItemsMap) {
                if (mScanItemsMap.get(sr.rootPath) != null) {
                    scanItemsMap.put(sr.rootPath, mScanItemsMap.get(sr.rootPath));
                }
            }
            if (scanItemsMap.get(sr.rootPath) != null) {
                mResults.addAll(scanItemsMap.get(sr.rootPath));
            }
        }

        if (mResults.isEmpty()) {
            mResults.addAll(defaultScanItems1);
        }

        mResults.addAll(defaultScanItems2);
        mResults.addAll(defaultScanItems3);
        mResults.addAll(defaultScanItems4);

        // Items whose modifiedTime total is below 10 are dropped. typeCode 5 items are keyed by
        // extension, a later one replacing an earlier one, and get extension as the display name
        // when they have none. All other items merge by groupKey into the first one seen: tags are
        // unioned and totals added, so two "X" items of 40 and 60 become one of 100.
        HashMap<String, ScanItem> extensionMap = new HashMap<>();
        HashMap<String, ScanItem> keyMap = new HashMap<>();
        for (Object mResult : mResults) {
            ScanItem scanItem = (ScanItem) mResult;
            if (scanItem.modifiedTime < 10) {
                continue;
            }
            if (scanItem.typeCode == 5) {
                // 特殊路径
                if (TextUtils.isEmpty(scanItem.displayName)) {
                    scanItem.displayName = scanItem.extension;
                }
                keyMap.put(scanItem.extension, scanItem);
            } else {
                ScanItem scanItem2 = extensionMap.get(scanItem.groupKey);
                if (scanItem2 == null) {
                    extensionMap.put(scanItem.groupKey, scanItem);
                } else {
                    scanItem2.tags.addAll(scanItem.tags);
                    scanItem2.modifiedTime += scanItem.modifiedTime;
                }
            }
        }

        if (scanResult.folderItems == null) {
            scanResult.folderItems = new ArrayList<>();
        }

        // Special folders are sized through getDirSize; only a positive size becomes a typeCode 5
        // item with sortKey -1. Because it is put into keyMap after the scan results, it replaces
        // a result item with the same path.
        for (String key : specialPaths.keySet()) {
            File file = specialPaths.get(key);

            long size = CacheFileTools.instance.getDirSize(file, 0);

            if (size > 0) {
                ScanItem si = new ScanItem();
                si.groupKey = key;
                si.extension = si.path = file.getAbsolutePath();
                si.displayName = si.extension;
                si.tags = new HashSet<>();
                si.tags.add(si.extension);
                si.modifiedTime = size;
                si.sortKey = -1;
                si.typeCode = 5;
                keyMap.put(si.extension, si);
            }
        }

        scanResult.folderItems.addAll(keyMap.values());
        if (scanResult.fileItems == null) {
            scanResult.fileItems = new ArrayList<>();
        }
        scanResult.fileItems.addAll(extensionMap.values());
        // Clearing running also makes a background thread that is still working stop at its next
        // check.
        this.running = false;
        return scanResult;
    }


    /**
     * The deep scan's residual step: scans every storage volume with the installed packages on a
     * thread of its own, then hands the folders (category 5) on as the ad-junk group 107 and the
     * files (category 14) as the residual group 108.
     */
    @Override
    public void onEvent(ScanType type, ScanRunner runner) {
        new Thread(() -> {
            Context context = ScanSdk.getContext();
            List<String> packages = new ArrayList<>();
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                packages.add(info.packageName);
            }
            // The package list comes from the package manager, and each event uses a fresh Waiter.
            ScanResult2 result = scan(context, StorageLocator.finder.listAllVolumes(context), packages, new Waiter(), runner, type);
            deliver(runner, type, 107, result.folderItems);
            deliver(runner, type, 108, result.fileItems);
        }, "residual").start();
    }

    /**
     * Wraps items in a TypedScanResult for the given group, with totalSize equal to the sum of the
     * items' modifiedTime totals, and reports it to the runner under SDCARD_CACHE.
     */
    private static void deliver(ScanRunner runner, ScanType type, int group, List<ScanItem> items) {
        TypedScanResult typedResult = new TypedScanResult(group);
        typedResult.items.addAll(items);
        for (ScanItem item : items) {
            typedResult.totalSize += item.modifiedTime;
        }
        runner.onFinished(type, app.clean.group.ScanType.SDCARD_CACHE, typedResult, null);
    }

    @Override
    public void onComplete(ScanType type) {
    }

    public static class ScanFilter {
        /**
         * Listed package names as passed to scan; matchesAnyPattern iterates them, so the field
         * must be set before collectTree runs.
         */
        public List<String> packageNames;
        public Set<String> packageHashes;

        /**
         * Suffix sets by id from the database, or null when no database path resolved.
         */
        public SparseArray<Set<String>> suffixesById;

        /**
         * Splits pattern at commas, compiles each non-empty part as a regular expression and
         * returns true as soon as one matches a package name in full. For example,
         * "com\.a\..*,com\.b" matches "com.a.x". An empty pattern returns false, and the patterns
         * are recompiled on every call.
         */
        public static boolean matchesAnyPattern(ScanFilter filter, String pattern) {
            if (TextUtils.isEmpty(pattern)) {
                return false;
            }

            String[] entries = pattern.split(",");
            for (String entry : entries) {
                if (TextUtils.isEmpty(entry)) {
                    continue;
                }
                Matcher matcher = Pattern.compile(entry).matcher("");
                for (String packageName : filter.packageNames) {
                    matcher.reset(packageName);
                    if (matcher.matches()) {
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
