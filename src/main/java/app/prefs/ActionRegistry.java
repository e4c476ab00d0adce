package app.prefs;

import lib.prefs.core.store.PreferenceStore;
import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionRegistry {
    public static final RegistryEntry entry;

    static {
        // The decoded values are discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        entry = new RegistryEntry(null);
    }

    public static final class RegistryEntry {
        public RegistryEntry() {
        }

        public final void dispatch() {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
        }

        public RegistryEntry(DefaultConstructorMarker marker) {
            this();
        }
    }
}
