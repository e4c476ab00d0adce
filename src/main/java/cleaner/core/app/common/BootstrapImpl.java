package cleaner.core.app.common;

import android.content.Context;

import app.feature.api.SdkInitializer;

/**
 * The main module's {@link SdkInitializer}, registered by {@link ServiceRegistrant}. The power-saving
 * mode ({@code PowerSavingSettings}) and the battery page ({@code BatteryFragment}) call it after a
 * change of mode or of the stored status text, for the battery-status notification that shows both;
 * that notification ({@code app.main.common.notification.NotificationHelper}, another version's) is
 * not in this version, so there is nothing to refresh.
 */
public final class BootstrapImpl implements SdkInitializer {
    public static final BootstrapImpl INSTANCE = new BootstrapImpl();

    @Override
    public void bootstrap(Context context) {
    }
}
