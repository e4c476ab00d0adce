package app.clean.group;

import app.media.TempItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.queueProvider: the temp-file media scanner.
 */
public final class QueueProvider extends Lambda implements Function0 {
    public static final QueueProvider INSTANCE = new QueueProvider();

    public QueueProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TempItemFactory();
    }
}
