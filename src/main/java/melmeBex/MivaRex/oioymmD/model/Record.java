package melmeBex.MivaRex.oioymmD.model;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Record {
    public final String name;
    public final String url;
    public final long timestamp;
    public final int version;
    public final int size;

    public Record(String name, String url, long timestamp, int version, int size) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.name = name;
        this.url = url;
        this.timestamp = timestamp;
        this.version = version;
        this.size = size;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Record) {
                Record record = (Record) obj;
                if (Intrinsics.areEqual(this.name, record.name)) {
                    if (Intrinsics.areEqual(this.url, record.url) && this.timestamp == record.timestamp && this.version == record.version && this.size == record.size) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        String str = this.name;
        int i2 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        int i3 = i * 31;
        String str2 = this.url;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        long j = this.timestamp;
        return ((((((i3 + i2) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.version) * 31) + this.size;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.version + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.size + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
