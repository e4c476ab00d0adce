/*
 * Static helpers for a file-cleaning scanner, holding no state of their own. They map ScanType
 * values to display strings and back from integer codes, add up item sizes, and judge whether an
 * image is mostly dark or bright. fillChildren expands a category DataItem into child items,
 * skipping files that ProcessedRecords marks as deleted or scanned. loadPackageInfos reads
 * cleaning-rule rows for hashed package keys from a read-only SQLite file, limited to ids not
 * already cached behind a CacheRuleProvider URI. persistResult writes a grouped QueryResult into
 * that cache, and loadPathInfos reads the cached rows back, grouped by package key.
 */
package app.scan.core2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.tabmanagers.cores.CacheRuleProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.clean.CleanEntry;
import app.cleaner.SessionController;
import media.cleanup.ProcessedRecords;
import android.database.sqlite.SQLiteDatabase;
import scan.entity.DimTable;
import app.clean.group.ResultListener2;
import app.clean.group.ScanTypeSwitchMap;
import app.result.QueryResult;
import app.scan.ScanItem;
import app.scan.ScanItem.ScanItemRecord;
import app.util2.BaseDao;
import app.util2.CacheFileTools;
import app.util2.CollectionJoiner;
import app.util2.DbConfigs;
import app.util2.FileHasher;
import app.util2.PathHelper;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import media.cleanup.ScanListener;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

/**
 * Every member is static and the class declares no fields, so calls need no instance and share
 * nothing through this class.
 */
public class ScanUtils {
	
    /**
     * 获取类型描述前置标签文本
     *
     * @return 标签文本
     */
    public static final String getTypeDescription(ScanType type) {
        // The lookup table is indexed by the enum ordinal, so the case numbers are positions in
        // ScanTypeSwitchMap's array, not ordinals or getCode values. Several positions share one
        // return, and positions not listed fall to default; a null type throws at ordinal().
        switch (ScanTypeSwitchMap.$SwitchMap$engine$scan$type$ScanType[type.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 11:
            case 22:
                return "";
            case 4:
            case 5:
            case 6:
            case 7:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return "";
            case 8:
            case 12:
            case 13:
            case 14:
                return "";
            case 9:
            case 10:
            case 15:
                return "";

            default:
                return "";

        }
    }

    /**
     * 获取类型标签文本
     *
     * @return 标签文本
     */
    public static final String getTypeLabel(ScanType type) {
        // Same ordinal-indexed lookup as getTypeDescription, but each table position from 1 to 22
        // has its own branch; any other value falls to default.
        switch (ScanTypeSwitchMap.$SwitchMap$engine$scan$type$ScanType[type.ordinal()]) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "";
            case 14:
                return "";
            case 15:
                return "";
            case 16:
                return "";
            case 17:
                return "";
            case 18:
                return "";
            case 19:
                return "";
            case 20:
                return "";
            case 21:
                return "";
            case 22:
                return "";

            default:
                return "";

        }
    }

    /**
     * 获取tag文本
     *
     * @return 标签文本
     */
    public static final String getTypeTag(ScanType type) {
        // Same lookup scheme as getTypeLabel, with one branch per table position and a default for
        // anything else.
        switch (ScanTypeSwitchMap.$SwitchMap$engine$scan$type$ScanType[type.ordinal()]) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "";
            case 14:
                return "";
            case 15:
                return "";
            case 16:
                return "";
            case 17:
                return "";
            case 18:
                return "";
            case 19:
                return "";
            case 20:
                return "";
            case 21:
                return "";
            case 22:
                return "";
            default:
                return "";

        }
    }



    /**
     * A null list gives 0, and so does an empty one because the loop never runs; each group's
     * getTotalSize is added into a long, so large totals do not wrap at the int range.
     */
    public static final long sumItemSizes(ArrayList<ItemGroup> items) {
        if (items == null)
            return 0;
        long sizes = 0;
        for (ItemGroup s : items) {
            sizes += s.getTotalSize();
        } // end-for
        return sizes;
    }

    /**
     * Null and empty lists both return 0 before any work is done.
     */
    public static final long sumSizes(List<ScanItem> items) {
        if (items == null || items.isEmpty())
            return 0;
        long sizes = 0;
        try {
            for (ScanItem s : items) {
                // Each item's modifiedTime is added; toScanItem stores DimTable.sizeBytes into
                // that field. An exception inside the loop is swallowed by the catch, and the
                // partial sum built so far is returned.
                sizes += s.modifiedTime;
            } // end-for
        } catch (Exception ex) {

        }
        return sizes;
    }

    /**
     * Hashes the whole array in one update/digest pass and returns the resulting bytes.
     */
    public static byte[] digest(byte[] data) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }//end

        // digest stays null only when getInstance threw; the stack trace has already been printed,
        // and null goes back to the caller instead of a hash, so callers must check for it.
        if (digest != null) {
            digest.update(data);
            return digest.digest();
        }
        return null;
    }//end

    /**
     * Hands the error straight to ScanCallback.ScanCallbackDefaults.dispatchError with the given
     * listener; no other work happens here.
     */
    public static void forward(ResultListener2 list, CleanError error) {
        ScanCallback.ScanCallbackDefaults.dispatchError(list, error);
    }//end

    /**
     * Checks the constants in a fixed order and returns the first one whose getCode equals code,
     * so if two constants shared a code the earlier check would win. Codes that match none of the
     * checked constants give ScanType.UNKNOW.
     */
    public static final ScanType typeFromCode(int code) {

        if (code == ScanType.ALL.getCode())
            return ScanType.ALL;

        if (code == ScanType.FAST_SCAN.getCode())
            return ScanType.FAST_SCAN;

        if (code == ScanType.DEEP_CLEAN.getCode())
            return ScanType.DEEP_CLEAN;

        if (code == ScanType.WECHAT.getCode())
            return ScanType.WECHAT;

        if (code == ScanType.QQ.getCode())
            return ScanType.QQ;

        if (code == ScanType.WHATSAPP.getCode())
            return ScanType.WHATSAPP;

        if (code == ScanType.RESIDUAL.getCode())
            return ScanType.RESIDUAL;

        if (code == ScanType.IMAGE.getCode())
            return ScanType.IMAGE;

        if (code == ScanType.DUPLICATE_FILE.getCode())
            return ScanType.DUPLICATE_FILE;

        if (code == ScanType.BIG_FILE.getCode())
            return ScanType.BIG_FILE;

        if (code == ScanType.APK.getCode())
            return ScanType.APK;

        if (code == ScanType.VIDEO.getCode())
            return ScanType.VIDEO;

        if (code == ScanType.AUDIO.getCode())
            return ScanType.AUDIO;

        if (code == ScanType.DOWNLOAD.getCode())
            return ScanType.DOWNLOAD;

        if (code == ScanType.DOCUMENT.getCode())
            return ScanType.DOCUMENT;

        if (code == ScanType.FACEBOOK.getCode())
            return ScanType.FACEBOOK;

        if (code == ScanType.LINE.getCode())
            return ScanType.LINE;

        if (code == ScanType.KAKAO_TALK.getCode())
            return ScanType.KAKAO_TALK;

        if (code == ScanType.TELEGRAM.getCode())
            return ScanType.TELEGRAM;

        if (code == ScanType.VIBER.getCode())
            return ScanType.VIBER;

        if (code == ScanType.TIKTOK.getCode())
            return ScanType.TIKTOK;

        if (code == ScanType.YOUTUBE.getCode())
            return ScanType.YOUTUBE;

        if (code == ScanType.INSTAGRAM.getCode())
            return ScanType.INSTAGRAM;

        if (code == ScanType.SNAPCHAT.getCode())
            return ScanType.SNAPCHAT;

        if (code == ScanType.MESSENGER.getCode())
            return ScanType.MESSENGER;

        if (code == ScanType.NETFLIX.getCode())
            return ScanType.NETFLIX;

        if (code == ScanType.SPOTIFY.getCode())
            return ScanType.SPOTIFY;

        if (code == ScanType.PINTEREST.getCode())
            return ScanType.PINTEREST;

        if (code == ScanType.MICROSOFT_TEAMS.getCode())
            return ScanType.MICROSOFT_TEAMS;

        if (code == ScanType.GOOGLE_MAPS.getCode())
            return ScanType.GOOGLE_MAPS;

        if (code == ScanType.UBER.getCode())
            return ScanType.UBER;

        if (code == ScanType.HULU.getCode())
            return ScanType.HULU;

        if (code == ScanType.TWITTER.getCode())
            return ScanType.TWITTER;

        if (code == ScanType.SKYPE.getCode())
            return ScanType.SKYPE;

        if (code == ScanType.AIRBNB.getCode())
            return ScanType.AIRBNB;

        if (code == ScanType.LINKEDIN.getCode())
            return ScanType.LINKEDIN;

        if (code == ScanType.DOUYIN.getCode())
            return ScanType.DOUYIN;

        if (code == ScanType.KUAISHOU.getCode())
            return ScanType.KUAISHOU;

        return ScanType.UNKNOW;
    }//end

    /**
     * 判断图片是否过暗或过亮（按灰度统计）
     */
    public static boolean isTooDarkOrBright(String path) {
        // A null or empty path counts as neither dark nor bright, and no decode is attempted.
        if (TextUtils.isEmpty(path))
            return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; a failed
        // read leaves them unset, and the later full decode then returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        // Images up to 256 on both sides are read at full size. Otherwise the larger of the two
        // rounded ratios is used, e.g. 1024x768 gives round(768/256)=3 and round(1024/256)=4, so
        // sampleSize is 4 and roughly 256x192 pixels are read.
        if (outHeight <= 256 && outWidth <= 256) {
            sampleSize = 1;
        } else {
            int heightRatio = Math.round(outHeight / 256f);
            int widthRatio = Math.round(outWidth / 256f);
            sampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // The real decode uses the sample size; a null bitmap (unreadable or not an image) returns
        // false.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
            return false;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // total is at least 1 here, because a decoded bitmap has a positive width and height, so
        // the later division by count cannot divide by zero.
        int total = width * height;
        int[] pixels = new int[total];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 转为灰度值
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int idx = width * y + x;
                int pixel = pixels[idx];
                // Each ARGB pixel is replaced in place by its weighted gray value; the alpha byte
                // is ignored. A pure white pixel gives 255*(0.2989+0.587+0.114)=254.97, truncated
                // to 254, and a value of 0 short-cuts to 0.
                pixels[idx] = pixel == 0 ? 0
                        : (int) (((0xff0000 & pixel) >> 16) * 0.2989 + ((0xff00 & pixel) >> 8) * 0.587 + (pixel & 0xff) * 0.114);
            }
        }
        // Every pixel lands in exactly one of dark/notDark and exactly one of bright/notBright, so
        // each pair sums to total.
        int dark = 0;
        int notDark = 0;
        int bright = 0;
        int notBright = 0;
        // This pass walks column by column, but the index formula is the same as in the gray pass,
        // so every pixel is visited once.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int idx = width * y + x;
                int gray = 0;
                try {
                    gray = pixels[idx];
                } catch (Exception e) {
                }
                // Gray 0 to 51 counts as dark; gray 205 to 255 counts as bright.
                if (gray <= 51) {
                    dark++;
                } else {
                    notDark++;
                }
                if (gray > 204) {
                    bright++;
                } else {
                    notBright++;
                }
            }
        }
        double count = total * 1.0;
        // Each score weights matching pixels by 0.2 and the rest by 0.8, so it ranges from 0.2
        // (all matching) to 0.8 (none).
        double brightScore = (bright * 0.2 + notBright * 0.8) / count;
        // A score below 0.3 means 0.8-0.6f<0.3, i.e. the matching fraction f is above 5/6. With
        // 100 pixels and 90 dark the score is (18+8)/100=0.26, which returns true; with 80 dark it
        // is 0.32, which does not.
        if ((dark * 0.2 + notDark * 0.8) / count < 0.3)
            return true;
        // Same 5/6 rule applied to bright pixels; the result is true when the image is mostly dark
        // or mostly bright.
        return brightScore < 0.3;
    }//end

    /**
     * Fields are paired as written, not by name: isDirectory goes to isVisible, isEnabled to
     * isLink, sizeBytes to modifiedTime, mediaKind to typeCode and dateModified to lastAccess. A
     * null entity throws on the first read.
     */
    public static final ScanItem toScanItem(DimTable entity) {
        ScanItem item = new ScanItem();
        item.isVisible = entity.isDirectory;
        item.isEnabled = entity.enabled;
        item.extension = entity.extension;
        item.isLink = entity.isEnabled;
        item.modifiedTime = entity.sizeBytes;
        item.typeCode = entity.mediaKind;
        item.lastAccess = entity.dateModified;
        item.tag = entity.tag;
        return item;
    }//end

    /**
     * Turns three pending sources on the category (records, paths, sourcePaths) into child
     * DataItems that copy the parent's code, level, cleanable flag, sort weight, detail, keywords
     * and tags. Each source is set to null once it has been consumed.
     */
    public static final void fillChildren(DataItem categoryItem) {
        // Creating the list up front means the later child == null guards do not skip items unless
        // getChildren stops returning the list just set.
        if (categoryItem.getChildren() == null) {
            categoryItem.setChildren(new ArrayList<>());
        } // end-if
        if (categoryItem.getRecords() != null && !categoryItem.getRecords().isEmpty()) {
            for (ScanItemRecord record : categoryItem.getRecords()) {
                // The resolved path is used only for the ProcessedRecords filter; the child's path
                // keeps the raw record.key.
                Context context = ScanSdk.helper.getContext();
                String realPath = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, record.key);
                // 过滤已获取或已删除的文件
                if (ProcessedRecords.instance.isDeleted(realPath) || ProcessedRecords.instance.isScanned(realPath))
                    continue;
                DataItem item = new DataItem();
                item.setPackageName(record.name);
                item.setCode(categoryItem.getCode());
                item.setLevel(categoryItem.getLevel());
                item.setSelectable(categoryItem.isSelectable());
                item.setItemSize(record.size);
                // totalSize is copied from itemSize only when the parent has a positive itemSize;
                // otherwise it keeps whatever a new DataItem holds.
                if (categoryItem.getItemSize() > 0) {
                    item.setTotalSize(item.getItemSize());
                }
                // This overwrites the parent-derived selectable flag set just above: a child is
                // selectable only when its itemSize equals its totalSize. That always holds when
                // the parent's itemSize is positive.
                item.setSelectable(item.getItemSize() == item.getTotalSize());
                item.setTitleRes(record.extension);
                item.setHint(record.extension);
                item.setPath(record.key);
                item.setFilePath(record.label);
                item.setCategory(record.category);
                item.setCleanable(categoryItem.isCleanable());
                item.setSortWeight(categoryItem.getSortWeight());
                item.setDetail(categoryItem.getDetail());
                item.setEnabled(true);
                item.setKeywords(categoryItem.getKeywords());
                item.setTags(categoryItem.getTags());
                ArrayList<DataItem> child = categoryItem.getChildren();
                if (child == null)
                    continue;
                child.add(item);
            }
            // Nulling records after the loop keeps a second call from adding the same children
            // again; the paths and sourcePaths branches do the same.
            categoryItem.setRecords(null);
        } // end-if
        // Path entries are filtered on the raw path, and their size is read through CacheFileTools
        // rather than taken from a record.
        if (categoryItem.getPaths() != null && !categoryItem.getPaths().isEmpty()) {
            for (String path : categoryItem.getPaths()) {
                if (ProcessedRecords.instance.isDeleted(path) || ProcessedRecords.instance.isScanned(path))
                    continue;
                DataItem item = new DataItem();
                item.setCode(categoryItem.getCode());
                item.setSelectable(categoryItem.isSelectable());
                item.setLevel(categoryItem.getLevel());
                item.setItemSize(CacheFileTools.instance.getSize(path));
                if (categoryItem.getItemSize() > 0) {
                    item.setTotalSize(item.getItemSize());
                }
                item.setSelectable(item.getItemSize() == item.getTotalSize());
                item.setFilePath(path);
                // The title falls back to an empty string when lastSegment returns null, and the
                // hint copies the title.
                String name = PathHelper.Companion.lastSegment(path);
                item.setTitleRes(name != null ? name : "");
                String title = item.getTitleRes();
                item.setHint(title != null ? title : "");
                item.setCategory(categoryItem.getCategory());
                item.setCleanable(categoryItem.isCleanable());
                item.setSortWeight(categoryItem.getSortWeight());
                item.setDetail(categoryItem.getDetail());
                item.setEnabled(true);
                item.setKeywords(categoryItem.getKeywords());
                item.setTags(categoryItem.getTags());

                ArrayList<DataItem> child = categoryItem.getChildren();
                if (child == null)
                    continue;
                child.add(item);
            } // end-for
            categoryItem.setPaths(null);
        } // end-if

        // Same handling as the paths branch, except the path is stored through setSourcePath and
        // setFilePath is never called; the category comes from the parent.
        if (categoryItem.getSourcePaths() != null && !categoryItem.getSourcePaths().isEmpty()) {
            for (String path : categoryItem.getSourcePaths()) {
                if (ProcessedRecords.instance.isDeleted(path) || ProcessedRecords.instance.isScanned(path))
                    continue;
                DataItem item = new DataItem();
                item.setCode(categoryItem.getCode());
                item.setSelectable(categoryItem.isSelectable());
                item.setLevel(categoryItem.getLevel());
                item.setItemSize(CacheFileTools.instance.getSize(path));
                item.setSourcePath(path);
                if (categoryItem.getItemSize() > 0) {
                    item.setTotalSize(item.getItemSize());
                }
                item.setSelectable(item.getItemSize() == item.getTotalSize());
                String name = PathHelper.Companion.lastSegment(path);
                item.setTitleRes(name != null ? name : "");
                String title = item.getTitleRes();
                item.setHint(title != null ? title : "");
                item.setCategory(categoryItem.getCategory());
                item.setCleanable(categoryItem.isCleanable());
                item.setSortWeight(categoryItem.getSortWeight());
                item.setDetail(categoryItem.getDetail());
                item.setEnabled(true);
                item.setKeywords(categoryItem.getKeywords());
                item.setTags(categoryItem.getTags());

                ArrayList<DataItem> child = categoryItem.getChildren();
                if (child == null)
                    continue;
                child.add(item);
            } // end-for
            categoryItem.setSourcePaths(null);
        }// end-if
    }//end

    public static void handleEvent(SessionController sc, ScanListener sl) {

    }

    public static void handleType(ResultListener2 listener, ScanType scan, ReportProvider provider) {
    }

    /**
     * Writes rule rows from a result into the provider cache. Only results with type 1 and
     * non-null items and itemsByKey are written; every other case, including null, returns true
     * without touching storage. The loaders in this class return types 2 and 3.
     */
    public static boolean persistResult(Context context, QueryResult result) {
        if(result == null)
            return true;
        if(result.type != 1 || result.items == null)
            return true;
        if(result.itemsByKey == null)
            return true;

        Uri uri = CacheRuleProvider.buildUri(context, 102);
        Uri pathUri = CacheRuleProvider.buildUri(context, 100);

        // Both collections are copied first, so the loop below works on a snapshot even if the
        // result changes meanwhile.
        Set<Pair<String,String>> pkgPairs = new HashSet<>(result.pkgPairs);
        Map<String,List<CleanEntry>> map = new HashMap<>();
        // The copy is made while holding the map's own monitor, so any writer that also locks
        // itemsByKey cannot change it partway through the copy.
        synchronized (result.itemsByKey){
            map.putAll(result.itemsByKey);
        }

        Set<String> keys = map.keySet();
        List<ContentValues> values = new ArrayList<>();
        List<String> pathIds = new ArrayList<>();



        // Each package key is handled on its own: delete its old path rows, bulk insert the new
        // ones, then refresh its package row.
        for(String key : keys){
            values.clear();
            List<CleanEntry> entries = map.get(key);
            if(entries != null && !entries.isEmpty()){
                pathIds.clear();
                for(CleanEntry entry : entries){
                    // The pathId is collected before the status check, so status-3 entries are
                    // deleted from the cache but not inserted again. For entries with statuses [1,
                    // 3], both rows are deleted and only the first comes back.
                    pathIds.add(entry.pathId);
                    if(entry.status == 3){
                        continue;
                    }

                    ContentValues ctv = new ContentValues();

                    ctv.put("pathtype",entry.pathType);
                    ctv.put("pathid",entry.pathId);
                    ctv.put("path",entry.path);
                    ctv.put("cleantype",entry.cleanType);
                    ctv.put("cleanlevel",entry.cleanLevel);
                    ctv.put("pkgid",entry.pkgId);
                    ctv.put("cleanadv",entry.cleanAdv);
                    ctv.put("cleanpro",entry.cleanPro);

                    // Empty descriptions are stored as SQL NULL rather than an empty string; note
                    // that the entry object itself is changed.
                    if(TextUtils.isEmpty(entry.langDesc))
                        entry.langDesc = null;
                    ctv.put("langdesc",entry.langDesc);

                    values.add(ctv);
                }

                // delete pathinfo by pathids
                if(!pathIds.isEmpty()){
                    // Deleting the pathids before inserting makes a repeat persist replace rows
                    // instead of duplicating them.
                    String dsql = "(pathid in ("+ CollectionJoiner.join(pathIds, true)+"))";

                    context.getContentResolver().delete(pathUri, dsql, null);
                }

                if(!values.isEmpty()){
                    ContentValues[] ctvs = values.toArray(new ContentValues[values.size()]);
                    // The package row is refreshed only when bulkInsert returns a non-negative
                    // count.
                    int ret = context.getContentResolver().bulkInsert(pathUri, ctvs);
                    if(ret >= 0){
                        // update package info
                        for(Pair<String,String> pair : pkgPairs){
                            if(key.equals(pair.first)){
                                String searchSql = "pkg_name='"+pair.first+"'";
                                context.getContentResolver().delete(uri, searchSql, null);

                                ContentValues ctvPkg = new ContentValues();
                                ctvPkg.put("pkg_name", pair.first);
                                ctvPkg.put("pkg_version", pair.second);

                                context.getContentResolver().insert(uri, ctvPkg);
                                break;
                            }

                        }

                    }

                    values.clear();
                }
            }

        }// end-for


        // Reached on every path that does not throw, so the boolean never reports failure.
        return true;
    }

    /**
     * Finds rule rows for package keys that are not yet in the provider cache, by reading them
     * from a SQLite file. Keys are hashed to long ids, and keyMap maps each id, as a string, back
     * to its key so rows can be tied to package names.
     */
    public static QueryResult loadPackageInfos(Context context, List<String> keys){
        long start = System.currentTimeMillis();
        Map<String, String> keyMap = new HashMap<>();
        // A null or empty key list returns null rather than an empty result.
        if(keys == null || keys.isEmpty())
            return null;

        List<String> keyList = new ArrayList<>(keys);
        Set<Long> ids = new HashSet<>();

        for(String key :  keyList){
            if(TextUtils.isEmpty(key))
                continue;
            long hid = FileHasher.instance.hashToLong(key);
            // Empty keys and keys whose hash is 0 are dropped, so neither can appear in the id
            // list.
            if(hid == 0)
                continue;
            keyMap.put(String.valueOf(hid), key);
            ids.add(hid);
        }//end-for

        String pkgid = CollectionJoiner.join(ids, false);
        // query existing package ids
        Uri uri =  CacheRuleProvider.buildUri(context, 102);
        Cursor c = null;
        Set<Long> pids = new HashSet<>();
        try{
            // Asks the cache which of the hashed ids already have a package row; any failure is
            // swallowed, which leaves pids empty so all ids are treated as new.
            c = context.getContentResolver().query(uri, null, "pkg_id in ("+pkgid+")", null, null);
            if(c != null && c.moveToFirst()){
                do{
                    int idx = c.getColumnIndex("pkg_id");
                    if(idx > -1){
                        pids.add(c.getLong(idx));
                    }

                }while (c.moveToNext());
            }
        }catch (Throwable e){

        }finally {
            if(c != null){
                try{
                    c.close();
                }catch (Throwable e){}
            }
        }

        // 加载新的包信息
        ids.removeAll(pids);
        QueryResult cacheResult;

        // ids now holds only hashes the cache did not return; when none remain, an empty type-2
        // result is returned and no database is opened.
        if(ids.isEmpty()){
            cacheResult = new QueryResult();
            cacheResult.type = 2;
            return cacheResult;
        }

        DbConfigs.DbConfig dbConfig = DbConfigs.dbConfig;
        // Without a database configuration the call also ends with an empty type-2 result, but an
        // empty resolved path returns null.
        if(dbConfig == null){
            cacheResult = new QueryResult();
            cacheResult.type = 2;
            return cacheResult;
        }

        String dbPath = dbConfig.resolvePath(context);
        if(TextUtils.isEmpty(dbPath))
            return null;

        String pathIds = CollectionJoiner.join(ids, false);

        // The rules file is opened read-only, and the same handle serves both queries below before
        // it is closed.
        SQLiteDatabase sqlHelper = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        String sql = "select * from a where c in ("+pathIds+")";
        Cursor cursor = null;
        ArrayList<CleanEntry> items = new ArrayList<>();
        ConcurrentHashMap<String, List<CleanEntry>> itemsByKey = new ConcurrentHashMap<>();
        Map<String, List<CleanEntry>> itemsPkgName = new ConcurrentHashMap<>();
        try {
            cursor = sqlHelper.rawQuery(sql, null);
            if (cursor == null)
                return null;
            if (cursor.moveToFirst()) {
                do {
                    CleanEntry entry = new CleanEntry();
                    int idx = -1;

                    // pathid
                    long pathid = 0;
                    // Each column read falls back to 0 or null when getColumnIndex returns -1, so
                    // a missing column gives a default value instead of throwing.
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        pathid = cursor.getLong(idx);
                    }

                    // pathtype
                    int pathtype = 0;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        pathtype = cursor.getInt(idx);
                    }

                    // path
                    String path = null;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        path = cursor.getString(idx);
                    }

                    // clean type
                    int cleantype = 0;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        cleantype = cursor.getInt(idx);
                    }

                    // cleanlevel
                    int cleanlevel = 0;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        cleanlevel = cursor.getInt(idx);
                    }

                    // cleanadv
                    int cleanadv = 0;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        cleanadv = cursor.getInt(idx);
                    }

                    // cleanpro
                    int cleanpro = 0;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        cleanpro = cursor.getInt(idx);
                    }

                    // langdesc
                    String langdesc = null;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        langdesc = cursor.getString(idx);
                    }

                    // pkgid
                    long pkg = 0;
                    idx = cursor.getColumnIndex("");
                    if(idx > -1){
                        pkg = cursor.getLong(idx);
                    }

                    // The numeric path id is stored as a decimal string, to match the string
                    // pathId that loadPathInfos reads from the cache.
                    entry.pathId = pathid+"";
                    entry.pathType = pathtype;
                    entry.path = path;
                    entry.cleanType = cleantype;
                    entry.cleanLevel = cleanlevel;
                    entry.cleanAdv = cleanadv;
                    entry.cleanPro = cleanpro;
                    entry.langDesc = langdesc;
                    entry.pkgId = pkg;
                    // The package name is recovered through keyMap using the row's package id; an
                    // id with no entry gives null.
                    entry.pkgName = keyMap.get(String.valueOf(pkg));
                    entry.category = CleanEntry.PathCategory.fromPath(entry.path);

                    // Rows whose path PathCategory.fromPath cannot classify are dropped entirely,
                    // before they are grouped or added to items.
                    if(entry.category == null)
                        continue;

                    // Entries are grouped under their package name in itemsByKey, the same shape
                    // persistResult iterates.
                    String key = entry.pkgName;
                    keyList.remove(key);
                    List<CleanEntry> itemsKey = itemsByKey.get(key);
                    if(itemsKey == null){
                        itemsKey = new ArrayList<>();
                        itemsByKey.put(key, itemsKey);
                    }

                    itemsKey.add(entry);

                    // Entries are also grouped by their langdesc value, so the second query can
                    // fetch each description once and share it across entries.
                    if(langdesc != null){
                        List<CleanEntry> pnameItems = itemsPkgName.get(langdesc);
                        if(pnameItems == null){
                            pnameItems = new ArrayList<>();
                            itemsPkgName.put(langdesc, pnameItems);
                        }

                        pnameItems.add(entry);

                    }

                    items.add(entry);

                } while (cursor.moveToNext());
            } // end-if
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e1) {
                }
            } // end-if
        } // end-try

        // 追加描述信息
        cursor = null;
        // Looks up description rows for every langdesc collected above; an error here leaves
        // descriptions unset but still returns the entries.
        sql = "select * from c where a in ("+CollectionJoiner.join(itemsPkgName.keySet(), false)+")";
        try{
            cursor = sqlHelper.rawQuery(sql, null);

            if(cursor != null && cursor.moveToFirst()){
                do {
                    int idx = cursor.getColumnIndex("");
                    String pkgname = null;
                    if(idx > -1){
                        pkgname = cursor.getString(idx);
                    }

                    // data去掉前两个字符后为Base64内容
                    idx = cursor.getColumnIndex("");
                    String data = null;
                    if(idx > -1){
                        data = cursor.getString(idx);
                        // The first two characters are dropped before Base64 decoding, as the
                        // existing comment states; null or empty data skips the substring.
                        if(!TextUtils.isEmpty(data))
                            data = data.substring(2);
                    }

                    if(pkgname != null){
                        List<CleanEntry> pnameItems = itemsPkgName.get(pkgname);
                        if(pnameItems != null){
                            // Decodes the remainder as UTF-8 text, or an empty string when there
                            // is no data; every entry sharing that langdesc gets the same
                            // description.
                            String message = new String(data != null && data.length() != 0 ? Base64.decode(data, 2) : new byte[0], StandardCharsets.UTF_8);
                            // 设置所有个描述的项目
                            for(CleanEntry item : pnameItems){
                                item.description = message;
                            }

                        }
                    }
                }while (cursor.moveToNext());

            }

        }catch (Throwable e){

        }finally {
            if(cursor != null){
                try{
                    cursor.close();
                }catch (Throwable e){}
            }// end-if
        }

        sqlHelper.close();

        // The result carries items and itemsByKey with type 2; pkgPairs is not filled in here.
        cacheResult = new QueryResult();
        cacheResult.type = 2;
        cacheResult.items = items;
        cacheResult.itemsByKey = itemsByKey;
        return cacheResult;

    }// end fun

    /**
     * Reads cached rule rows from the provider for the hashed keys and groups them by package
     * name. Key hashing and the keyMap lookup work as in loadPackageInfos.
     */
    public static QueryResult loadPathInfos(Context context, List<String> keys) {
        long start = System.currentTimeMillis();
        Map<String, String> keyMap = new HashMap<>();
        if (keys == null || keys.isEmpty())
            return null;

        List<String> keyList = new ArrayList<>(keys);

        Set<Long> kids = new HashSet<>();

        for (String key : keyList) {
            if (TextUtils.isEmpty(key))
                continue;
            long hid = FileHasher.instance.hashToLong(key);
            if (hid == 0)
                continue;
            keyMap.put(String.valueOf(hid), key);
            kids.add(hid);
        } // end-for

        String pkgid = CollectionJoiner.join(kids, false);

        Uri uri = CacheRuleProvider.buildUri(context, 100);
        ArrayList<CleanEntry> items = new ArrayList<>();
        Set<Long> pathIds = new HashSet<>();
        ConcurrentHashMap<String, List<CleanEntry>> itemsByKey = new ConcurrentHashMap<>();

        Cursor cursor = null;
        try {
            // A failing query is swallowed and leaves cursor null, which gives an empty type-3
            // result rather than null.
            cursor = context.getContentResolver().query(uri, null, "pkgid in ("+pkgid+")", null, null);
        } catch (Exception e) {

        }
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        CleanEntry entry = new CleanEntry();
                        int idx = -1;

                        // pathid
                        idx = cursor.getColumnIndex("pathid");
                        // Here pathId comes back as the stored string, and each field defaults
                        // when its column is absent.
                        String strPathId = idx > -1 ? cursor.getString(idx) : null;

                        // pathtype
                        idx = cursor.getColumnIndex("pathtype");
                        int pathtype = idx > -1 ? cursor.getInt(idx) : 0;

                        // path
                        idx = cursor.getColumnIndex("path");
                        String path = idx > -1 ? cursor.getString(idx) : null;

                        // clean type
                        idx = cursor.getColumnIndex("cleantype");
                        int cleantype = idx > -1 ? cursor.getInt(idx) : 0;

                        // cleanlevel
                        idx = cursor.getColumnIndex("cleanlevel");
                        int cleanlevel = idx > -1 ? cursor.getInt(idx) : 0;

                        // cleanadv
                        idx = cursor.getColumnIndex("cleanadv");
                        int cleanadv = idx > -1 ? cursor.getInt(idx) : 0;

                        // cleanpro
                        idx = cursor.getColumnIndex("cleanpro");
                        int cleanpro = idx > -1 ? cursor.getInt(idx) : 0;

                        // langdesc
                        idx = cursor.getColumnIndex("langdesc");
                        String langdesc = idx > -1 ? cursor.getString(idx) : null;

                        // pkgid
                        idx = cursor.getColumnIndex("pkgid");
                        long pkg = idx > -1 ? cursor.getLong(idx) : 0;

                        entry.pathId = strPathId;
                        entry.pathType = pathtype;
                        entry.path = path;
                        entry.cleanType = cleantype;
                        entry.cleanLevel = cleanlevel;
                        entry.cleanAdv = cleanadv;
                        entry.cleanPro = cleanpro;
                        entry.langDesc = langdesc;
                        entry.pkgId = pkg;
                        entry.pkgName = keyMap.get(String.valueOf(pkg));
                        // Unlike loadPackageInfos, rows are kept even when the category resolves
                        // to null.
                        entry.category = CleanEntry.PathCategory.fromPath(entry.path);

                        pathIds.add(pkg);

                        // 组包名
                        List<CleanEntry> itemsKey = itemsByKey.get(entry.pkgName);
                        // Entries are grouped by package name; when keyMap has no match that name
                        // is null.
                        if (itemsKey == null) {
                            itemsKey = new ArrayList<>();
                            itemsByKey.put(entry.pkgName, itemsKey);
                        }

                        itemsKey.add(entry);

                        items.add(entry);
                    } while (cursor.moveToNext());
                } // end-if
            } // end-if
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e1) {
                }
            } // end-if
        } // end-try

        // Type 3 marks results read back from the cache; persistResult skips any result that is
        // not type 1.
        QueryResult cacheResult = new QueryResult();
        cacheResult.items = items;
        cacheResult.type = 3;
        cacheResult.itemsByKey = itemsByKey;

        long end = System.currentTimeMillis();

        return cacheResult;

    }// end fun
}
