/*
 * Receives the option the user picked in the selection dialog and copies its label and type into
 * the start or end state of PowerSavingTimeSettingActivity. It then shows that label on the
 * matching text view. The mode given at construction decides the side: 1 means start, and any
 * other value means end.
 */
package trade.battery.matrices.powersavingmode;

import app.powersaving.feature.ui.databinding.SchedulePickerBinding;
import app.powersaving.main.ui.options.OptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickerCallback extends Lambda implements Function1 {
    public final int mode;
    public final PowerSavingTimeSettingActivity activity;

    public PickerCallback(int mode, PowerSavingTimeSettingActivity activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final void onSelected(OptionItem opt) {
        // A null selection leaves every field and view unchanged.
        if (opt != null) {
            if (this.mode == 1) {
                PowerSavingTimeSettingActivity.setStartLabel(this.activity, opt.getLabel());
                PowerSavingTimeSettingActivity.setStartType(this.activity, opt.getType());
                ((SchedulePickerBinding) PowerSavingTimeSettingActivity.getBinding(this.activity)).startTypeText
                        .setText(PowerSavingTimeSettingActivity.getStartLabel(this.activity));
                return;
            }
            // onEndTypeClick reaches this branch with mode 2, but any mode other than 1 also ends
            // up here.
            PowerSavingTimeSettingActivity.setEndLabel(this.activity, opt.getLabel());
            PowerSavingTimeSettingActivity.setEndType(this.activity, opt.getType());
            ((SchedulePickerBinding) PowerSavingTimeSettingActivity.getBinding(this.activity)).endTypeText
                    .setText(PowerSavingTimeSettingActivity.getEndLabel(this.activity));
        }
    }

    @Override
    public Object invoke(Object item) {
        onSelected((OptionItem) item);
        return Unit.INSTANCE;
    }
}
