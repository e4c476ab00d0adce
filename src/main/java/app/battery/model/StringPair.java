/*
 * Holds two strings as one value, compared and hashed by both fields in order, so ("a","b") and
 * ("b","a") are different pairs.
 */
package app.battery.model;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) other;
        // Intrinsics.areEqual lets either field be null when comparing.
        return Intrinsics.areEqual(this.first, stringPair.first) && Intrinsics.areEqual(this.second, stringPair.second);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here. The first field is weighted by 31, which keeps
        // swapped pairs from hashing alike.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.second + ')';
    }
}
