package app.config3;

import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * The broadcasts the analytics listens to: the screen going on (uploads are retried), off, and a
 * change of the network connection (uploads are retried when a network is there).
 */
public final class AppKeys {
    public static final String firstKey = Intent.ACTION_SCREEN_ON;
    public static final String secondKey = Intent.ACTION_SCREEN_OFF;
    @SuppressWarnings("deprecation")
    public static final String thirdKey = ConnectivityManager.CONNECTIVITY_ACTION;

    private AppKeys() {
    }
}
