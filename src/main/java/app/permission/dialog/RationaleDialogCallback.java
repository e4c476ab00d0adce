/*
 * Ties a RationaleDialog to a permission result. Each outcome dismisses the dialog first and then
 * calls notifyGranted or notifyDenied, which reach the dialog's callback if one is set.
 */
package app.permission.dialog;

public final class RationaleDialogCallback implements PermissionDialogCallback {
    public final RationaleDialog dialog;

    public RationaleDialogCallback(RationaleDialog dialog) {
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
