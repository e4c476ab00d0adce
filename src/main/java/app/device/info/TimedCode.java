package app.device.info;

import ad.loader.impl.StringDecoder;

public final class TimedCode {
    public final int code;
    public final long timestamp;

    public TimedCode(int code, long timestamp) {
        this.code = code;
        this.timestamp = timestamp;
    }

    public final int getCode() {
        return this.code;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimedCode)) {
            return false;
        } else {
            TimedCode that = (TimedCode)other;
            if (this.code != that.code) {
                return false;
            } else {
                return this.timestamp == that.timestamp;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.code * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return prefix + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + ")";
    }
}
