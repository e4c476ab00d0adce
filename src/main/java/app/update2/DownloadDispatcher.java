/*
 * Decides for each DownloadRecord whether its file must be fetched, and if so submits one
 * DownloadTask per file name to the shared DownloadRegistry. A file is skipped when it exists and
 * its hash equals expectedHash. Skipped records are broadcast and logged at once, then marked
 * downloaded together after the loop. Tasks are keyed by fileName, so a record whose name already
 * has a task is not resubmitted unless cancelExisting first tears the old task down.
 */
package app.update2;

import android.os.SystemClock;

import dradaRo.cysaTro.oioymmD.carrier.HashUtils;
import app.broadcast.MessageRelay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadDispatcher {

    public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    /**
     * Null or empty input returns before the registry or store is touched. A name that getFile
     * rejects throws IllegalArgumentException, which ends the loop, so markDownloaded is not
     * reached for that call.
     */
    public static void scheduleDownloads(List<DownloadRecord> records, boolean cancelExisting) {
        if (records == null || records.isEmpty()) {
            return;
        }

        List<DownloadRecord> alreadyExisting = new ArrayList<>();

        for (int i = 0, size = records.size(); i < size; i++) {
            DownloadRecord record = records.get(i);
            boolean needsDownload;

            // 判断文件是否需要下载
            File targetFile = record.getFile();
            if (!targetFile.exists()) {
                needsDownload = true;
            } else {
                String hash = HashUtils.hashFile(targetFile);
                // Exact, null-tolerant string equality; any difference means the file is fetched
                // again.
                needsDownload = !kotlin.jvm.internal.Intrinsics.areEqual(record.expectedHash, hash);
            }

            if (!needsDownload) {
                alreadyExisting.add(record);
                MessageRelay.INSTANCE.sendNameBroadcast(record.fileName);
                long elapsed = SystemClock.elapsedRealtime() - record.startTime;
                // The last argument 3 tags this skip path; DownloadCallback.prepare logs 2
                // instead.
                StatsLogger.INSTANCE.logNamedDuration(
                        record.fileName,
                        record.expectedHash,
                        elapsed,
                        3
                );
                continue;
            }

            // 需要重新下载：封装请求对象
            DownloadRequest request = new DownloadRequest(record);

            // 如果需要取消已有下载
            if (cancelExisting) {
                DownloadRegistry registry = DownloadRegistry.PROVIDER.get();
                // All of this happens under LOCK. The old task gets state 16 once, its target and
                // temp files are deleted, and its map entry is cleared so that the check below
                // submits a fresh task.
                synchronized (DownloadRegistry.LOCK) {
                    String key = request.record.fileName;
                    DownloadTask task = registry.tasks.get(key);
                    if (task != null) {
                        if (task.state.get() != 16) {
                            task.setState(16);
                        }
                        // 删除已有任务的目标文件和临时文件
                        DownloadRequest existing = task.request;
                        File existingFile = existing.record.getFile();
                        if (existingFile.exists()) {
                            existingFile.delete();
                        }
                        if (existing.tempFile.exists()) {
                            existing.tempFile.delete();
                        }
                        registry.tasks.remove(key);
                    }
                }
            }

            // 获取下载、状态回调
            DownloadRegistry registry = DownloadRegistry.PROVIDER.get();
            ReportHook reportCallback = new DownloadCallback(record);

            // 不存在同名任务时创建任务并提交执行
            String key = request.record.fileName;
            if (registry.tasks.get(key) == null) {
                DownloadTask task = new DownloadTask(request, reportCallback);
                registry.executor.execute(task);
                registry.tasks.put(key, task);
            }
        }

        // 所有已存在的文件一次性标记为“下载完成”
        DownloadStore.INSTANCE.markDownloaded(alreadyExisting);
    }
}
