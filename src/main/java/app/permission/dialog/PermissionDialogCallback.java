/*
 * Receives the result of a permission prompt, with one method for each outcome, granted or denied.
 */
package app.permission.dialog;

public interface PermissionDialogCallback {
    /**
     * 权限被授予时回调
     */
    void onGranted();

    /**
     * 权限被拒绝时回调
     */
    void onDenied();
}
