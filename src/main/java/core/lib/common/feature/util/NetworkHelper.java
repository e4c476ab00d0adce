package core.lib.common.feature.util;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.core.AppContextHolder;

/**
 * Whether the camera detection shows its start tip: the tip's check box "don't show again"
 * ({@link #neverShowAgain()}) turns it off for good. The flag is kept in preferences and read
 * again by {@link #refresh()}.
 */
public final class NetworkHelper {

    public static final NetworkHelper INSTANCE = new NetworkHelper();

    private static final String PREFS = "camera_detection";
    private static final String KEY_HIDE_TIP = "hide_start_tip";

    private static Boolean showTip;

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** True while the start tip is to be shown. */
    public static boolean isOnline() {
        if (showTip == null) {
            refresh();
        }
        return showTip;
    }

    public static void refresh() {
        showTip = !prefs().getBoolean(KEY_HIDE_TIP, false);
    }

    public void neverShowAgain() {
        prefs().edit().putBoolean(KEY_HIDE_TIP, true).apply();
        showTip = false;
    }
}
