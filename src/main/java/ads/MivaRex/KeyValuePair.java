package ads.MivaRex;

import util.strings.codec.impl.DECODER;

import Log2.CacheEntryLog.internal.Checks;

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

        if (!Checks.equal(key, that.key)) return false;
        if (!Checks.equal(value, that.value)) return false;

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
        return DECODER.decode(new byte[]{}, new byte[]{}) +
                key + DECODER.decode(new byte[]{}, new byte[]{}) +
                value + ")";
    }

}
