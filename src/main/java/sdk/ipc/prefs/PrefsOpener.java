package sdk.ipc.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a preferences file of this process: RemotePrefs reads it when the bridge is not reachable.
 */
public final class PrefsOpener {
    public static SharedPreferences getPrefs(Context context, String spName) {
        return SharedPrefs.getPrefs(context, spName);
    }
}
