/*
 * Supplies the shared ShortcutManager implementation; creating a shortcut only passes the given
 * context and two decoded strings to ScanSettings.configure, and nothing is returned or stored.
 */
package Strings2.main.core.analytics;

import android.content.Context;

import app.feature.api.ShortcutManager;
import ad.loader.impl.StringDecoder;
import sdk.is.config.ScanSettings;

public final class AnalyticsInitializer implements ShortcutManager {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    @Override
    public void createShortcut(Context context) {
        ScanSettings.configure(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
