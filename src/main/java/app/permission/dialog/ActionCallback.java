/*
 * Adapts two Kotlin no-argument functions into a PermissionDialogCallback: a grant runs the first
 * function and a denial runs the second. PermissionHelper.request builds one from its two action
 * arguments and stores it in its static callback field.
 */
package app.permission.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements PermissionDialogCallback {
    public final Function0<Unit> onGrantedAction;
    public final Function0<Unit> onDeniedAction;
    
    public ActionCallback(
        Function0<Unit> onGrantedAction,
        Function0<Unit> onDeniedAction
    ) {
        this.onGrantedAction = onGrantedAction;
        this.onDeniedAction = onDeniedAction;
    }
    
    @Override
    public void onGranted() {
        onGrantedAction.invoke();
    }
    
    @Override
    public void onDenied() {
        onDeniedAction.invoke();
    }
}
