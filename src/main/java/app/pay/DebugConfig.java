/*
 * Holds a static debug flag, false until assigned, which payment code reads through isDebug to
 * decide whether to log.
 */
package app.pay;

import ad.loader.impl.StringDecoder;

public final class DebugConfig {

    public static boolean debug;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final boolean isDebug() {
        return debug;
    }

}
