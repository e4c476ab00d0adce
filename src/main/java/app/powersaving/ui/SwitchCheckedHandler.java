/*
 * Checked-change callback: when the value is true, the fragment shows panel two for the holder and
 * the controller's night settings are applied to the display; a false value does nothing here.
 */
package app.powersaving.ui;

import app.powersaving.profile.ui.PowerSavingSettings;
import app.powersaving.ui.panel.PanelViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchCheckedHandler extends Lambda implements Function1 {
    public final PowerSavingFragment2 fragment;
    public final PanelViewHolder holder;

    public final void onCheckedChanged(boolean enabled) {
        if (enabled) {
            this.fragment.setPanelTwoVisible(enabled, this.holder);
            PowerSavingSettings.controller.getNightSettings().applyToDisplay();
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The value is unboxed, so a null argument throws NullPointerException.
        onCheckedChanged(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public SwitchCheckedHandler(final PowerSavingFragment2 fragment, final PanelViewHolder holder) {
        super(1);
        this.fragment = fragment;
        this.holder = holder;
    }
}
