/*
 * Applies a choice from the option picker to the owning activity. A non-null OptionItem's label
 * and type go into one of two field pairs, and the label is shown in the matching view. The type
 * given at construction picks the target: 1 updates displayName, valueType and valueView, and any
 * other value updates displayValue, secondType and footerView.
 */
package trade.battery.matrices.powersavingmode;

import app.powersaving.feature.ui.databinding.PowerSavingModeBinding;
import app.powersaving.main.ui.options.OptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PowerSavingLowPowerSettingActivity$OptionSelectedCallback extends Lambda implements Function1 {
    public final PowerSavingLowPowerSettingActivity activity;
    public final int type;

    public void onOptionPicked(OptionItem d) {
        // A null pick leaves both the fields and the views unchanged.
        if (d != null) {
            if (this.type == 1) {
                this.activity.displayName = d.getLabel();
                this.activity.valueType = d.getType();
                ((PowerSavingModeBinding) PowerSavingLowPowerSettingActivity.bindingOf(this.activity)).valueView.setText(this.activity.displayName);
                return;
            }
            this.activity.displayValue = d.getLabel();
            this.activity.secondType = d.getType();
            ((PowerSavingModeBinding) PowerSavingLowPowerSettingActivity.bindingOf(this.activity)).footerView.setText(this.activity.displayValue);
        }
    }

    public PowerSavingLowPowerSettingActivity$OptionSelectedCallback(int i, PowerSavingLowPowerSettingActivity activity) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Kotlin callers see a one-argument function that returns Unit, and the cast throws
        // ClassCastException for anything that is not an OptionItem.
        onOptionPicked((OptionItem) p1);
        return Unit.INSTANCE;
    }
}
