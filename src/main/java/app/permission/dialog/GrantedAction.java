/*
 * Shared no-argument action that forwards a grant to the callback currently stored in
 * PermissionHelper and does nothing if none is stored. PermissionHelper.showRationale passes it to
 * PermissionChecker.requestPermission.
 */
package app.permission.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrantedAction
    extends Lambda
            implements Function0 {
    public static final 
        GrantedAction
            INSTANCE =
            new GrantedAction();
    
    public GrantedAction() {
        super(0);
    }
    
    public final void run() {
        PermissionDialogCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onGranted();
    }
    
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
