package app.util3;

import android.os.Build;

public class DefaultMarker {
    /**
     * 是否是5.x
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
