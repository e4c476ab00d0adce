package sdk.download.core;

import android.content.Context;

public class TaskFactory {

    public static DownloadWorker createTask(Context context, DownloadRequest request,
                                         DownloadInfo info, PermissionChecker listener,
                                         RecordJson.Record record) {
        return new DownloadWorker(context, request, info, listener, record);
    }
}
