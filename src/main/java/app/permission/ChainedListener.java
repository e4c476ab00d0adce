package app.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Result callback of a permission request. Each callback is passed on to the listener it wraps,
 * so listeners can be chained around the caller's one.
 */
public class ChainedListener {
    @Nullable
    public final ChainedListener next;

    public ChainedListener() {
        this(null);
    }

    public ChainedListener(@Nullable ChainedListener next) {
        this.next = next;
    }

    /**
     * The request has ended.
     *
     * @param allowed              true when every permission asked for is granted
     * @param forbiddenPermissions the permissions still not granted
     */
    public void onResult(boolean allowed, @Nullable String... forbiddenPermissions) {
        if (next != null) {
            next.onResult(allowed, forbiddenPermissions);
        }
    }

    /**
     * A permission was refused for good ("don't ask again", or a special permission whose settings
     * page could not be opened): only the system settings can grant it now.
     */
    public void onDenied(@NonNull Activity activity, @NonNull String permission) {
        if (next != null) {
            next.onDenied(activity, permission);
        }
    }
}
