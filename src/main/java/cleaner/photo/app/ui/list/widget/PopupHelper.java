/*
 * Shows and dismisses PopupWindow instances through one shared instance, checking the showing
 * state first and swallowing any exception the window throws.
 */
package cleaner.photo.app.ui.list.widget;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupHelper {
    public static final PopupHelper INSTANCE = new PopupHelper();

    // Bit 0x10 of mask leaves gravity at its default of 0
    public static void showDropDownWithDefaults(PopupHelper helper, PopupWindow popup, View anchor, int xOff, int yOff,
            int gravity, int mask, Object unused) {
        helper.showDropDown(popup, anchor, xOff, yOff, (mask & 0x10) != 0 ? 0 : gravity);
    }

    public final void showDropDown(PopupWindow popup, View anchor, int xOff, int yOff, int gravity) {
        // Only a non-null popup that is not already showing is shown, so repeated calls are
        // ignored while it is open.
        if (popup != null && !popup.isShowing()) {
            try {
                popup.showAsDropDown(anchor, xOff, yOff, gravity);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Dismisses only a popup that is currently showing, and ignores any exception from dismiss.
     */
    public final void dismissSafely(PopupWindow popup) {
        if (popup != null && popup.isShowing()) {
            try {
                popup.dismiss();
            } catch (Exception ignore) {
            }
        }
    }
}
