/*
 * Zero-argument supplier returning the singleton handler imported from app.share; ServiceLocator's
 * static initializer wraps INSTANCE in a Lazy, so the lookup waits until that holder is first
 * read.
 */
package app.clean.group;

import app.share.MessengerShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessengerShareHandlerProvider extends Lambda implements Function0 {
    public static final MessengerShareHandlerProvider INSTANCE;

    public MessengerShareHandlerProvider() {
        super(0);
    }

    static {
        MessengerShareHandlerProvider provider;
        provider = new MessengerShareHandlerProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return MessengerShareHandler.INSTANCE;
    }
}
