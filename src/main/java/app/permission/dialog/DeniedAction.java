/*
 * Shared no-argument action passed as the last action when PermissionResultHandler launches the
 * rationale dialog. It reports onDenied to the callback stored in PermissionHelper, if any, and
 * then records status 1 with PermissionChecker.
 */
package app.permission.dialog;

import app.common.core.base.permission.PermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeniedAction
    extends Lambda
            implements Function0 {
    public static final 
        DeniedAction
            INSTANCE =
            new DeniedAction();
    
    public DeniedAction() {
        super(0);
    }
    
    public final void run() {
        PermissionDialogCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onDenied();
        // The status is recorded even when no callback is stored.
        PermissionChecker.INSTANCE.recordStatus(1);
    }
    
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
