package app.pay;

import ad.loader.impl.StringDecoder;

public final class VipPrefs {
    public static final VipPrefs INSTANCE = new VipPrefs();

    public final long getExpiryTime() {
        return KeyValueStore.instance.getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
    }

    public final void setExpiryTime(long time) {
        KeyValueStore.instance.putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), time);
    }

    public final boolean isEnabled() {
        return KeyValueStore.instance.getBoolean(
                StringDecoder.decode(new byte[] {},
                        new byte[] {}), false);
    }

    public final void setEnabled() {
        KeyValueStore.instance.putBoolean(StringDecoder.decode(new byte[] {},
                new byte[] {}), true);
    }

    public final void setLastCheckTime(long time) {
        KeyValueStore.instance.putLong(StringDecoder.decode(new byte[] {},
                new byte[] {}), time);
    }

    public final long getLastCheckTime() {
        return KeyValueStore.instance.getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
    }

    public final void setLastShownTime(long time) {
        KeyValueStore.instance.putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), time);
    }

    public final void setStatus(int code) {
        KeyValueStore.instance.putInt(
                StringDecoder.decode(new byte[] {}, new byte[] {}), code);
    }

    public final int getStatus() {
        return KeyValueStore.instance.getInt(
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
}
