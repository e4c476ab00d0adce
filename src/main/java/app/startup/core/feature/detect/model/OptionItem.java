/*
 * One option row: a fixed label with a mutable int state. OptionAdapter reads the state as -1, 0
 * or 1 and changes it through setState. equals and hashCode both include state, so an item's hash
 * changes when its state does. An item stored in a hash-based collection must not change state
 * while it is there.
 */
package app.startup.core.feature.detect.model;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItem {
    public final String label;
    public int state;

    public OptionItem(String label, int state) {
        this.label = label;
        this.state = state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionItem)) {
            return false;
        }
        OptionItem optionItem = (OptionItem) obj;
        return Intrinsics.areEqual(this.label, optionItem.label) && this.state == optionItem.state;
    }

    @Override
    public int hashCode() {
        // For example, a label whose hash is 10 with state 1 gives 311. A null label throws here,
        // while equals accepts it.
        return (this.label.hashCode() * 31) + this.state;
    }

    @Override
    public String toString() {
        // Joins StringDecoder pieces with the label and state and ends with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.state + ")";
    }
}
