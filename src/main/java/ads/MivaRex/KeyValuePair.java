package ads.MivaRex;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair
{
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyValuePair)) return false;

        KeyValuePair that = (KeyValuePair) o;

        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                key + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                value + ")";
    }

}
