/*
 * Finds mounted storage volumes and caches the results in static fields. findRemovableVolumes
 * lists mounted volume paths from StorageManager through reflectively looked-up methods, and
 * getExternalVolume reads the external storage directory. listAllVolumes merges the two, putting
 * the external volume first and dropping duplicates by root path. getSearchablePaths keeps its
 * first list and getPrimaryVolume its first non-null volume for the life of the process.
 */
package app.scan;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import app.util2.CacheFileTools;
import app.util2.PathHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StorageLocator {
    public static Method volumePathsMethod;
    public static Method volumeStateMethod;
    /**
     * Set once resolution has been tried, even if it failed; after a failure the method fields
     * stay null and findRemovableVolumes keeps returning null without retrying.
     */
    public static volatile boolean methodsResolved;
    /**
     * Null until getSearchablePaths first runs; after that the same list is returned, even if it
     * is empty.
     */
    public static ArrayList<String> searchablePaths;
    public static StorageVolume primaryVolume;
    public static final Finder finder = new Finder();

    public static final class Finder {
        /**
         * Returns null rather than an empty list when the context, the storage service or either
         * reflected method is missing, or when listing paths fails; listAllVolumes treats null and
         * empty alike.
         */
        public final List<StorageVolume> findRemovableVolumes(Context c) {
            if (c == null) {
                return null;
            }
            Object obj = c.getSystemService("storage");
            StorageManager manager = obj instanceof StorageManager ? (StorageManager) obj : null;
            if (manager == null) {
                return null;
            }
            // The volume methods are hidden on StorageManager, so they are resolved once by reflection.
            if (!StorageLocator.methodsResolved) {
                synchronized (this) {
                    try {
                        Method method = manager.getClass().getMethod("getVolumePaths");
                        method.setAccessible(true);
                        StorageLocator.volumePathsMethod = method;
                        Method method2 = manager.getClass().getMethod("getVolumeState", String.class);
                        method2.setAccessible(true);
                        StorageLocator.volumeStateMethod = method2;
                    } catch (Exception ignored) {
                    }
                }
                StorageLocator.methodsResolved = true;
            }
            Method method3 = StorageLocator.volumePathsMethod;
            if (method3 == null) {
                return null;
            }
            String[] paths;
            try {
                Intrinsics.checkNotNull(method3);
                // A result that is not a String array counts as a failure, the same as an
                // exception.
                Object invoke = method3.invoke(manager);
                paths = invoke instanceof String[] ? (String[]) invoke : null;
            } catch (Exception e) {
                paths = null;
            }

            if (paths == null || StorageLocator.volumeStateMethod == null) {
                return null;
            }

            ArrayList<StorageVolume> arrayList = new ArrayList<>();
            // Each path is handled on its own: empty paths are skipped, and an exception for one
            // path drops only that path.
            for (String path : paths) {
                String strNormalizePath;
                boolean z = true;
                if (!(path.length() > 0)) {
                    z = false;
                }
                if (z) {
                    try {
                        Method method4 = StorageLocator.volumeStateMethod;
                        Intrinsics.checkNotNull(method4);
                        Object invoke2 = method4.invoke(manager, path);
                        String str = invoke2 instanceof String ? (String) invoke2 : null;

                        // Only volumes reported as MEDIA_MOUNTED are kept; each path is
                        // canonicalized and then normalized as a directory, and a null or empty
                        // result at either step skips the volume.
                        if (Intrinsics.areEqual(Environment.MEDIA_MOUNTED, str)) {
                            String canonicalPath = CacheFileTools.instance.canonicalPath(path);
                            boolean z2 = true;
                            if (canonicalPath != null && canonicalPath.length() != 0) {
                                z2 = false;
                            }

                            if (!z2 && (strNormalizePath = PathHelper.Companion.normalizeDir(canonicalPath)) != null) {
                                boolean z3 = true;
                                if (strNormalizePath.length() != 0) {
                                    z3 = false;
                                }
                                if (!z3) {
                                    // Volumes found here get type 2, which getSearchablePaths and
                                    // getPrimaryVolume select only when it is the sole volume.
                                    arrayList.add(new StorageVolume(strNormalizePath, 2, DeviceStorageItem.reader.read(strNormalizePath)));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            return arrayList;
        }

        /**
         * The external volume comes first when present. When both sources have entries, removable
         * volumes whose root path equals the external one are dropped; otherwise whatever exists
         * is concatenated, giving an empty list when nothing is found.
         */
        public final List<StorageVolume> listAllVolumes(Context c) {
            List<StorageVolume> list = findRemovableVolumes(c);
            StorageVolume externalVolume = getExternalVolume();
            List<StorageVolume> arrayList = new ArrayList<>();

            if (externalVolume == null || list == null || list.isEmpty()) {
                if (externalVolume != null) {
                    arrayList.add(externalVolume);
                }
                if (list != null && !list.isEmpty()) {
                    arrayList.addAll(list);
                }
            } else {
                arrayList.add(externalVolume);
                Iterator<StorageVolume> it = list.iterator();
                while (it.hasNext()) {
                    StorageVolume next = it.next();
                    if (!Intrinsics.areEqual(next.rootPath, externalVolume.rootPath)) {
                        arrayList.add(next);
                    }
                }
            }
            return arrayList;
        }

        /**
         * The context must not be null. Example: volumes [external type 1, card type 2] give only
         * the external path, while a card alone gives its path because it is the sole volume.
         */
        public final List<String> getSearchablePaths(Context c) {
            if (StorageLocator.searchablePaths == null) {
                List<StorageVolume> listAllVolumes = listAllVolumes(c.getApplicationContext());
                StorageLocator.searchablePaths = new ArrayList<>(listAllVolumes.size());
                Iterator<StorageVolume> it = listAllVolumes.iterator();
                while (it.hasNext()) {
                    StorageVolume next = it.next();
                    ArrayList<String> arrayList;
                    if ((next.storageType == 1 || listAllVolumes.size() == 1) && (arrayList = StorageLocator.searchablePaths) != null) {
                        arrayList.add(next.rootPath);
                    }
                }
            }
            ArrayList<String> arrayList2 = StorageLocator.searchablePaths;
            Intrinsics.checkNotNull(arrayList2);
            return arrayList2;
        }

        public final StorageVolume getExternalVolume() {
            try {
                // Errors are printed and yield null, as do a missing directory, a state other than
                // MEDIA_MOUNTED, or an empty canonical or normalized path.
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory == null) {
                    return null;
                }
                if (Intrinsics.areEqual(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
                    String canonicalPath = CacheFileTools.instance.canonicalPath(externalStorageDirectory.getAbsolutePath());
                    if (canonicalPath != null && canonicalPath.length() != 0) {
                        String files = PathHelper.Companion.normalizeDir(canonicalPath);
                        if (files != null) {
                            if (!(files.length() == 0)) {
                                // The external volume gets type 1, so getSearchablePaths and
                                // getPrimaryVolume choose it when it is present.
                                return new StorageVolume(files, 1, DeviceStorageItem.reader.read(files));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return null;
        }

        public final StorageVolume getPrimaryVolume(Context c) {
            if (c == null) {
                return null;
            }
            if (StorageLocator.primaryVolume == null) {
                Finder lookForFileInStorageDevices = StorageLocator.finder;
                List<StorageVolume> listAllVolumes = lookForFileInStorageDevices.listAllVolumes(c.getApplicationContext());
                Iterator<StorageVolume> it = listAllVolumes.iterator();
                while (it.hasNext()) {
                    StorageVolume next = it.next();
                    // The loop keeps the last match; listAllVolumes returns at most one type 1
                    // volume, so this is the external volume when present, otherwise the sole
                    // volume. If nothing matches, the field stays null and the lookup runs again
                    // on the next call.
                    if (next.storageType == 1 || listAllVolumes.size() == 1) {
                        StorageLocator.primaryVolume = next;
                    }
                }
            }
            return StorageLocator.primaryVolume;
        }
    }
}
