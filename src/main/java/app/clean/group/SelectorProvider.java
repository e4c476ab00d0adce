package app.clean.group;

import app.media.UnknownItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.selectorProvider: the unknown-file media scanner.
 */
public final class SelectorProvider extends Lambda implements Function0 {
    public static final SelectorProvider DEFAULT = new SelectorProvider();

    public SelectorProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new UnknownItemFactory();
    }
}
