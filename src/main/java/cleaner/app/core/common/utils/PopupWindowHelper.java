/*
 * Wraps showing a PopupWindow as a drop-down under an anchor, and dismissing it. Each call accepts
 * a null window, acts only when the showing state allows it, and swallows any exception from the
 * framework call.
 */
package cleaner.app.core.common.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowHelper {

    public static void showDropDownWithGravity(PopupWindow popupWindow, View anchor, int x, int y, int gravity) {
        // Skipping a window that is already showing means a repeated call does nothing instead of
        // showing it again.
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(anchor, x, y, gravity);
            } catch (Exception ignored) {
            }
        }
    }

    public static void showDropDown(PopupWindow popupWindow, View anchor, int x, int y) {
        // Passes Gravity.NO_GRAVITY as the alignment to the gravity-taking overload.
        showDropDownWithGravity(popupWindow, anchor, x, y, Gravity.NO_GRAVITY);
    }

    public static void dismissPopup(PopupWindow popupWindow) {
        // Only a window that is showing is dismissed, so calling this twice is harmless.
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
