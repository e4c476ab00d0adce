// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: Utils; nyowoou() = getSDKInt.
package melmeBex.uo.miDnEuD.oioymmD.oia;

import android.os.Build;

public final class mnyznod_2 {
    private mnyznod_2() {
    }

    public static int nyowoou() {
        return Build.VERSION.SDK_INT;
    }
}
