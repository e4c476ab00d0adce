package app.core.base.settings.pref;

import app.core.base.strings.Decoder;

import app.sync.StorageFacade;

public final class Flags {

    public static final String label;

    public static final Flags instance;

    static {
        Decoder.decode(new byte[]{}, new byte[]{});
        label = Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        instance = new Flags();
    }

    // Enabled unless the stored value differs from 1 (defaults to 1).
    public final boolean isEnabled() {
        return StorageFacade.impl.readIntValue(label, 1) == 1;
    }
}
