/*
 * Lazy initializer that fetches the task queue listener from ServiceLocator when invoked;
 * DownloadController uses its shared INSTANCE as its engine source.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskQueueProvider extends Lambda implements Function0 {

    public static final TaskQueueProvider INSTANCE = new TaskQueueProvider();

    @Override
    public Object invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.taskQueueLazy.getValue();
    }

    public TaskQueueProvider() {
        super(0);
    }
}
