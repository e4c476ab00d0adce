/*
 * Builds a new-task intent for a permission's settings page and starts it, using
 * PermissionItem.forPermission when no item is given.
 */
package app.sdk.permission.core.host;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.sdk.permission.core.PermissionItem;

/**
 * Opens the settings page of a permission (the guide after a refusal).
 */
public final class PermissionLauncher {
    public static Intent createIntent(PermissionItem item, Context context, String permission) {
        if (item == null) {
            item = PermissionItem.forPermission(permission);
        }
        Intent intent = item.createIntent(context);
        // NEW_TASK lets a non-activity context, such as the application context, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean launch(PermissionItem item, Context context, String permission) {
        try {
            context.startActivity(createIntent(item, context, permission));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
