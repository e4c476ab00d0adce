/*
 * One-argument action handed to the tip dialog launch. It opens the denied dialog stored in
 * PermissionHelper, using RationaleCallback, an action that opens settings and then finishes, and
 * an action that denies and then finishes.
 */
package app.permission.dialog;

import android.app.Activity;

import app.common.core.base.permission.PermissionDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RationaleAction
    extends Lambda
            implements Function1 {
    
    public final Activity hostActivity;
    
    public RationaleAction(Activity hostActivity) {
        super(1);
        this.hostActivity = hostActivity;
    }
    
    public final void showRationale(Activity activity) {
        Class cls = PermissionHelper.getDeniedDialog();
        // With no denied dialog class, nothing is launched and no callback fires.
        if (cls == null) return;
        // The dialog is started from the stored hostActivity, while both finishing actions close
        // the Activity passed to invoke.
        PermissionDialogActivity.launcher.start(
            hostActivity,
            cls,
            new RationaleCallback(),
            new OpenSettingsThenFinish(activity),
            new DenyThenFinish(activity)
        );
    }
    
    @Override
    public Object invoke(Object p) {
        showRationale((Activity) p);
        return Unit.INSTANCE;
    }
}
