/*
 * One-argument handler for a Boolean permission result; it picks the next dialog from the classes
 * stored in PermissionHelper. True launches the rationale dialog with GrantedCallback,
 * OpenSettingsAction and DeniedAction. False launches the tip dialog with TipCallback and a
 * RationaleAction, which can go on to open the denied dialog. If the class for the chosen branch
 * is null, the flow ends without any callback.
 */
package app.permission.dialog;

import android.app.Activity;

import app.common.core.base.permission.PermissionDialogActivity;
import app.common.core.base.permission.PermissionBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler
    extends Lambda
            implements Function1 {
    
    public final Activity hostActivity;
    
    public PermissionResultHandler(Activity hostActivity) {
        super(1);
        this.hostActivity = hostActivity;
    }
    
    public final void handleResult(boolean allGranted) {
        if (allGranted) {
            Class cls = PermissionHelper.getRationaleDialog();
                
            if (cls == null) return;
            
            PermissionDialogActivity.launcher.start(
                hostActivity,
                cls,
                new GrantedCallback(),
                OpenSettingsAction.INSTANCE,
                DeniedAction.INSTANCE
            );
        } else {
            Class cls = PermissionHelper.getDialog();
            if (cls == null) return;
            
            PermissionBaseActivity.launcher.start(
                hostActivity,
                cls,
                new TipCallback(),
                
                new RationaleAction(hostActivity)
            );
        }
    }
    
    @Override
    public Object invoke(Object p) {
        // The argument must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and other types fail the cast.
        handleResult((Boolean) p);
        return Unit.INSTANCE;
    }
}
