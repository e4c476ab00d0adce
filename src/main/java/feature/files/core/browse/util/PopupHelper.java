package feature.files.core.browse.util;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows and dismisses a PopupWindow, ignoring any exception thrown while doing so.
 */
public final class PopupHelper {
    public static final PopupHelper instance = new PopupHelper();

    // Default-argument form of show: when bit 0x10 of mask is set, gravity falls back to 0.
    public static void showWithDefaults(PopupHelper helper, PopupWindow popupWindow, View anchor, int xOff, int yOff, int gravity, int mask, Object marker) {
        helper.show(popupWindow, anchor, xOff, yOff, (mask & 0x10) != 0 ? 0 : gravity);
    }

    public final void show(PopupWindow popupWindow, View anchor, int xOff, int yOff, int gravity) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
            } catch (Exception ignored) {
            }
        }
    }

    public final void dismiss(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
