// Stand-in for the attribution SDK's install check (the SDK is not in the tree): it has no signal
// that the install is natural, so the app decides from its default attribution.
package ad.loader.core.event.gate.check;

import android.content.Context;

public final class ModuleInit {
    private ModuleInit() {
    }

    public static boolean isNatural(Context context) {
        return false;
    }

    /** The SDK's gate check before a user action: without the SDK nothing is gated. */
    public static boolean check(Context context) {
        return false;
    }
}
