/*
 * Checked-change callback: on true, the fragment shows panel three for the holder, then the
 * controller's saving preset is applied to the display; false is ignored.
 */
package app.powersaving.ui;

import app.powersaving.profile.ui.PowerSavingSettings;
import app.powersaving.ui.panel.PanelViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleConfirmHandler extends Lambda implements Function1 {
    public final PowerSavingFragment2 fragment;
    public final PanelViewHolder holder;

    public final void onCheckedChanged(boolean enabled) {
        if (enabled) {
            // enabled is always true on this path, so the panel call only ever receives true.
            this.fragment.setPanelThreeVisible(enabled, this.holder);
            PowerSavingSettings.controller.getSavingPreset().applyToDisplay();
        }
    }

    @Override
    public Object invoke(Object p1) {
        onCheckedChanged(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public ToggleConfirmHandler(final PowerSavingFragment2 fragment, final PanelViewHolder holder) {
        super(1);
        this.fragment = fragment;
        this.holder = holder;
    }
}
