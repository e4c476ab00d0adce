/*
 * Exposes one on/off switch that reads an integer from shared storage. The storage key is fixed
 * once, when the class loads, and a single shared instance is created then.
 */
package app.core.base.settings.pref;

import ad.loader.impl.StringDecoder;

import app.sync.StorageFacade;

public final class Flags {

    public static final String label;

    public static final Flags instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only this decode result is kept, as the storage key. The results of the other decode
        // calls are discarded.
        label = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The instance is created last, after the key has been assigned.
        instance = new Flags();
    }

    // Enabled unless the stored value differs from 1 (defaults to 1).
    public final boolean isEnabled() {
        return StorageFacade.impl.readIntValue(label, 1) == 1;
    }
}
