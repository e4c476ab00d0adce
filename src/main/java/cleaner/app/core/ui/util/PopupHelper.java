/*
 * Shows and dismisses popup windows without letting failures reach the caller. Each call is
 * skipped when the window is null or already in the target state, and any exception from the
 * window is caught and dropped.
 */
package cleaner.app.core.ui.util;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {
    public static void showDropDown(PopupWindow popupWindow, View view, int x, int y) {
        // x and y are offsets from the anchor view, and gravity 0 is passed through to
        // showAsDropDown.
        showDropDownAt(popupWindow, view, x, y, 0);
    }

    public static void showDropDownAt(PopupWindow popupWindow, View view, int x, int y, int gravity) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                // If this throws, the popup stays hidden and the caller gets no signal.
                popupWindow.showAsDropDown(view, x, y, gravity);
            } catch (Exception e) {
            }
        }
    }

    public static void dismissSafely(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
