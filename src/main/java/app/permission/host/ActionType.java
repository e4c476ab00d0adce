package app.permission.host;

import android.content.Context;

/**
 * The action of a guide page's button (PermissionCallback.getCallback): run when the user taps it.
 */
public interface ActionType {
    void onAction(Context context, String permission);
}
