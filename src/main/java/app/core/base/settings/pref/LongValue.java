/*
 * Immutable holder of a long setting value, with equality based on the value.
 */
package app.core.base.settings.pref;

import ad.loader.impl.StringDecoder;

public final class LongValue implements ValueHolder<Long> {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        // Only the long is compared, so separate holders of the same number are equal.
        return this.value == ((LongValue) obj).value;
    }

    public Long getValue() {
        return Long.valueOf(this.value);
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which agrees with equals on the
        // full long.
        return Long.hashCode(this.value);
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + ")";
    }
}
