package app.util3;

import android.os.Build;
import android.view.WindowManager;

public class ToastWindowType {
    public static int getWindowType(boolean context) {
        int windowType;
        if (Build.VERSION.SDK_INT < 19) {
            windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; return windowType;
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; return windowType;
        }

        if (Build.VERSION.SDK_INT >= 25) {
            windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; return windowType;
        } else if (Build.VERSION.SDK_INT == 24 && RomUtils.getHasSecondProp()) {
            windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; return windowType;
        } else {
            if (context) {
                windowType = WindowManager.LayoutParams.TYPE_TOAST; return windowType;
            } else {
                if (!RomUtils.getHasFirstProp()
                        && !RomUtils.containsFlag()
                        && !RomUtils.getHasFirstProp()
                        && Build.VERSION.SDK_INT < 19) {
                    windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; return windowType;
                } else {
                    windowType = WindowManager.LayoutParams.TYPE_TOAST; return windowType;
                }
            }
        }
    }
}
