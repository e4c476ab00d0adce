/*
 * Entry point and shared state for the permission flow. request stores the three dialog classes,
 * plus a callback built from the two actions, in static fields. It then either reports a grant at
 * once or starts the request through PermissionChecker. The handler, action and callback classes
 * in this package read those fields back through the static getters when a result comes in. Each
 * request therefore overwrites the dialogs and callback of the previous one, and only the latest
 * request gets results.
 */
package app.permission.dialog;

import android.app.Activity;

import app.common.core.base.permission.PermissionChecker;
import app.common.core.base.permission.PermissionDialogActivity;
import app.core.base.feature.permission.PermissionTipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionHelper {
    
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    
    /**
     * Kept static so the action classes can reach them through the getters without a reference.
     * Any of them may be null, and the handler that needs a missing class then launches nothing.
     */
    public static Class<? extends PermissionDialogActivity<?>> rationaleDialog;
    public static Class<? extends PermissionTipActivity<?>> dialog;
    public static Class<? extends PermissionDialogActivity<?>> deniedDialog;
    public static PermissionCallback callback;
                                                        
    public final void request(
        Activity hostActivity,
        Class<? extends PermissionTipActivity<?>> dialog,
        Class<? extends PermissionDialogActivity<?>> rationaleDialog,
        Class<? extends PermissionDialogActivity<?>> deniedDialog,
        Function0<Unit> onGrantedAction,
        Function0<Unit> onDeniedAction
    ) {
        PermissionHelper.dialog = dialog;
        PermissionHelper.rationaleDialog = rationaleDialog;
        PermissionHelper.deniedDialog = deniedDialog;
        // The callback is stored before the permission check, so the immediate branch and every
        // later handler reach the same object.
        PermissionHelper.callback = new ActionCallback(onGrantedAction, onDeniedAction);
        
        // When hasPermission is true, no dialog is shown and onGranted runs synchronously inside
        // request.
        if (PermissionChecker.INSTANCE.hasPermission(hostActivity)) {
            PermissionCallback cb = callback;
            if (cb != null) {
                cb.onGranted();
            }
        } else {
            showRationale(hostActivity);
        }
    }
    
    public final void showRationale(Activity hostActivity) {
        // GrantedAction serves as the grant action, and PermissionResultHandler keeps the host
        // Activity so it can launch follow-up dialogs from it.
        PermissionChecker.INSTANCE.requestPermission(
            hostActivity,
            GrantedAction.INSTANCE,
            new PermissionResultHandler(hostActivity)
        );
    }
    
    // static 访问器
    public static final Class getRationaleDialog() {
        return rationaleDialog;
    }
    
    public static final Class getDialog() {
        return dialog;
    }
    
    public static final Class getDeniedDialog() {
        return deniedDialog;
    }
    
    public static final PermissionCallback getCallback() {
        return callback;
    }
}
