package app.sdk.permission.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import sdk.core.AppContextHolder;

/**
 * The system settings page where a permission is granted: the overlay page for the overlay
 * permission, the app's details page for the others.
 */
public final class PermissionItem {
    public final String permission;
    public final String action;

    public PermissionItem(String permission, String action) {
        this.permission = permission;
        this.action = action;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(action);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    /** Whether this phone has the settings page. */
    public boolean isAvailable() {
        Context context = AppContextHolder.getContext();
        return context != null && createIntent(context).resolveActivity(context.getPackageManager()) != null;
    }

    public static PermissionItem forPermission(String permission) {
        String action = android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return new PermissionItem(permission, action);
    }
}
