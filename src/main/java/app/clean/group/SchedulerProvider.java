/*
 * Zero-argument supplier that builds an EmptyFileItemFactory; ServiceLocator.schedulerProvider
 * wraps INSTANCE, so that holder creates only one factory, on its first read.
 */
package app.clean.group;

import app.media.EmptyFileItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SchedulerProvider extends Lambda implements Function0 {
    public static final SchedulerProvider INSTANCE;

    public SchedulerProvider() {
        super(0);
    }

    static {
        SchedulerProvider provider;
        provider = new SchedulerProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return new EmptyFileItemFactory();
    }
}
