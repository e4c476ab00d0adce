/*
 * Matches cleaning rules against the top two directory levels of a storage volume, then hands the
 * matched rules to a scanner whose per-package results become a RuleSet. queryCache gathers rules
 * in one of two ways. In compound mode it takes cached rules for a list of packages and falls back
 * to the local store; otherwise it queries cache then local store for one package. It groups the
 * rules by hashed first- and second-level directory name, lists the volume root, and writes the
 * real on-disk names into each matching rule's location. It then runs either the shared ScanEngine
 * instance or a new PreloadScheduler, turns their buckets into ScanItem trees, and stops and
 * releases the scanner. cancel() may run on another thread and shares the volatile flag and the
 * lock-guarded scanner references with queryCache, which checks the flag between stages and
 * returns null once it is set.
 */
package app.engine;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.clean.group.AndroidDataUtils;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import cleaner.db.RuleQueries;
import app.fileindex.DocumentFileWrapper;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import cleaner.query.AppLabels;
import cleaner.query.CachedRules;
import cleaner.query.QueryRequest;
import cleaner.rule.CleanRule;
import app.clean.RuleSet;
import app.util2.BaseDao.DataPathResolver;
import app.util2.CacheFileTools;
import app.util2.FileHasher;

/**
 * 输入文件,分析出来的文件类型,和规则
 */
public class CacheScanEngine {
    private static final String TAG = "CacheScanEngine";
    /**
     * Set by cancel() and read without the lock at each stage of queryCache, so volatile keeps the
     * write visible to the scanning thread.
     */
    public volatile boolean cancelled = false;
    /**
     * Fixed per instance. It selects the multi-package query with the shared ScanEngine when true,
     * and the single-package query with a fresh PreloadScheduler when false.
     */
    public final boolean compound;
    /**
     * Only used when compound is false. It is assigned under lock just before scanning and set
     * back to null under lock once results are read, so cancel() only stops a scanner that is in
     * use.
     */
    public PreloadScheduler localScanner = null;
    /**
     * Only used when compound is true. It holds the shared ScanEngine.Holder.INSTANCE while a scan
     * runs and null otherwise, following the same lock discipline as localScanner.
     */
    public ScanEngine cacheEngine = null;
    /**
     * Guards the scanner references together with the cancellation check, so cancel() cannot miss
     * a scanner created at the same moment.
     */
    public final Object lock = new Object();


    public CacheScanEngine(boolean useCached) {
        this.compound = useCached;
    }

    /**
     * Walks a document tree one path segment per call, comparing each child's last URI segment
     * case-insensitively (Locale.US) with dirNames[pathIndex] and recursing into the first child
     * that matches. For dirNames {"a","b"} and pathIndex 0, a child named "A" leads to a call with
     * index 1, then a child "b" leads to index 2, which returns that child. A missing context, an
     * empty listing or no matching segment returns null.
     */
    public static DocumentFile findByPath(DocumentFile file, String[] dirNames, int pathIndex) {
        // Base case: every segment has been matched, so the current document is the result. This
        // also covers a zero-length dirNames.
        if (pathIndex >= dirNames.length) {
            return file;
        }
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            return null;
        }
        ArrayList<DocumentFileWrapper> entries = (ArrayList<DocumentFileWrapper>) AndroidDataUtils.listDocuments(file.getUri());
        if (entries.size() > 0) {
            for (DocumentFileWrapper entry : entries) {
                //找到了某一层下某一个文件夹下的东西
                String fileName = entry.uri.toString(); //全路径
                String lastName = DataPathResolver.INSTANCE.getLastPathSegment(fileName);
                // Children whose URI yields no last segment cannot match any name and are skipped.
                if (TextUtils.isEmpty(lastName)) {
                    continue;
                }
                lastName = lastName.toLowerCase(Locale.US);
                if (dirNames[pathIndex].toLowerCase(Locale.US).equals(lastName)) {
                    // Wraps the matching child's URI so the next level can be listed from it. Only
                    // the first match per level is followed.
                    DocumentFile root = DocumentFile.fromSingleUri(context, entry.uri);
                    return findByPath(root, dirNames, pathIndex + 1);
                }
            }
        }
        return null;
    }

    /**
     * Sets the flag and stops whichever scanner the current mode uses, if one exists. Holding lock
     * keeps this consistent with the assignment of the scanner at the start of scanning and its
     * clearing at the end.
     */
    public void cancel() {
        synchronized (lock) {
            this.cancelled = true;
            if (compound) {
                if (cacheEngine != null) cacheEngine.stop();
            } else {
                if (localScanner != null) localScanner.stop();
            }
        }
    }

    /**
     * 查询规则,按第一层/第二层目录名匹配存储根目录下的文件夹,再交给扫描器统计
     */
    public RuleSet queryCache(StorageVolume root, Context context, QueryRequest task, List<String> currentScanItemList, ScanRunner reporter, app.scan.core.ScanType reportCode) {
        // queryCache runs in four stages: collect rules, group them by hashed directory names,
        // bind them to real directories under root.rootPath, then scan and build the RuleSet. It
        // returns null if cancelled at any checkpoint, if the root path does not exist, or if the
        // root cannot be listed.
        long now = SystemClock.elapsedRealtime();
        QueryRequest.Result queryResult;
        if (compound) {
            // The task is started before the cancellation check so that startTime is set for the
            // query-time log below.
            task.start();
            if (this.cancelled) {
                return null;
            }
            long queryTime = SystemClock.elapsedRealtime() - task.startTime;
            // In compound mode the cached query covers every package in currentScanItemList at
            // once.
            CachedRules cachedRules = task.getCachedRules(currentScanItemList);
            if (QueryRequest.DEBUG) {
                Log.i(TAG, "queryTime:" + queryTime);
            }
            HashMap<String, List<CleanRule>> rulesByPackage = new HashMap<>();
            // A null or empty cached result is replaced or topped up from the local rule store. A
            // null result first becomes an empty CachedRules so the merge below always has lists
            // and a map to add into.
            if (cachedRules == null || cachedRules.rules.size() == 0) {
                if (cachedRules == null) {
                    cachedRules = new CachedRules();
                    cachedRules.state = 3;
                    cachedRules.rules = new ArrayList<>();
                    cachedRules.rulesByPackage = new ConcurrentHashMap<>();
                }
                // 缓存里没有规则时从本地规则库查询
                long localStart = SystemClock.elapsedRealtime();
                CachedRules localRules;
                try {
                    localRules = RuleQueries.queryFromLocal(task.dataSource, currentScanItemList);
                } catch (Throwable e) {
                    if (QueryRequest.DEBUG) {
                        Log.e(TAG, "getCompoundedResult queryFromLocal", e);
                    }
                    localRules = null;
                }
                if (QueryRequest.DEBUG) {
                    Log.e(TAG, " Cache_Rule_Local:" + (SystemClock.elapsedRealtime() - localStart));
                }
                if (QueryRequest.DEBUG) {
                    Log.i(TAG, "getCompoundedResult queryFromLocal");
                }
                if (localRules != null) {
                    List<CleanRule> localList = localRules.rules;
                    // Local rules are merged only when there is at least one; the timestamp is
                    // refreshed only in that case.
                    if (localList != null && localList.size() > 0) {
                        cachedRules.rules.addAll(localRules.rules);
                        cachedRules.rulesByPackage.putAll(localRules.rulesByPackage);
                        cachedRules.timestamp = SystemClock.elapsedRealtime();
                    }
                }
            }
            if (cachedRules.rulesByPackage != null) {
                if (QueryRequest.DEBUG) {
                    Log.i(TAG, "getCompoundedResult mPkgGroupedPathItem:" + cachedRules.rulesByPackage.size());
                }
                Set<String> knownPackages = rulesByPackage.keySet();
                // The key set comes from a copy of the map, so removeAll changes only the copy and
                // leaves cachedRules.rulesByPackage intact. rulesByPackage is still empty here, so
                // every cached package is copied across.
                Set<String> newPackages = new HashMap<>(cachedRules.rulesByPackage).keySet();
                newPackages.removeAll(knownPackages);
                for (String pkg : newPackages) {
                    rulesByPackage.put(pkg, (List<CleanRule>) cachedRules.rulesByPackage.get(pkg));
                }
            }
            // A non-empty package list narrows the rules to those packages. An empty list keeps
            // every package the query returned. Listed packages with no rules are simply absent.
            if (!currentScanItemList.isEmpty()) {
                HashMap<String, List<CleanRule>> filtered = new HashMap<>();
                for (String pkg : currentScanItemList) {
                    List<CleanRule> packageRules = rulesByPackage.get(pkg);
                    if (packageRules != null) {
                        filtered.put(pkg, packageRules);
                    }
                }
                rulesByPackage = filtered;
            }
            // 按第一层目录名分组,有第二层目录名的再按第二层分组
            HashMap<String, QueryRequest.Group> groupsByPath = new HashMap<>();
            // Builds one Group per first-level key. Rules with no second-level name go into
            // group.rules, the rest into group.rulesByName under that name. For rule A (root x, no
            // subdirectory) and rule B (root x, subdirectory y), group x holds rules [A] and
            // rulesByName {y: {B}}.
            if (!rulesByPackage.isEmpty()) {
                for (String pkg : rulesByPackage.keySet()) {
                    List<CleanRule> packageRules = rulesByPackage.get(pkg);
                    if (packageRules != null) {
                        for (CleanRule rule : packageRules) {
                            // Rules with status 3 take no part in matching, here or in any later
                            // loop.
                            if (rule.status == 3) {
                                continue;
                            }
                            CleanRule.Location location = rule.location;
                            String rootName = location.rootName;
                            String subDir = location.subDir;
                            // A rule without a first-level name cannot be placed under any
                            // directory and is dropped.
                            if (TextUtils.isEmpty(rootName)) {
                                continue;
                            }
                            // A resolved location holds plain directory names, written by the
                            // binding loop below, so they are hashed here to match the hashed keys
                            // that the directory listing is looked up by. Unresolved names are
                            // used as they are.
                            if (rule.location.resolved) {
                                rootName = FileHasher.instance.hashToHex(rootName);
                                if (!TextUtils.isEmpty(subDir)) {
                                    subDir = FileHasher.instance.hashToHex(subDir);
                                }
                            }
                            QueryRequest.Group group = groupsByPath.get(rootName);
                            if (group == null) {
                                group = new QueryRequest.Group();
                                groupsByPath.put(rootName, group);
                            }
                            if (TextUtils.isEmpty(subDir)) {
                                group.rules.add(rule);
                                continue;
                            }
                            // A HashSet keeps a rule object added twice under the same name to one
                            // entry.
                            Set<CleanRule> namedRules = group.rulesByName.get(subDir);
                            if (namedRules == null) {
                                namedRules = new HashSet<>();
                                group.rulesByName.put(subDir, namedRules);
                            }
                            namedRules.add(rule);
                        }
                    }
                }
            }
            // The result pairs the grouped view used for directory matching with the per-package
            // view later passed to the scanner.
            queryResult = new QueryRequest.Result();
            queryResult.groupsByPath = groupsByPath;
            queryResult.rulesByPackage = rulesByPackage;
        } else {
            if (this.cancelled) {
                return null;
            }
            // This branch reads only the first package, so currentScanItemList must hold at least
            // one entry; an empty list throws IndexOutOfBoundsException.
            String pkg = currentScanItemList.get(0);
            HashMap<String, List<CleanRule>> rulesByPackage = new HashMap<>();
            long cacheStart = SystemClock.elapsedRealtime();
            new HashSet<>();
            ArrayList<CleanRule> foundRules = new ArrayList<>();
            ConcurrentHashMap<String, List<CleanRule>> foundByPackage = new ConcurrentHashMap<>();
            ArrayList<String> packageList = new ArrayList<>();
            packageList.add(pkg);
            CachedRules cachedRules = null;
            try {
                cachedRules = RuleQueries.queryFromCache(task.dataSource, packageList);
                if (QueryRequest.DEBUG) {
                    Log.i(TAG, "startQuerySingleApp pkg:" + pkg + "  cache time:"
                            + (SystemClock.elapsedRealtime() - cacheStart));
                }
                // Cached rules are used only when there is at least one and the task does not ask
                // to skip the cache. A failure of the cache query is caught below and leaves
                // foundRules empty.
                if (cachedRules != null && cachedRules.rules != null && cachedRules.rules.size() > 0 && !task.skipCache) {
                    foundRules.addAll(cachedRules.rules);
                    foundByPackage.putAll(cachedRules.rulesByPackage);
                    now = SystemClock.elapsedRealtime();
                    if (QueryRequest.DEBUG) {
                        Log.i(TAG, "startQuerySingleApp pkg:" + pkg + ":rule size:" + cachedRules.rules.size());
                    }
                }
            } catch (Throwable e) {
                if (QueryRequest.DEBUG) {
                    Log.e(TAG, "startQuerySingleApp pkg:" + pkg, e);
                }
            }
            // An empty result from the cache, whether skipped, failed or simply empty, triggers
            // the local store query for the same single package.
            if (foundRules.size() == 0) {
                // 缓存里没有规则时从本地规则库查询
                long localStart = SystemClock.elapsedRealtime();
                try {
                    cachedRules = RuleQueries.queryFromLocal(task.dataSource, packageList);
                } catch (Throwable e) {
                    // A failed local query leaves no rules, and the method goes on with empty maps
                    // rather than aborting.
                    cachedRules = null;
                    if (QueryRequest.DEBUG) {
                        Log.e(TAG, "startQuerySingleApp queryFromLocal pkg:" + pkg, e);
                    }
                }
                if (cachedRules != null) {
                    List<CleanRule> localList = cachedRules.rules;
                    if (localList != null && localList.size() > 0) {
                        foundRules.addAll(cachedRules.rules);
                        foundByPackage.putAll(cachedRules.rulesByPackage);
                        now = SystemClock.elapsedRealtime();
                    }
                }
                if (QueryRequest.DEBUG) {
                    Log.i(TAG, "startQuerySingleApp queryFromLocal pkg:" + pkg + ",rule size:" + foundRules.size()
                            + ",time:" + (SystemClock.elapsedRealtime() - localStart));
                }
            }
            // rulesByPackage starts empty, so every package in foundByPackage is copied. The copy
            // made for the key set keeps foundByPackage itself unchanged.
            Set<String> knownPackages = rulesByPackage.keySet();
            Set<String> newPackages = new HashMap<>(foundByPackage).keySet();
            newPackages.removeAll(knownPackages);
            for (String name : newPackages) {
                rulesByPackage.put(name, foundByPackage.get(name));
            }
            // packageList always holds exactly one package, so this always narrows the map to that
            // package or to nothing.
            if (!packageList.isEmpty()) {
                HashMap<String, List<CleanRule>> filtered = new HashMap<>();
                for (String name : packageList) {
                    List<CleanRule> packageRules = rulesByPackage.get(name);
                    if (packageRules != null) {
                        filtered.put(name, packageRules);
                    }
                }
                rulesByPackage = filtered;
            }
            // 按第一层目录名分组,有第二层目录名的再按第二层分组
            HashMap<String, QueryRequest.Group> groupsByPath = new HashMap<>();
            if (!rulesByPackage.isEmpty()) {
                for (String name : rulesByPackage.keySet()) {
                    List<CleanRule> packageRules = rulesByPackage.get(name);
                    if (packageRules != null) {
                        for (CleanRule rule : packageRules) {
                            if (rule.status == 3) {
                                continue;
                            }
                            CleanRule.Location location = rule.location;
                            String rootName = location.rootName;
                            String subDir = location.subDir;
                            if (TextUtils.isEmpty(rootName)) {
                                continue;
                            }
                            if (rule.location.resolved) {
                                rootName = FileHasher.instance.hashToHex(rootName);
                                if (!TextUtils.isEmpty(subDir)) {
                                    subDir = FileHasher.instance.hashToHex(subDir);
                                }
                            }
                            QueryRequest.Group group = groupsByPath.get(rootName);
                            if (group == null) {
                                group = new QueryRequest.Group();
                                groupsByPath.put(rootName, group);
                            }
                            if (TextUtils.isEmpty(subDir)) {
                                group.rules.add(rule);
                                continue;
                            }
                            Set<CleanRule> namedRules = group.rulesByName.get(subDir);
                            if (namedRules == null) {
                                namedRules = new HashSet<>();
                                group.rulesByName.put(subDir, namedRules);
                            }
                            namedRules.add(rule);
                        }
                    }
                }
            }
            queryResult = new QueryRequest.Result();
            queryResult.groupsByPath = groupsByPath;
            queryResult.rulesByPackage = rulesByPackage;
        }
        HashMap<String, List<CleanRule>> rulesByPackageMap = queryResult.rulesByPackage;
        HashMap<String, QueryRequest.Group> groupsByPath = queryResult.groupsByPath;
        // Both branches end here with the same two maps, so the directory matching below does not
        // depend on the mode.
        File file = new File(root.rootPath);
        // A volume whose root path does not exist yields null rather than an empty RuleSet.
        if (!file.exists()) {
            return null;
        }
        String[] sdcardCacheDirs = CacheFileTools.instance.listFiles(file); //第一层文夹列表
        if (reporter != null) {
            // Progress for the root is reported before the listing is checked, so a reporter sees
            // the root even when null is returned just after.
            reporter.onProgress(reportCode, ScanType.SDCARD_CACHE, 0, root.rootPath, 0L, null);
        }
        if (sdcardCacheDirs == null) {
            return null;
        }
        RuleSet ruleSet = new RuleSet();
        // Collects one node per package with a non-empty primary bucket; it becomes
        // pathRulesGeneral at the end.
        ArrayList<ScanItem> treeNodes = new ArrayList<>(); //为贮存树型结果贮存 第二维第一层下的其它文件
        for (int i = 0; i < sdcardCacheDirs.length; i++) {
            // Cancellation is checked once per first-level entry, so a long listing stops
            // promptly.
            if (cancelled) {
                return null;
            }
            if (reporter != null) {
                reporter.onProgress(reportCode, ScanType.SDCARD_CACHE, 0, sdcardCacheDirs[i], 0L, null);
            }
            File sdcardCacheDir = new File(file, sdcardCacheDirs[i]); //第一维文件夹
            boolean isFile = sdcardCacheDir.isFile();
            // Exact, case-sensitive comparison. Only a directory with this exact name gets the
            // Android/data document binding below.
            boolean isAndroid = "Android".equals(sdcardCacheDirs[i]);
            boolean isAndroidDir = !isFile && isAndroid;
            // The entry name is hashed the same way as the rule keys, so the lookup below compares
            // hashed forms on both sides. An empty hash skips the entry.
            String dirName = FileHasher.instance.hashToHex(sdcardCacheDirs[i]); //标准化一下
            if (TextUtils.isEmpty(dirName)) {
                continue;
            }
            // Entries with no rules for their hashed name are ignored entirely.
            QueryRequest.Group group = groupsByPath.get(dirName);
            if (group == null) {
                continue;
            }
            // Keeps the real on-disk spelling so second-level bindings below can copy it into each
            // rule.
            group.rootName = sdcardCacheDirs[i];
            // 单个文件
            for (CleanRule rule : group.rules) {
                if (rule.status == 3) {
                    continue;
                }
                if (isFile) {
                    //是文件时只匹配没有第二层目录的规则
                    if (!TextUtils.isEmpty(rule.location.subDir)) {
                        continue;
                    }
                    if (rule.kind != 104 && rule.kind != 103) {
                        continue;
                    }
                }
                // Marks the location as resolved with a plain name; a later grouping pass will
                // hash this name before using it as a key.
                rule.location.rootName = sdcardCacheDirs[i];
                rule.location.resolved = true;
            }
            if (!sdcardCacheDir.isFile()) { //进入文件夹,匹配第二层
                // A directory whose group has no second-level names needs no listing, as its rules
                // were already bound above.
                if (group.rulesByName.isEmpty()) {
                    //没有指定路径 匹配第一层
                    continue;
                }
                // The entry may have vanished since the root was listed; skipping it avoids
                // listing a missing directory.
                if (!sdcardCacheDir.exists()) {
                    continue;
                }
                String[] subCacheDirs = CacheFileTools.instance.listFiles(sdcardCacheDir);//第二层

                if (subCacheDirs != null) { //第二层下寻找
                    for (int j = 0; j < subCacheDirs.length; j++) {
                        if (reporter != null) {
                            reporter.onProgress(reportCode, ScanType.SDCARD_CACHE, 0, subCacheDirs[j], 0L, null);
                        }
                        // Each child name is hashed and looked up the same way as the first level.
                        // Children without rules, or with an empty set, are skipped.
                        String name = FileHasher.instance.hashToHex(subCacheDirs[j]);
                        Set<CleanRule> rules = group.rulesByName.get(name);
                        if (rules == null) {
                            continue;
                        }
                        if (rules.isEmpty()) {
                            continue;
                        }
                        for (CleanRule rule : rules) {
                            if (rule.status == 3) {
                                continue;
                            }
                            // Binds the rule to both real names. For example, a child named "y"
                            // under an entry named "x" leaves the location with rootName "x" and
                            // subDir "y".
                            rule.location.rootName = group.rootName;
                            rule.location.subDir = subCacheDirs[j];
                            rule.location.resolved = true;
                        }
                    }
                    // Checked after the second-level listing, before the possibly slow document
                    // lookup.
                    if (cancelled) {
                        return null;
                    }
                    // The Android/data document is fetched for every directory that reaches this
                    // point, but is only used for an entry named exactly "Android" on API level 30
                    // or higher.
                    DocumentFile rootDocument = AndroidDataUtils.getAndroidDataFile(context);
                    if (rootDocument != null && isAndroidDir && Build.VERSION.SDK_INT >= 30) {
                        now = SystemClock.elapsedRealtime();
                        // The second-level key for "data" is hashed like all other keys so it can
                        // be found in rulesByName.
                        String _dir = FileHasher.instance.hashToHex("data");
                        Set<CleanRule> rules = group.rulesByName.get(_dir);
                        if (rules != null && !rules.isEmpty()) {
                            for (CleanRule rule : rules) {
                                if (rule.status == 3) {
                                    continue;
                                }
                                // In compound mode, rules with priority above 2 are not bound to
                                // the document. In the single-package mode every priority is
                                // bound.
                                if (compound && rule.priority > 2) {
                                    continue;
                                }
                                // Only rules with a relative path get the document, since the path
                                // is needed to reach a location inside it.
                                if (TextUtils.isEmpty(rule.location.relativePath)) {
                                    continue;
                                }
                                rule.location.document = rootDocument;
                                rule.location.resolved = true;
                            }
                        }
                    }

                }

            }
        }

        AppLabels.cleanUp(context);
        if (cancelled) {
            return null;
        }
        // Every package in CleanRule.packageNames, and this app's own package, is given an entry,
        // using an immutable empty list when it has no rules. Code that receives this map must not
        // add to those lists.
        for (int i = 0; i < CleanRule.packageNames.length; i++) {
            if (rulesByPackageMap.get(CleanRule.packageNames[i]) == null) {
                rulesByPackageMap.put(CleanRule.packageNames[i], Collections.emptyList());
            }
        }
        String self = context.getPackageName();
        if (rulesByPackageMap.get(self) == null) {
            rulesByPackageMap.put(self, Collections.emptyList());
        }
        // A copy of the requested packages, so the caller's list is not changed. This app's own
        // package is removed from the scan order.
        LinkedList<String> packages = new LinkedList<>(currentScanItemList);
        packages.remove(self);
        // Each listed package that is present is moved to the front. Because every addFirst pushes
        // earlier ones back, the last one checked ends up first: if the first and the last listed
        // names are both present, the last comes before the first. Absent packages are not added.
        if (packages.remove("com.facebook.katana")) {
            packages.addFirst("com.facebook.katana");
        }
        if (packages.remove("com.whatsapp")) {
            packages.addFirst("com.whatsapp");
        }
        if (packages.remove("com.tencent.mm")) {
            packages.addFirst("com.tencent.mm");
        }
        if (packages.remove("com.tencent.mobileqq")) {
            packages.addFirst("com.tencent.mobileqq");
        }
        if (packages.remove("jp.naver.line.android")) {
            packages.addFirst("jp.naver.line.android");
        }
        if (packages.remove("com.kakao.talk")) {
            packages.addFirst("com.kakao.talk");
        }
        if (packages.remove("org.telegram.messenger")) {
            packages.addFirst("org.telegram.messenger");
        }
        if (packages.remove("com.viber.voip")) {
            packages.addFirst("com.viber.voip");
        }
        if (packages.remove("com.ss.android.ugc.trill")) {
            packages.addFirst("com.ss.android.ugc.trill");
        }
        if (packages.remove("com.zhiliaoapp.musically")) {
            packages.addFirst("com.zhiliaoapp.musically");
        }
        if (packages.remove("com.google.android.youtube")) {
            packages.addFirst("com.google.android.youtube");
        }
        // The cancellation check and the scanner assignment happen together under lock, so either
        // cancel() runs first and this returns null, or cancel() sees the new scanner and can stop
        // it.
        synchronized (lock) {
            if (this.cancelled) {
                return null;
            }
            if (this.compound) {
                // Compound mode reuses one shared ScanEngine instance, while the other mode
                // creates a new PreloadScheduler on every call.
                cacheEngine = ScanEngine.Holder.INSTANCE;
            } else {
                this.localScanner = new PreloadScheduler();
            }
        }
        // start is called outside the lock, so cancel() can reach the scanner while it runs. Its
        // buckets are read as soon as start returns.
        if (compound) {
            cacheEngine.start(packages, rulesByPackageMap, reporter, this.compound, reportCode);
        } else {
            this.localScanner.start(packages, rulesByPackageMap, reporter, this.compound,reportCode);
        }
        // After the run, the current mode's scanner is guaranteed to have priBuckets. The else
        // branch is only taken outside compound mode.
        if (this.compound && (cacheEngine == null || cacheEngine.priBuckets == null)) {
            cacheEngine = ScanEngine.Holder.INSTANCE;
            cacheEngine.priBuckets = new ConcurrentHashMap<>();
        } else if (!this.compound && (localScanner == null || localScanner.priBuckets == null)) {
            localScanner = new PreloadScheduler();
            localScanner.priBuckets = new ConcurrentHashMap<>();
        }
        // Builds one ScanItem per primary bucket with more than zero bytes, giving it typeCode 4,
        // the package as title, the byte total in modifiedTime and the bucket's entries as
        // children.
        now = SystemClock.elapsedRealtime();
        Set<String> packs;
        if (this.compound) {
            packs = cacheEngine.priBuckets.keySet();
        } else {
            packs = localScanner.priBuckets.keySet();
        }
        for (String pack : packs) {
            if (compound) {
                ScanEngine.Bucket bucketSingle = cacheEngine.priBuckets.get(pack);
                // Empty primary buckets are left out of the tree. A bucket of 0 bytes produces no
                // node.
                if (bucketSingle.totalBytes > 0) {
                    ScanItem child = new ScanItem();
                    child.description = AppLabels.getDescription(pack);
                    child.typeCode = 4;
                    child.title = pack;
                    child.modifiedTime = bucketSingle.totalBytes;
                    child.children = new CopyOnWriteArrayList<>();
                    child.children.addAll(bucketSingle.entries);
                    treeNodes.add(child);
                }
            } else {
                PreloadScheduler.Bucket childSingle = localScanner.priBuckets.get(pack);
                if (childSingle.totalBytes > 0) {
                    ScanItem child = new ScanItem();
                    child.description = AppLabels.getDescription(pack);
                    child.typeCode = 4;
                    child.title = pack;
                    child.modifiedTime = childSingle.totalBytes;
                    child.children = new CopyOnWriteArrayList<>();
                    child.children.addAll(childSingle.entries);
                    treeNodes.add(child);
                }
            }

        }
        // Secondary buckets are all turned into nodes with no size check, so a 0-byte bucket still
        // gets a node here.
        Set<String> secondaryPacks;
        if (this.compound) {
            secondaryPacks = cacheEngine.secBuckets.keySet();
        } else {
            secondaryPacks = localScanner.secBuckets.keySet();
        }
        ArrayList<String> orderedPacks = new ArrayList<>(secondaryPacks);
        // QQ 排在最前面
        if (secondaryPacks.contains("com.tencent.mobileqq")) {
            orderedPacks.remove("com.tencent.mobileqq");
            orderedPacks.add(0, "com.tencent.mobileqq");
        }
        for (String pack : orderedPacks) {
            ScanItem child = new ScanItem();
            if (compound) {
                ScanEngine.Bucket bucketSingle = cacheEngine.secBuckets.get(pack);
                child.description = AppLabels.getDescription(pack);
                child.typeCode = 4;
                child.title = pack;
                child.modifiedTime = bucketSingle.totalBytes; //总大小
                child.children = new CopyOnWriteArrayList<>();
                child.children.addAll(bucketSingle.entries);
            } else {
                PreloadScheduler.Bucket bucketSingle = localScanner.secBuckets.get(pack);
                child.description = AppLabels.getDescription(pack);
                child.typeCode = 4;
                child.title = pack;
                child.modifiedTime = bucketSingle.totalBytes;
                child.children = new CopyOnWriteArrayList<>();
                child.children.addAll(bucketSingle.entries);
            }

            // Each known package gets a dedicated RuleSet field holding a one-element list with
            // its node. Secondary packages not named in this chain are dropped from the result.
            if ("com.whatsapp".equals(pack)) {
                ruleSet.pathRulesWhatsApp = new ArrayList<>(1);
                ruleSet.pathRulesWhatsApp.add(child);
            } else if ("com.facebook.katana".equals(pack)) {
                ruleSet.pathRulesFacebook = new ArrayList<>(1);
                ruleSet.pathRulesFacebook.add(child);
            } else if ("com.tencent.mm".equals(pack)) {
                ruleSet.pathRulesWeChat = new ArrayList<>(1);
                ruleSet.pathRulesWeChat.add(child);
            } else if ("com.tencent.mobileqq".equals(pack)) {
                ruleSet.pathRulesQQ = new ArrayList<>(1);
                ruleSet.pathRulesQQ.add(child);
            } else if ("internal.weak.app.system.garbage".equals(pack)) {
                ruleSet.pathRulesSystemGarbage = new ArrayList<>(1);
                ruleSet.pathRulesSystemGarbage.add(child);
            } else if ("jp.naver.line.android".equals(pack)) {
                ruleSet.pathRulesLine = new ArrayList<>(1);
                ruleSet.pathRulesLine.add(child);
            } else if ("com.kakao.talk".equals(pack)) {
                ruleSet.pathRulesKakao = new ArrayList<>(1);
                ruleSet.pathRulesKakao.add(child);
            } else if ("org.telegram.messenger".equals(pack)) {
                ruleSet.pathRulesTelegram = new ArrayList<>(1);
                ruleSet.pathRulesTelegram.add(child);
            } else if ("com.viber.voip".equals(pack)) {
                ruleSet.pathRulesViber = new ArrayList<>(1);
                ruleSet.pathRulesViber.add(child);
            } else if ("com.ss.android.ugc.trill".equals(pack)) {
                // Two package names share this one field, so it is created only when still null
                // and then appended to, letting it hold up to two nodes. Every other field is
                // replaced with a new list.
                if (ruleSet.pathRulesTikTok == null) {
                    ruleSet.pathRulesTikTok = new ArrayList<>(1);
                }
                ruleSet.pathRulesTikTok.add(child);
            } else if ("com.zhiliaoapp.musically".equals(pack)) {
                if (ruleSet.pathRulesTikTok == null) {
                    ruleSet.pathRulesTikTok = new ArrayList<>(1);
                }
                ruleSet.pathRulesTikTok.add(child);
            } else if ("com.google.android.youtube".equals(pack)) {
                ruleSet.pathRulesYouTube = new ArrayList<>(1);
                ruleSet.pathRulesYouTube.add(child);
            } else if ("com.airbnb.android".equals(pack)) {
                ruleSet.pathRulesAirbnb = new ArrayList<>(1);
                ruleSet.pathRulesAirbnb.add(child);
            } else if ("com.google.android.apps.maps".equals(pack)) {
                ruleSet.pathRulesMaps = new ArrayList<>(1);
                ruleSet.pathRulesMaps.add(child);
            } else if ("com.hulu.plus".equals(pack)) {
                ruleSet.pathRulesHulu = new ArrayList<>(1);
                ruleSet.pathRulesHulu.add(child);
            } else if ("com.instagram.android".equals(pack)) {
                ruleSet.pathRulesInstagram = new ArrayList<>(1);
                ruleSet.pathRulesInstagram.add(child);
            } else if ("com.linkedin.android".equals(pack)) {
                ruleSet.pathRulesLinkedIn = new ArrayList<>(1);
                ruleSet.pathRulesLinkedIn.add(child);
            } else if ("com.facebook.orca".equals(pack)) {
                ruleSet.pathRulesMessenger = new ArrayList<>(1);
                ruleSet.pathRulesMessenger.add(child);
            } else if ("com.microsoft.teams".equals(pack)) {
                ruleSet.pathRulesTeams = new ArrayList<>(1);
                ruleSet.pathRulesTeams.add(child);
            } else if ("com.netflix.mediaclient".equals(pack)) {
                ruleSet.pathRulesNetflix = new ArrayList<>(1);
                ruleSet.pathRulesNetflix.add(child);
            } else if ("com.pinterest".equals(pack)) {
                ruleSet.pathRulesPinterest = new ArrayList<>(1);
                ruleSet.pathRulesPinterest.add(child);
            } else if ("com.skype.raider".equals(pack)) {
                ruleSet.pathRulesSkype = new ArrayList<>(1);
                ruleSet.pathRulesSkype.add(child);
            } else if ("com.snapchat.android".equals(pack)) {
                ruleSet.pathRulesSnapchat = new ArrayList<>(1);
                ruleSet.pathRulesSnapchat.add(child);
            } else if ("com.spotify.music".equals(pack)) {
                ruleSet.pathRulesSpotify = new ArrayList<>(1);
                ruleSet.pathRulesSpotify.add(child);
            } else if ("com.ubercab".equals(pack)) {
                ruleSet.pathRulesUber = new ArrayList<>(1);
                ruleSet.pathRulesUber.add(child);
            } else if ("com.ss.android.ugc.aweme".equals(pack)) {
                ruleSet.pathRulesDouyin = new ArrayList<>(1);
                ruleSet.pathRulesDouyin.add(child);
            } else if ("com.smile.gifmaker".equals(pack)) {
                ruleSet.pathRulesKuaishou = new ArrayList<>(1);
                ruleSet.pathRulesKuaishou.add(child);
            }
        }
        // The scanner is stopped after its results have been copied, and the reference is cleared
        // under lock, so a later cancel() finds nothing to stop.
        if (this.compound) {
            cacheEngine.stop();
            synchronized (lock) {
                cacheEngine = null;
            }
        } else {
            localScanner.stop();
            synchronized (lock) {
                localScanner = null;
            }
        }
        // Primary per-package nodes go into the general list. Secondary nodes were placed in their
        // own fields above.
        ruleSet.pathRulesGeneral = treeNodes;
        return ruleSet;
    }

}
