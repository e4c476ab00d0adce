/*
 * Holds one labelled entry with a type, a level and a selection flag. Label, type and level are
 * fixed once built, but selected can change through setSelected, and all four fields take part in
 * equals and hashCode.
 */
package app.battery.model;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sample {
    public boolean selected;
    public final int type;
    public final int level;
    public final String label;

    public Sample(String label, int type, int level, boolean selected) {
        this.label = label;
        this.type = type;
        this.level = level;
        this.selected = selected;
    }

    public Sample(String label, int type, int level) {
        // Leaves selected false when the caller does not give it.
        this(label, type, level, false);
    }

    /**
     * Bit 8 of the mask marks the fourth argument as omitted. With mask 8 selected is false
     * whatever z holds, and with mask 0 z is used.
     */
    public /* synthetic */ Sample(String str, int i, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2, (i3 & 8) != 0 ? false : z);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getType() {
        return this.type;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) other;
        return Intrinsics.areEqual(this.label, sample.label) && this.type == sample.type && this.level == sample.level && this.selected == sample.selected;
    }

    @Override
    public int hashCode() {
        // Folds label, type and level with the factor 31; label must be non-null.
        int result = ((((this.label.hashCode() * 31) + this.type) * 31) + this.level) * 31;
        int selectedValue = this.selected ? 1 : 0;
        // Adds 1 when selected and 0 otherwise, so toggling the flag changes the hash by one.
        return result + (selectedValue != 0 ? 1 : selectedValue);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.selected + ')';
    }

    public final void setSelected(boolean z) {
        // Because selected is part of equals and hashCode, an instance changed here no longer
        // matches its old place in a hash set or map key.
        this.selected = z;
    }
}
