/*
 * Immutable holder of an int setting value, with equality based on the value.
 */
package app.core.base.settings.pref;

import ad.loader.impl.StringDecoder;

public final class IntValue implements ValueHolder<Integer> {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        // Only the int is compared, so two separate holders of 5 are equal.
        return this.value == ((IntValue) obj).value;
    }

    public Integer getValue() {
        return Integer.valueOf(this.value);
    }

    public int hashCode() {
        // The int itself is the hash, which agrees with equals.
        return this.value;
    }

    public String toString() {
        // The text is a decoded prefix, then the number, then a closing parenthesis.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + ")";
    }
}
