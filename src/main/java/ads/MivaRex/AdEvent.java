package ads.MivaRex;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Ad error event with an optional key/value detail.
 */
public final class AdEvent {
    public final KeyValuePair extra;
    public final AdErrorType source;

    public AdEvent(AdErrorType source, KeyValuePair extra) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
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
        return Intrinsics.areEqual(this.extra, ((AdEvent) obj).extra);
    }

    @Override
    public int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        KeyValuePair keyValuePair = this.extra;
        return hashCode + (keyValuePair == null ? 0 : keyValuePair.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extra + ")";
    }
}
