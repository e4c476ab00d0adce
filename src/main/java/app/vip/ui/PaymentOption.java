/*
 * Holds a payment label and a mutable selected flag, with equals and hashCode both built from the
 * two fields. The four-argument constructor is a Kotlin default-argument bridge: mask bit 0
 * replaces the label with "", and bit 1 replaces selected with false. The no-argument constructor
 * uses mask 3 to apply both defaults.
 */
package app.vip.ui;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOption {
    public final String label;
    public boolean selected;

    public PaymentOption(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    /**
     * Since selected feeds equals and hashCode, changing it on an instance held in a hash set or
     * used as a map key changes its hash.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public PaymentOption(String label, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Mask 2 with ("card", true) keeps "card" but gives selected false.
        this((mask & 1) != 0 ? "" : label, (mask & 2) != 0 ? false : selected);
    }

    public PaymentOption() {
        this((String) null, false, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentOption)) {
            return false;
        } else {
            PaymentOption option = (PaymentOption) other;
            // Intrinsics.areEqual tolerates null, so two null labels count as equal.
            if (!Intrinsics.areEqual(this.label, option.label)) {
                return false;
            } else {
                return this.selected == option.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null label. For a label hash h and selected true, the result is h*31+1.
        int n = this.label.hashCode();
        int selectedBit = this.selected ? 1 : 0;
        n = n * 31 + selectedBit;
        return n;
    }

    @Override
    public String toString() {
        // Joins a decoded prefix, the label, a decoded separator, the flag and a closing
        // parenthesis.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.label)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.selected)
                .append(")");

        return builder.toString();
    }
}
