/*
 * Creates one Handler bound to the main looper on first use; synchronization keeps concurrent
 * first calls from building two.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static Handler mainHandler;

    public synchronized static Handler getMainHandler() {
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
}
