/*
 * Shows or dismisses a PopupWindow only when its showing state calls for it, ignoring null windows
 * and swallowing any exception from the call; a static entry resets gravity to 0 when a mask bit
 * is set.
 */
package Strings2.app.core.common.util;

import android.view.View;
import android.widget.PopupWindow;

public final class SafePopup {

    public static final SafePopup INSTANCE = new SafePopup();

    public final void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
        // A window that is already showing is left as it is.
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(view, xOffset, yOffset, gravity);
            } catch (Exception exception) {
            }
        }
    }

    public final void dismissSafely(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception exception) {
            }
        }
    }

    public static void showAsDropDownDefault(SafePopup safePopup, PopupWindow popupWindow, View view,
            int xOffset, int yOffset, int gravity, int defaultMask, Object unused) {
        // Only bit 16 is checked: mask 16 with gravity 5 shows at gravity 0, while offsets always
        // pass through unchanged.
        if ((defaultMask & 16) != 0) {
            gravity = 0;
        }
        safePopup.showAsDropDown(popupWindow, view, xOffset, yOffset, gravity);
    }
}
