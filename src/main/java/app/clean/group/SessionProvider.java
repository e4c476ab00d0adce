package app.clean.group;

import app.media.ImageItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.sessionProvider: the image media scanner.
 */
public final class SessionProvider extends Lambda implements Function0 {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ImageItemFactory();
    }
}
