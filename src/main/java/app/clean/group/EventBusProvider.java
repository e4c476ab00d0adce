/*
 * Zero-argument supplier whose invoke returns the singleton imported from app.share;
 * ServiceLocator wraps INSTANCE in eventBusProvider.
 */
package app.clean.group;

import app.share.SkypeShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventBusProvider extends Lambda implements Function0 {
    public static final EventBusProvider INSTANCE;

    public EventBusProvider() {
        super(0);
    }

    static {
        EventBusProvider provider;
        provider = new EventBusProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        // Returns the same object on every call, so the lazy wrapper only defers the lookup.
        return SkypeShare.INSTANCE;
    }
}
