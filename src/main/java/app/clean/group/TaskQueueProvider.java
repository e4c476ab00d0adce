/*
 * Zero-argument supplier that builds a LogItemFactory; ServiceLocator.taskQueueProvider wraps
 * INSTANCE, so the factory is created once, when that holder is first read.
 */
package app.clean.group;

import app.media.LogItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskQueueProvider extends Lambda implements Function0 {
    public static final TaskQueueProvider INSTANCE;

    public TaskQueueProvider() {
        super(0);
    }

    static {
        TaskQueueProvider provider;
        provider = new TaskQueueProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return new LogItemFactory();
    }
}
