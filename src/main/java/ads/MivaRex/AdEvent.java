package ads.MivaRex;

import util.strings.codec.impl.DECODER;

import Log2.CacheEntryLog.internal.Checks;
import Log2.CacheEntryLog.internal.DefaultConstructorMarker;

/**
 * Ad error event with an optional key/value detail.
 */
public final class AdEvent {
    public final KeyValuePair extra;
    public final AdErrorType source;

    public AdEvent(AdErrorType source, KeyValuePair extra) {
        DECODER.decode(new byte[]{}, new byte[]{});
        this.source = source;
        this.extra = extra;
    }

    public AdEvent(AdErrorType adErrorType, KeyValuePair keyValuePair, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(adErrorType, (i & 2) != 0 ? null : keyValuePair);
    }

    public final AdErrorType getSource() {
        return this.source;
    }

    public final KeyValuePair getExtra() {
        return this.extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdEvent) || this.source != ((AdEvent) obj).source) {
            return false;
        }
        return Checks.equal(this.extra, ((AdEvent) obj).extra);
    }

    @Override
    public int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        KeyValuePair keyValuePair = this.extra;
        return hashCode + (keyValuePair == null ? 0 : keyValuePair.hashCode());
    }

    @Override
    public String toString() {
        return DECODER.decode(new byte[]{}, new byte[]{}) + this.source + DECODER.decode(new byte[]{}, new byte[]{}) + this.extra + ")";
    }
}
