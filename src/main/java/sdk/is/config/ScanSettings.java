package sdk.is.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import Strings2.main.core.analytics.stringresolver.PermissionPresenter;

/**
 * Home-screen shortcuts: set up once when the app is created ({@link #init}), then
 * {@link #configure} asks the launcher to pin a shortcut that opens the app.
 */
public final class ScanSettings {

    private static Context appContext;
    private static PermissionPresenter permissionPresenter;

    private ScanSettings() {
    }

    public static void init(Context context, PermissionPresenter presenter) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        permissionPresenter = presenter;
    }

    public static PermissionPresenter getPermissionPresenter() {
        return permissionPresenter;
    }

    /** Pins a shortcut with this id and label that opens the app; false if the launcher can't. */
    public static boolean configure(Context context, String id, String label) {
        Context target = context != null ? context : appContext;
        if (target == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        ShortcutManager manager = target.getSystemService(ShortcutManager.class);
        if (manager == null || !manager.isRequestPinShortcutSupported()) {
            return false;
        }
        Intent launch = target.getPackageManager().getLaunchIntentForPackage(target.getPackageName());
        if (launch == null) {
            return false;
        }
        launch.setAction(Intent.ACTION_MAIN);
        ShortcutInfo shortcut = new ShortcutInfo.Builder(target, id)
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(target, target.getApplicationInfo().icon))
                .setIntent(launch)
                .build();
        return manager.requestPinShortcut(shortcut, null);
    }
}
