/*
 * Carries the permission dialog's answer back to the activity that asked. Either outcome finishes
 * that activity first and then reports granted or denied through it.
 */
package defPackage;

import app.permission.dialog.PermissionDialogCallback;

public final class PermissionRequestCallback implements PermissionDialogCallback {
    public final PermissionRequestActivity activity;

    public PermissionRequestCallback(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        activity.finish();
        activity.notifyDenied();
    }

    @Override
    public void onGranted() {
        activity.finish();
        activity.notifyGranted();
    }
}
