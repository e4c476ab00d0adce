/*
 * Ties a RationaleDialogAlt to a permission result. Each outcome first dismisses the dialog and
 * then calls notifyGranted or notifyDenied, which reach the dialog's callback if one is set.
 */
package app.permission.dialog;

public final class RationaleDialogAltCallback implements PermissionDialogCallback {
    public final RationaleDialogAlt dialog;

    public RationaleDialogAltCallback(RationaleDialogAlt dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDenied() {
        this.dialog.dismiss();
        this.dialog.notifyDenied();
    }

    @Override
    public void onGranted() {
        this.dialog.dismiss();
        this.dialog.notifyGranted();
    }
}
