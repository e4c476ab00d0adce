package app.device.info;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class InfoEntry {

    public final String label;
    public final boolean visible;
    public final long timeMillis;
    public final String extra;

    public InfoEntry(String label, boolean visible, long timeMillis, String extra) {
        this.label = label;
        this.visible = visible;
        this.timeMillis = timeMillis;
        this.extra = extra;
    }

    public final boolean getVisible() {
        return visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoEntry)) {
            return false;
        } else {
            InfoEntry that = (InfoEntry) other;
            if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (this.visible != that.visible) {
                return false;
            } else if (this.timeMillis != that.timeMillis) {
                return false;
            } else {
                return Intrinsics.areEqual(this.extra, that.extra);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = label.hashCode();
        int flag = visible ? 1 : 0;
        hash = (hash * 31 + (flag != 0 ? 1 : flag)) * 31 + Long.hashCode(timeMillis);
        return hash * 31 + extra.hashCode();
    }

    @Override
    public String toString() {
        String prefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return prefix + label + StringDecoder.decode(new byte[]{},
                new byte[]{}) + visible
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + timeMillis
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + extra + ")";
    }
}
