/*
 * Ends a download's bookkeeping: both hooks drop the record from DownloadStore, and prepare also
 * broadcasts the file name and logs the time elapsed since the record's startTime.
 */
package app.update2;

import android.os.SystemClock;

import app.broadcast.MessageRelay;

// 状态回调类
public final class  DownloadCallback implements ReportHook {
    public final DownloadRecord record;

    public DownloadCallback(DownloadRecord record) {
        this.record = record;
    }

    @Override
    public final void prepare() {
        // 删除下载记录
        DownloadStore.INSTANCE.removeRecord(record);
        // 发送广播通知
        MessageRelay.INSTANCE.sendNameBroadcast(record.fileName);


        // Logged with 2, whereas the dispatcher's path for an already-present file logs 3 for the
        // same fields.
        StatsLogger.INSTANCE.logNamedDuration(record.fileName,
                record.expectedHash,
                (SystemClock.elapsedRealtime() - record.startTime), 2);
    }


    @Override
    public final void release() {
        // 从存储中移除下载记录
        DownloadStore.INSTANCE.removeRecord(record);
    }


}
