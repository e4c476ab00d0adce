package app.pay;

import app.loader.core.impl.Codec;

public final class DebugConfig {

    public static boolean debug;

    static {
        Codec.decode(new byte[]{}, new byte[]{});
    }

    public static final boolean isDebug() {
        return debug;
    }

}
