/*
 * Reads and writes the values UpdateChecker records after a check: an expiry timestamp, an enabled
 * flag, last-check and last-shown times, and a status code. Each is stored in PreferenceStore
 * under a key that StringDecoder.decode builds on every call rather than caching. Absent keys read
 * as 0 or false.
 */
package app.pay;

import ad.loader.impl.StringDecoder;
import lib.prefs.core.store.PreferenceStore;

public final class VipPrefs {
    public static final VipPrefs INSTANCE = new VipPrefs();

    /**
     * Returns 0 until setExpiryTime has stored a value. UpdateChecker also writes 0 here when
     * access is revoked.
     */
    public final long getExpiryTime() {
        return PreferenceStore.getInstance().getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
    }

    public final void setExpiryTime(long time) {
        PreferenceStore.getInstance().putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), time);
    }

    public final boolean isEnabled() {
        return PreferenceStore.getInstance().getBoolean(
                StringDecoder.decode(new byte[] {},
                        new byte[] {}), false);
    }

    /**
     * Takes no argument and can only store true. No method in this class sets the flag back to
     * false.
     */
    public final void setEnabled() {
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[] {},
                new byte[] {}), true);
    }

    public final void setLastCheckTime(long time) {
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[] {},
                new byte[] {}), time);
    }

    /**
     * 0 when never written, so before the first check the eight-hour throttle in UpdateChecker
     * always passes.
     */
    public final long getLastCheckTime() {
        return PreferenceStore.getInstance().getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
    }

    /**
     * Write-only in this class: there is no matching getter for this key.
     */
    public final void setLastShownTime(long time) {
        PreferenceStore.getInstance().putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), time);
    }

    /**
     * UpdateChecker stores the fetched code here only when that code is 2.
     */
    public final void setStatus(int code) {
        PreferenceStore.getInstance().putInt(
                StringDecoder.decode(new byte[] {}, new byte[] {}), code);
    }

    public final int getStatus() {
        return PreferenceStore.getInstance().getInt(
                StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
    }
}
