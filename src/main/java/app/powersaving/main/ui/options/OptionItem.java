/*
 * Holds one choice: a display label, an integer type and a selected flag. Equality and hashing use
 * all three fields, while the dialog matches items by label alone when it looks up the preselected
 * entry.
 */
package app.powersaving.main.ui.options;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionItem {
    public final int type;
    public final String label;
    public boolean selected;

    public OptionItem(String label, int type, boolean selected) {
        this.label = label;
        this.type = type;
        this.selected = selected;
    }

    // Uses false for selected when bit 4 of mask is set.
    public OptionItem(String label, int type, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(label, type, (mask & 4) != 0 ? false : selected);
    }

    @Override
    public String toString() {
        // Builds a readable form by joining decoded text pieces with label, type and selected,
        // closing with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OptionItem)) {
            return false;
        }
        OptionItem other =  (OptionItem)object;
        // The label is compared null-tolerantly, then type, then the selected flag.
        if (!Intrinsics.areEqual(this.label, ((OptionItem) object).label)) {
            return false;
        }
        if(this.type != other.type){
            return false;
        }
        return this.selected == other.selected;

    }

    @Override
    public int hashCode() {
        // label.hashCode is called directly, so a null label throws here although equals accepts
        // it. Example: label "A" (hash 65), type 2 and selected true give (65*31+2)*31+1 = 62528.
        return (this.label.hashCode() * 31 + this.type) * 31 + (this.selected ? 1 : 0);
    }


    public final String getLabel() {
        return this.label;
    }

    public final int getType() {
        return this.type;
    }
}
