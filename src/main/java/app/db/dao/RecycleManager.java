/*
 * Moves files into per-source folders under the app's external files directory, restores them to
 * their original paths, and deletes them for good. Each move is recorded as an ImageRecycle row
 * through RecycleRepository. moveToRecycle copies each file under a random UUID-based name and
 * saves the rows in one batch. restoreFromRecycle and deleteFiles take the UUID back out of each
 * item's file name, then look up or remove its row and act on the file. The async methods run this
 * work off the UI thread with bolts Task and invoke the optional callback on the UI thread
 * afterwards.
 */
package app.db.dao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.data.model2.FileItem;

import bolts.Task;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cache.file.FileCleaner;

public final class RecycleManager {
    // Decoded once at class load; the results are not kept
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Folder suffixes appended to the external files directory path; moveToRecycle picks one by
     * source value, using defaultDir for null or any value other than 2, 3 or 4.
     */
    public static final String defaultDir = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String typeTwoDir = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String typeThreeDir = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String typeFourDir = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static RecycleManager INSTANCE = new RecycleManager();

    /**
     * Returns only the rows actually recorded, so it can be shorter than the input: skipped tab
     * keys and missing source files add nothing. An exception aborts the remaining items, and rows
     * gathered before it are returned without being saved.
     */
    public static final List moveToRecycle(Context context, Integer source, List<FileItem> list) {
        // getExternalFilesDir(null) can return null when external storage is unavailable; then
        // nothing is moved and an empty list is returned.
        File dir = context.getExternalFilesDir(null);
        List<ImageRecycle> recycleList = new ArrayList<>();
        try {
            if (dir != null) {
                String dirPath = dir.getAbsolutePath() + defaultDir;
                // Example: source 3 gives the external path plus typeThreeDir, while source 1 or
                // null falls back to defaultDir.
                if (source != null && source == 2) {
                    dirPath = dir.getAbsolutePath() + typeTwoDir;
                } else if (source != null && source == 3) {
                    dirPath = dir.getAbsolutePath() + typeThreeDir;
                } else if (source != null && source == 4) {
                    dirPath = dir.getAbsolutePath() + typeFourDir;
                }
                File recycleDir = new File(dirPath);
                if (!recycleDir.exists()) {
                    recycleDir.mkdirs();
                }
                // Creates a marker file inside the recycle folder if absent; failing to create it
                // is ignored and does not stop the move.
                File markerFile = new File(recycleDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!markerFile.exists()) {
                    try {
                        markerFile.createNewFile();
                    } catch (Exception ignore) {
                    }
                }

                for (FileItem item : list) {
                    // Items whose tab key equals the decoded constant are left out of the recycle
                    // entirely.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getTabKey())) {
                        continue;
                    }
                    String newUuid = UUID.randomUUID().toString();

                    // The UUID with a decoded substring removed becomes both the row key and the
                    // base of the recycled file name.
                    String newName = StringsKt.replace(newUuid, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false);
                    String path = item.getFileName();
                    String tail = "";
                    try {
                        if (!TextUtils.isEmpty(path)) {
                            // The suffix is the last piece of the original file name after
                            // splitting on a decoded separator, prefixed with a decoded string. An
                            // empty name leaves it empty, and a split error is only logged.
                            List<String> list2 = StringsKt.split(path, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0);
                            String[] parts = list2.toArray(new String[0]);
                            tail = StringDecoder.decode(new byte[]{}, new byte[]{}) + parts[parts.length - 1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String newFileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + newName;
                    String oldPath = item.getFilePath();
                    // The recycled file sits in the chosen folder under the UUID-based name; the
                    // original suffix is stored separately in fileSuffix, not appended here.
                    String newFile = dirPath + newFileName;
                    File oldFile;
                    Uri oldUri = null;
                    // A non-empty URI string takes precedence over the file path; oldFile then
                    // stays null and only the URI identifies the source.
                    if (!TextUtils.isEmpty(item.getUriString())) {
                        oldUri = Uri.parse(item.getUriString());
                        oldFile = null;
                    } else {
                        oldFile = new File(oldPath);
                    }
                    File newFileObj = new File(newFile);
                    // URI-based items are copied without an existence check, while path-based
                    // items are skipped when the file does not exist.
                    if ((oldFile != null && oldFile.exists()) || oldUri != null) {
                        if (!newFileObj.exists()) {
                            newFileObj.createNewFile();
                        }

                        // copyFile receives both source forms, exactly one of which is null
                        // depending on the branch above.
                        FileCleaner.INSTANCE.copyFile(oldFile, oldUri, newFileObj);

                        ImageRecycle imageRc = new ImageRecycle();
                        imageRc.uuid = newName;
                        imageRc.oldFileName = path;
                        imageRc.newFileName = newFileName;
                        imageRc.fileSuffix = tail;
                        imageRc.oldPath = oldPath;
                        imageRc.newPath = newFile;
                        imageRc.fileSize = item.getFileSize();
                        imageRc.createTime = System.currentTimeMillis();
                        imageRc.tabKey = item.getTabKey();
                        imageRc.sourceType = source;
                        recycleList.add(imageRc);
                    }
                }
                // All rows are saved in one repository call after the loop, and only when at least
                // one file was copied.
                if (recycleList.size() > 0) {
                    RecycleRepository repository = RecycleRepository.create(context);
                    repository.save(recycleList.toArray(new ImageRecycle[0]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recycleList;

    }

    /**
     * Returns the input list unchanged, not the restored rows. Each item's row is found by the
     * UUID taken as the second segment of its file name, split on a decoded separator.
     */
    public static final List restoreFromRecycle(List<FileItem> list, Context context) {
        List<ImageRecycle> recycleList = new ArrayList<>();
        if (list != null) {
            for (FileItem item : list) {
                String orignalPath = item.getFileName();
                String uuid = null;
                if (orignalPath != null) {
                    List<String> splits = StringsKt.split(orignalPath, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0);
                    uuid = splits.get(1);
                }
                RecycleRepository repository = RecycleRepository.create(context);
                // An item without a file name passes a null uuid to findByUuid; when several rows
                // match, only the first is used.
                List<ImageRecycle> uuids = repository.findByUuid(uuid);
                if (uuids != null && uuids.size() > 0) {
                    try {
                        ImageRecycle recycle = uuids.get(0);
                        File originFile = new File(recycle.oldPath);
                        File recycleFile = new File(recycle.newPath);
                        // A missing recycled file skips the item, so its row is not deleted and
                        // stays in the repository.
                        if (recycleFile.exists()) {
                            if (!originFile.getParentFile().exists()) {
                                originFile.getParentFile().mkdirs();
                            }
                            // An existing file at the original path is deleted first, so the
                            // restored copy replaces it.
                            if (originFile.exists()) {
                                originFile.delete();
                            }
                            String newName = StringsKt.replace(recycle.getNewFileName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false);
                            String file = originFile.getAbsolutePath();
                            File newFile = new File(file);
                            if (!newFile.exists()) {
                                newFile.createNewFile();
                            }
                            FileCleaner.INSTANCE.copyFile(recycleFile, newFile);
                            // The row is queued for deletion only after the copy and the removal
                            // of the recycled file both complete; an exception before that leaves
                            // the row in place.
                            recycleFile.delete();
                            recycleList.add(recycle);

                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + file));
                            // Sends an intent with a decoded action, whose data is a decoded
                            // prefix followed by the restored absolute path.
                            context.sendBroadcast(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Rows of the restored items are deleted in one call after the loop; this call happens
        // even when nothing was restored.
        RecycleRepository repository = RecycleRepository.create(context);
        repository.delete(recycleList.toArray(new ImageRecycle[0]));
        return list;
    }

    /**
     * Deletes the row matching the UUID from each item's file name, then deletes the file at the
     * item's file path. Returns the input list.
     */
    public static final List deleteFiles(List<FileItem> list, Context context) {
        if (list != null) {
            for (FileItem item : list) {
                String orignalPath = item.getFileName();
                String uuid = null;
                if (orignalPath != null) {
                    List<String> splits = StringsKt.split(orignalPath, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0);
                    uuid = splits.get(1);
                }
                RecycleRepository repository = RecycleRepository.create(context);
                repository.deleteByUuid(uuid);

                String newPath = item.getFilePath();
                if (newPath != null) {
                    File recycleFile = new File(newPath);
                    if (recycleFile.exists()) {
                        recycleFile.delete();
                    }
                    // The broadcast is sent whether or not the file existed, as long as the path
                    // is non-null.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + newPath));
                    context.sendBroadcast(intent);
                }
            }

        }
        return list;
    }

    public final void moveToRecycleAsync(Context context, Integer source, List<FileItem> list, Function0<Unit> callback) {
        if (context != null && list != null) {
            // moveToRecycle runs on a background thread, and the continuation runs on the UI
            // thread when it finishes. A null context or list means nothing runs and the callback
            // is never called.
            Task.callInBackground(() -> moveToRecycle(context, source, list)).continueWith(t1 -> {
                if (callback == null) {
                    return null;
                }
                callback.invoke();
                return Unit.INSTANCE;
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void deleteAsync(Context context, List<FileItem> list, Function0<Unit> callback) {
        // The callback runs on the UI thread after the background task completes, including when
        // it failed, because continueWith does not inspect the task's result.
        Task.callInBackground(new RecycleItemsTask(list, context)).continueWith(t1 -> {
            if (callback != null) {
                callback.invoke();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Same flow as deleteAsync but with RecycleRestoreTask; unlike moveToRecycleAsync, context and
     * list are not checked for null before starting.
     */
    public final void restoreAsync(Context context, List<FileItem> list, Function0<Unit> callback) {
        Task.callInBackground(new RecycleRestoreTask(list, context)).continueWith(t1 -> {
            if (callback != null) {
                callback.invoke();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }
}
