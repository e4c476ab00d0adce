/*
 * Immutable holder of a String setting value, with equality based on the text.
 */
package app.core.base.settings.pref;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueHolder<String> {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null on either side and otherwise compares with equals.
        return Intrinsics.areEqual(this.value, ((StringValue) obj).value);
    }

    public String getValue() {
        return this.value;
    }

    public int hashCode() {
        // Delegates to String.hashCode, so equal texts give equal hashes.
        return this.value.hashCode();
    }

    public String toString() {
        // The text is a decoded prefix, then the string, then a closing parenthesis.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + ")";
    }
}
