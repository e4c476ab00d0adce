package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.whitelistProvider: the do-nothing scan handler.
 */
public final class WhitelistProvider extends Lambda implements Function0 {
    public static final WhitelistProvider INSTANCE = new WhitelistProvider();

    public WhitelistProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
