/*
 * Value object pairing an integer type with a mutable enabled flag. Equality and hashing use both
 * fields, and the string form shows both.
 */
package app.core.base.settings.state;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntFlag {

    public final int value;

    /**
     * This field is mutable but takes part in equals and hashCode. Changing it while the object is
     * a key in a hash map or set leaves the entry unreachable.
     */
    public boolean enabled;

    public IntFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    /** A flag of the given type, not yet enabled. */
    public IntFlag(int value) {
        this(value, false);
    }

    public IntFlag(int value, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces enabled with false. The value is always taken as given.
        this(value, (mask & 2) != 0 ? false : enabled);
    }

    public final int getType() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntFlag)) {
            return false;
        }
        IntFlag intFlag = (IntFlag) obj;
        return this.value == intFlag.value && this.enabled == intFlag.enabled;
    }

    public int hashCode() {
        // The hash is value times 31, plus 1 when enabled. For example, type 4 gives 124 when
        // disabled and 125 when enabled.
        int result = this.value * 31;
        boolean flag = this.enabled;
        int enabledBit = flag ? 1 : 0;
        if (flag) {
            enabledBit = 1;
        }
        return result + enabledBit;
    }

    public String toString() {
        // The text is decoded separators around the value and the enabled flag, ending with a
        // closing parenthesis.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.enabled + ")";
    }
}
