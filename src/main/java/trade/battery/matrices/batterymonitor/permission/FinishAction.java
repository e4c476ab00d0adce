/*
 * Kotlin no-argument callback that closes PermissionThreeActivity with the result code from
 * AppConstants.getThirdCount(); PermissionThreeActivity hands it to the PermissionDialog it shows.
 */
package trade.battery.matrices.batterymonitor.permission;

import iwoE.oioymmD.oioymmD.miDnEuD.config.AppConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function0 {
    public final PermissionThreeActivity activity;

    public FinishAction(PermissionThreeActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void finishWithResult() {
        // The result is set before finish so the launching activity receives it.
        activity.setResult(AppConstants.getThirdCount());
        activity.finish();
    }

    @Override
    public Object invoke() {
        finishWithResult();
        return Unit.INSTANCE;
    }
}
