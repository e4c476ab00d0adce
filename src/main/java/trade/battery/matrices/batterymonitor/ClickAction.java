/*
 * Adapts a Kotlin one-argument click callback to BatteryMonitorActivity.showDetails, ignoring
 * which view was clicked.
 */
package trade.battery.matrices.batterymonitor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickAction extends Lambda implements Function1 {
    public final BatteryMonitorActivity activity;

    public ClickAction(BatteryMonitorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View view) {
        BatteryMonitorActivity.showDetails(activity);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
