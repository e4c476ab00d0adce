/*
 * Supplies the shared TaskQueue from AppServices.taskQueueLazy; DownloadController hands the
 * INSTANCE singleton to a Kotlin lazy, so the queue is looked up on first use.
 */
package app.cleaner;

import app.core.AppServices;
import app.queue.TaskQueue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskQueueProvider extends Lambda implements Function0 {

    public static final TaskQueueProvider INSTANCE = new TaskQueueProvider();

    @Override
    public Object invoke() {
        return (TaskQueue) AppServices.taskQueueLazy.getValue();
    }

    public TaskQueueProvider() {
        super(0);
    }
}
