package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Checks and asks for a permission that the runtime permission dialog does not handle (special
 * access granted on a settings page). Registered with PermissionRequester.registerHandler.
 */
public abstract class PermissionChecker {
    public abstract boolean isGranted(@NonNull Context context, @NonNull String permission);

    /**
     * Opens the settings page where the permission is granted.
     *
     * @return false when no page could be opened
     */
    public abstract boolean openSettings(@NonNull Activity activity);
}
