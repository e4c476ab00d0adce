/*
 * Treats a context as alive only if it is an Activity that is not finishing; any other context
 * gives false.
 */
package cleaner.app.core.ui.permission;

import android.app.Activity;
import android.content.Context;

public class ActivityUtils {
    public static boolean isActivityAlive(Context ctx) {
        if (!(ctx instanceof Activity)) return false;
        Activity act = (Activity) ctx;
        return !act.isFinishing();
    }
}
