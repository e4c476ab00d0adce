// Stand-in for the Fornax SDK (not served by any registry reachable here): it is never ready and
// its init does nothing.
package org.corelab.fornax;

import android.app.Application;

public final class Fornax {
    public static final Fornax oioymmD = new Fornax();
    public static final Fornax INSTANCE = oioymmD;

    private Fornax() {
    }

    /** Whether the SDK is ready. */
    public boolean miDnEuD() {
        return false;
    }

    /** Initialises the SDK. */
    public void oioymmD(Application application) {
    }

    /** The SDK's device string: none without the engine. */
    public String d() {
        return "";
    }

    /** The SDK's version string: none without the engine. */
    public String v() {
        return "";
    }
}
