package app.powersaving.core.base.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A cell of a choice grid: its label (none for a blank cell) and whether it is marked. */
public final class ToggleItem {
    private final String label;
    private final boolean checked;

    public ToggleItem(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }

    /** The default-argument form: bit 1 of mask leaves the label out, bit 2 the mark. */
    public ToggleItem(String label, boolean checked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? false : checked);
    }

    public String getLabel() {
        return label;
    }

    public boolean getChecked() {
        return checked;
    }
}
