/*
 * Shared one-argument action that opens settings through PermissionChecker for the Activity it is
 * invoked with. PermissionResultHandler hands it over when launching the rationale dialog.
 */
package app.permission.dialog;

import android.app.Activity;

import app.common.core.base.permission.PermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction
    extends Lambda
            implements Function1 {
    public static final 
        OpenSettingsAction
            INSTANCE =
            new OpenSettingsAction();
    
    public OpenSettingsAction() {
        super(1);
    }
    
    public final void openSettings(Activity activity) {
        PermissionChecker.INSTANCE.openSettings(activity);
    }
    
    @Override
    public Object invoke(Object ctx) {
        // The argument must be an Activity; any other type fails the cast with ClassCastException,
        // while null passes through to openSettings.
        openSettings((Activity) ctx);
        return Unit.INSTANCE;
    }
}
