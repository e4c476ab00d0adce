/*
 * ResultCallback that forwards both outcomes to whichever callback PermissionHelper holds when
 * called, doing nothing if none; it is used for the tip dialog launch.
 */
package app.permission.dialog;

import app.common.core.base.permission.ResultCallback;

public final class TipCallback implements ResultCallback {
    
    @Override
    public void onGranted() {
        PermissionDialogCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onGranted();
    }
    
    @Override
    public void onDenied() {
        PermissionDialogCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onDenied();
    }
}
