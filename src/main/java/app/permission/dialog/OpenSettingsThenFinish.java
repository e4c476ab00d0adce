/*
 * Opens settings for the Activity it is invoked with, then finishes the Activity stored at
 * construction; the two may be different objects. RationaleAction builds it with the Activity that
 * RationaleAction was itself invoked with.
 */
package app.permission.dialog;

import android.app.Activity;

import app.common.core.base.permission.PermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsThenFinish
    extends Lambda
            implements Function1 {
    
    public final Activity hostActivity;
    
    public OpenSettingsThenFinish(Activity hostActivity) {
        super(1);
        this.hostActivity = hostActivity;
    }
    
    public final void openSettings(Activity activity) {
        PermissionChecker.INSTANCE.openSettings(activity);
        // finish runs as soon as openSettings returns, without waiting for any result from
        // settings.
        hostActivity.finish();
    }
    
    @Override
    public Object invoke(Object ctx) {
        openSettings((Activity) ctx);
        return Unit.INSTANCE;
    }
}
