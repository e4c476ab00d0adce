/*
 * Denial action bound to an Activity: it reports onDenied to the callback stored in
 * PermissionHelper, if one exists, and then finishes that Activity. RationaleAction creates a new
 * one each time it launches the denied dialog, passing the Activity it was itself invoked with.
 */
package app.permission.dialog;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DenyThenFinish
    extends Lambda
            implements Function0 {
    
    public final Activity hostActivity;
    
    public DenyThenFinish(Activity hostActivity) {
        super(0);
        this.hostActivity = hostActivity;
    }
    
    public final void run() {
        PermissionDialogCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onDenied();
        hostActivity.finish();
    }
    
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
