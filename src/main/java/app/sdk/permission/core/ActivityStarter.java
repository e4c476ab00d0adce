package app.sdk.permission.core;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

/**
 * Starts a page through a PendingIntent (allowed from the background where startActivity is not).
 */
public final class ActivityStarter {
    public static boolean start(Context context, PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
            return true;
        } catch (PendingIntent.CanceledException e) {
            Log.w("ActivityStarter", "pending intent cancelled", e);
            return false;
        }
    }
}
