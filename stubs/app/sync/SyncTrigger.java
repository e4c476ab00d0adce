// Stand-in for the remote-config SDK's sync trigger (app.sync, not served here): the analytics
// asks it to sync the remote settings on screen-on and network changes; there is no settings
// server here, so nothing is fetched.
package app.sync;

import android.content.Context;

public final class SyncTrigger {
    private SyncTrigger() {
    }

    public static void trigger(Context context, Object appInfo, String reason) {
    }
}
