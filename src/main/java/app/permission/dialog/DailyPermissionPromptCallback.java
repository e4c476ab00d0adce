/*
 * Adapts two Kotlin no-argument functions to PermissionDialogCallback. onGranted runs
 * onGrantedAction and onDenied runs onDeniedAction, and each call runs its action once, with no
 * state beyond the two functions.
 */
package app.permission.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DailyPermissionPromptCallback implements PermissionDialogCallback {
    public final Function0<Unit> onDeniedAction;
    public final Function0<Unit> onGrantedAction;

    public DailyPermissionPromptCallback(Function0<Unit> onGrantedAction, Function0<Unit> onDeniedAction) {
        this.onGrantedAction = onGrantedAction;
        this.onDeniedAction = onDeniedAction;
    }

    @Override
    public void onDenied() {
        this.onDeniedAction.invoke();
    }

    @Override
    public void onGranted() {
        this.onGrantedAction.invoke();
    }
}
