/*
 * Zero-argument supplier returning the shared LogScanner.INSTANCE; ServiceLocator.settingsProvider
 * wraps INSTANCE in a field initializer, so the lookup is deferred until first use.
 */
package app.clean.group;

import cleaner.scan.LogScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsProvider extends Lambda implements Function0 {
    public static final SettingsProvider INSTANCE;

    public SettingsProvider() {
        super(0);
    }

    static {
        SettingsProvider provider;
        provider = new SettingsProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return LogScanner.INSTANCE;
    }
}
