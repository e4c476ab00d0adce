/*
 * Finds files with identical content among the typed scan result, builds a tree of duplicate
 * groups and relabels each group by file category for display. scanDuplicates first asks
 * getCachedResult, which clears the static cache once the scan config's data cache time has
 * passed. On a cache hit, the cached page is pruned in place and returned. Otherwise it keeps key
 * buckets holding at least two items, hashes each file, groups items by hex digest, and turns
 * every digest group of two or more into a level-0 node with level-1 children. That page goes
 * through buildDisplayState, and the result is stored in the shared static cachedResult and
 * cachedTime.
 */
package duplicate.finder;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.clean.group.DownloadConfig;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import duplicate.util2.Hashing;
import app.util2.MimeUtils;
import app.util2.PathHelper;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups duplicate files by content hash and converts the result into a PageState.
 */
public final class DuplicateScanner {

    /**
     * Null means nothing is cached; it is read and written only through getCachedResult and
     * setCachedResult.
     */
    public static PageState cachedResult;
    /**
     * Wall-clock milliseconds of the last non-null store. It starts at 0, so the first
     * getCachedResult call normally finds the lifetime exceeded and returns null.
     */
    public static long cachedTime;

    /**
     * Single shared instance; scanDuplicates synchronizes on whichever instance it is called on,
     * which is this one when callers use INSTANCE.
     */
    public static final DuplicateScanner INSTANCE = new DuplicateScanner();

    /**
     * Builds a new page with one category node per group in source; the group node itself is
     * dropped and its children are moved under the new node. The category is picked from the group
     * node's path: video, APK, audio and document extension lists are tried in that order, then an
     * image MIME check, and anything else becomes a generic file node. Two video groups therefore
     * yield two separate video nodes, not one merged node.
     */
    public final PageState buildDisplayState(PageState source) {
        PageState state = new PageState();
        String lowerCase;
        // 1019 marks a duplicate page; pruneDuplicates acts only on pages carrying this type.
        state.setPageType(1019);
        state.setItems(new ArrayList());
        // Carries over the running total that scanDuplicates accumulated into the source page's
        // end time.
        state.setEndTime(source.getEndTime());
        for (DataItem groupNode : source.getItems()) {
            String path = groupNode.getPath();
            // A null path becomes empty, so no extension is found and the group falls through to
            // the MIME check with a null extension.
            if (path == null) {
                path = "";
            }
            // Locale.ROOT keeps lowercasing independent of the device language, so ".MP4" becomes
            // ".mp4" everywhere.
            lowerCase = path.toLowerCase(Locale.ROOT);

            // The last dot starts the extension: "a.b.mp4" yields ".mp4". A dot at index 0 gives
            // no extension.
            int indexOf = StringsKt.lastIndexOf(lowerCase, ".", StringsKt.getLastIndex(lowerCase), false);
            // Stays null for names such as "readme" or ".nomedia", where there is no dot after
            // index 0.
            String extension = null;
            if (indexOf > 0) {
                extension = lowerCase.substring(indexOf);
            }
            // The dot is kept in the extension, so the configured lists are matched against values
            // like ".mp4".
            if (CollectionsKt.contains(DownloadConfig.videoExtensions, extension)) {
                DataItem resultNode = new DataItem();
                resultNode.setChildren(new ArrayList());
                resultNode.setTitleRes("str_res_alis_duplicate_video");
                resultNode.setSummaryRes("str_res_alis_duplicate_video");
                resultNode.setType(1019);
                resultNode.setLevel(0);
                resultNode.setCode(127);
                List<DataItem> children = groupNode.getChildren();
                if (children != null) {
                    for (DataItem resultNode2 : children) {
                        // The child objects from the source group are retyped in place and reused,
                        // not copied, so the source page's children change too.
                        resultNode2.setType(1019);
                        // Totals are sums over the children: children of 10 and 20 give a node
                        // total of 30, and reclaimable sizes add the same way.
                        resultNode.setTotalSize(resultNode.getTotalSize() + resultNode2.getTotalSize());
                        resultNode.setReclaimableSize(resultNode.getReclaimableSize() + resultNode2.getReclaimableSize());
                        ArrayList children2 = resultNode.getChildren();
                        if (children2 != null) {
                            children2.add(resultNode2);
                        }
                    }
                }
                state.getItems().add(resultNode);

            } else if (CollectionsKt.contains(DownloadConfig.apkExtensions, extension)) {
                DataItem resultNode3 = new DataItem();
                resultNode3.setChildren(new ArrayList());
                resultNode3.setTitleRes("str_res_alis_duplicate_apk");
                resultNode3.setSummaryRes("str_res_alis_duplicate_apk");
                resultNode3.setType(1019);
                resultNode3.setLevel(0);
                resultNode3.setCode(127);
                List<DataItem> children3 = groupNode.getChildren();
                if (children3 != null) {
                    for (DataItem resultNode4 : children3) {
                        resultNode4.setType(1019);
                        resultNode3.setTotalSize(resultNode3.getTotalSize() + resultNode4.getTotalSize());
                        resultNode3.setReclaimableSize(resultNode3.getReclaimableSize() + resultNode4.getReclaimableSize());
                        ArrayList children4 = resultNode3.getChildren();
                        if (children4 != null) {
                            children4.add(resultNode4);
                        }
                    }
                }
                state.getItems().add(resultNode3);

            } else if (CollectionsKt.contains(DownloadConfig.audioExtensions, extension)) {
                DataItem resultNode5 = new DataItem();
                resultNode5.setChildren(new ArrayList());
                resultNode5.setTitleRes("str_res_alis_duplicate_audio");
                resultNode5.setSummaryRes("str_res_alis_duplicate_audio");
                resultNode5.setType(1019);
                resultNode5.setLevel(0);
                resultNode5.setCode(127);
                List<DataItem> children5 = groupNode.getChildren();
                if (children5 != null) {
                    for (DataItem resultNode6 : children5) {
                        resultNode6.setType(1019);
                        resultNode5.setTotalSize(resultNode5.getTotalSize() + resultNode6.getTotalSize());
                        resultNode5.setReclaimableSize(resultNode5.getReclaimableSize() + resultNode6.getReclaimableSize());
                        ArrayList children6 = resultNode5.getChildren();
                        if (children6 != null) {
                            children6.add(resultNode6);
                        }
                    }
                }
                state.getItems().add(resultNode5);

            } else if (CollectionsKt.contains(DownloadConfig.documentExtensions, extension)) {
                DataItem resultNode7 = new DataItem();
                resultNode7.setChildren(new ArrayList());
                resultNode7.setTitleRes("str_res_alis_duplicate_document");
                resultNode7.setSummaryRes("str_res_alis_duplicate_document");
                resultNode7.setType(1019);
                resultNode7.setLevel(0);
                resultNode7.setCode(127);
                List<DataItem> children7 = groupNode.getChildren();
                if (children7 != null) {
                    for (DataItem resultNode8 : children7) {
                        resultNode8.setType(1019);
                        resultNode7.setTotalSize(resultNode7.getTotalSize() + resultNode8.getTotalSize());
                        resultNode7.setReclaimableSize(resultNode7.getReclaimableSize() + resultNode8.getReclaimableSize());
                        ArrayList children8 = resultNode7.getChildren();
                        if (children8 != null) {
                            children8.add(resultNode8);
                        }
                    }
                }
                state.getItems().add(resultNode7);

            } else {
                // The leading dot is stripped for the MIME lookup, for example ".jpg" becomes
                // "jpg"; a null extension is passed on as null.
                String mimeType = MimeUtils.instance.getMimeType(extension == null ? null : extension.substring(1));
                // Image MIME types get the picture label; every other unmatched extension lands in
                // the generic file node below.
                if (MimeUtils.instance.isImage(mimeType)) {
                    DataItem resultNode9 = new DataItem();
                    resultNode9.setTitleRes("str_res_alis_duplicate_picture");
                    resultNode9.setSummaryRes("str_res_alis_duplicate_picture");
                    resultNode9.setChildren(new ArrayList());
                    resultNode9.setType(1019);
                    resultNode9.setLevel(0);
                    resultNode9.setCode(127);
                    List<DataItem> children9 = groupNode.getChildren();
                    if (children9 != null) {
                        for (DataItem resultNode10 : children9) {
                            resultNode10.setType(1019);
                            resultNode9.setTotalSize(resultNode9.getTotalSize() + resultNode10.getTotalSize());
                            resultNode9.setReclaimableSize(resultNode9.getReclaimableSize() + resultNode10.getReclaimableSize());
                            ArrayList children10 = resultNode9.getChildren();
                            if (children10 != null) {
                                children10.add(resultNode10);
                            }
                        }
                    }
                    state.getItems().add(resultNode9);

                } else {
                    DataItem resultNode11 = new DataItem();
                    resultNode11.setTitleRes("str_res_alis_duplicate_file");
                    resultNode11.setSummaryRes("str_res_alis_duplicate_file");
                    resultNode11.setChildren(new ArrayList());
                    resultNode11.setType(1019);
                    resultNode11.setLevel(0);
                    resultNode11.setCode(127);
                    List<DataItem> children11 = groupNode.getChildren();
                    if (children11 != null) {
                        for (DataItem resultNode12 : children11) {
                            resultNode12.setType(1019);
                            resultNode11.setTotalSize(resultNode11.getTotalSize() + resultNode12.getTotalSize());
                            resultNode11.setReclaimableSize(resultNode11.getReclaimableSize() + resultNode12.getReclaimableSize());
                            ArrayList children12 = resultNode11.getChildren();
                            if (children12 != null) {
                                children12.add(resultNode12);
                            }
                        }
                    }
                    state.getItems().add(resultNode11);
                }
            }
        }
        List items = state.getItems();
        // ResultComparator orders nodes by getSortWeight through compareValues, ascending; the
        // list is sorted in place.
        if (items.size() > 1) {
            CollectionsKt.sortWith(items, new ResultComparator());
        }
        return state;
    }

    /**
     * Returns the cached page after pruning if it is still fresh, and otherwise runs the full
     * digest scan and caches the result. An empty itemsByKey yields an empty duplicate page that
     * is not cached.
     */
    public final synchronized PageState scanDuplicates(Context context, TypedScanResult typedScanResult) {
        PageState cachedResult2 = getCachedResult();
        if (cachedResult2 != null) {
            // Pruning mutates the cached object, so later hits see the already pruned groups and
            // adjusted times.
            pruneDuplicates(cachedResult2);
            Intrinsics.checkNotNull(cachedResult2);
            return cachedResult2;
        }
        PageState pageState = new PageState();
        pageState.setPageType(1019);
        pageState.setItems(new ArrayList());
        pageState.setEndTime(0L);
        if (typedScanResult.itemsByKey.isEmpty()) {
            return pageState;
        }
        SystemClock.elapsedRealtime();
        // Working on a copy lets iterator.remove drop small buckets without changing
        // typedScanResult.itemsByKey.
        Map hashMap = new HashMap(typedScanResult.itemsByKey);
        HashMap hashMap2 = new HashMap();
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A bucket with fewer than two items cannot contain a duplicate, so it is removed from
            // the copy at the else branch without being hashed.
            if (((ArrayList) entry.getValue()).size() >= 2) {
                Iterator it = ((Iterable) entry.getValue()).iterator();
                while (it.hasNext()) {
                    ScanItem scanItem = (ScanItem) it.next();
                    // The key stays empty when opening or reading the file throws IOException, and
                    // such items are skipped at the isEmpty check below.
                    String str = "";
                    try {
                        // Content URIs are read through the resolver, plain paths from the file system
                        byte[] digest = Hashing.digest(!TextUtils.isEmpty(scanItem.name)
                                ? context.getContentResolver().openInputStream(Uri.parse(scanItem.name))
                                : new FileInputStream(scanItem.extension));
                        // A null or zero-length digest also leaves the key empty, so that item is
                        // not grouped.
                        if (digest != null) {
                            int length = digest.length;
                            if (length > 0) {
                                // Hex-encode the digest to use it as the grouping key
                                char[] cArr = new char[(length << 1)];
                                int i2 = 0;
                                // Two hex characters per byte: a 16-byte digest produces a
                                // 32-character key.
                                for (int i3 = 0; i3 < length; i3++) {
                                    int i4 = i2 + 1;
                                    char[] cArr2 = Hashing.hexDigits;
                                    // The mask after the shift is needed because bytes are signed:
                                    // 0xA3 is -93, -93 >> 4 is -6, and -6 & 15 is 10, the correct
                                    // high nibble. The low nibble is 0xA3 & 15 = 3.
                                    cArr[i2] = cArr2[(digest[i3] >> 4) & 15];
                                    i2 = i4 + 1;
                                    cArr[i4] = cArr2[digest[i3] & 15];
                                }
                                str = new String(cArr);
                            } else {
                                str = "";
                            }
                        } else {
                            str = "";
                        }
                    } catch (IOException ignored) {
                    }
                    if (!android.text.TextUtils.isEmpty(str)) {
                        // Items with equal digests share one list; put on an existing key just
                        // stores the same list again.
                        ArrayList arrayList = (ArrayList) hashMap2.get(str);
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.add(scanItem);
                        hashMap2.put(str, arrayList);
                    }
                }
            } else {
                iterator.remove();
            }
        }
        Iterator iterator2 = hashMap2.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            // Digest groups with a single member are not duplicates and are removed.
            if (((ArrayList) entry2.getValue()).size() >= 2) {
                // The first item of the group becomes the group head; if the factory returns null
                // the whole group is skipped.
                DataItem create = DataItem.FACTORY.create((ScanItem) ((ArrayList) entry2.getValue()).get(0), null);
                if (create != null) {
                    create.setChildren(new ArrayList());
                    create.setLevel(0);
                    // The head's total is reset and then built by summing each member's
                    // modifiedTime field; the page end time sums the same field across all groups.
                    create.setTotalSize(0L);
                    for (ScanItem scanItem2 : (Iterable<ScanItem>) entry2.getValue()) {
                        pageState.setEndTime(pageState.getEndTime() + scanItem2.modifiedTime);
                        create.setTotalSize(create.getTotalSize() + scanItem2.modifiedTime);
                        DataItem create2 = DataItem.FACTORY.create(scanItem2, null);
                        if (create2 != null) {
                            // Members sit at level 1 under the level-0 head; buildDisplayState
                            // later moves exactly these children.
                            create2.setLevel(1);
                            ArrayList children = create.getChildren();
                            Intrinsics.checkNotNull(children);
                            children.add(create2);
                            // Parent folder names of members, and of the head below, are collected
                            // into the page keys when non-empty.
                            String parentName = PathHelper.Companion.parentFolderName(create2.getPath());
                            if (!android.text.TextUtils.isEmpty(parentName)) {
                                pageState.getKeys().add(parentName);
                            }
                        }
                    }
                    pageState.getItems().add(create);
                    String parentName2 = PathHelper.Companion.parentFolderName(create.getPath());
                    if (!android.text.TextUtils.isEmpty(parentName2)) {
                        pageState.getKeys().add(parentName2);
                    }
                }
            } else {
                iterator2.remove();
            }
        }

        // The display form is what gets cached, so a later cache hit skips regrouping and prunes
        // the category nodes directly.
        PageState buildDisplayState = buildDisplayState(pageState);
        setCachedResult(buildDisplayState);
        return buildDisplayState;
    }

    /**
     * cachedTime is refreshed only for a non-null page; clearing the cache leaves the old
     * timestamp, which is harmless because cachedResult is then null.
     */
    public final void setCachedResult(PageState pageState) {
        if (pageState != null) {
            cachedTime = System.currentTimeMillis();
        }
        cachedResult = pageState;
    }

    /**
     * Expires the cache as a side effect: once the scan config's data cache time has passed, the cache
     * is cleared and null is returned.
     */
    public final PageState getCachedResult() {
        // The cached result expires once the configured lifetime has passed
        long cacheLifetimeMs = ScanSdk.helper.getScanConfig().getDataCacheTime();
        // For example, with a lifetime of 60000 ms and a store at time t, a read at t + 60001
        // clears the cache and returns null.
        if (System.currentTimeMillis() - cachedTime > cacheLifetimeMs) {
            setCachedResult(null);
            return null;
        }
        return cachedResult;
    }

    /**
     * Removes category nodes that no longer hold at least two children. Only a node with exactly
     * one child adjusts the page times before removal; nodes with null or empty children are
     * removed without any adjustment.
     */
    public final void pruneDuplicates(PageState pageState) {
        // Pages that are not duplicate pages, or a null page, are left unchanged.
        if (pageState == null || pageState.getPageType() != 1019) {
            return;
        }
        Iterator it = pageState.getItems().iterator();
        while (it.hasNext()) {
            DataItem resultNode = (DataItem) it.next();
            List<DataItem> children = resultNode.getChildren();
            if (children != null) {
                Intrinsics.checkNotNull(children);
                // Two or more children still form a duplicate set, so the node is kept.
                if (children.size() > 1) {
                    continue;
                }
            }
            List<DataItem> children2 = resultNode.getChildren();
            if (children2 != null && children2.size() == 1) {
                // The lone child's total size is subtracted from the end time and its reclaimable
                // size from the start time. A child of size 500 lowers the end time by 500.
                pageState.setEndTime(pageState.getEndTime() - children2.get(0).getTotalSize());
                pageState.setStartTime(pageState.getStartTime() - children2.get(0).getReclaimableSize());
            }
            // Removes the node through the iterator, which avoids a
            // ConcurrentModificationException while walking the items.
            it.remove();
        }
    }
}
