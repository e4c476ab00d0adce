/*
 * Shows and dismisses a PopupWindow as a drop-down, ignoring any exception the window call throws.
 * showDropDownDefault is a default-argument entry point: bit 0x10 of the mask swaps in NO_GRAVITY
 * before it delegates to showDropDown.
 */
package cleaner.app.main.audio.util;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupHelper {
    public static final PopupHelper instance = new PopupHelper();

    /**
     * 默认参数入口：掩码 0x10 置位时 gravity 取默认值
     */
    public static void showDropDownDefault(PopupHelper helper, PopupWindow popup, View anchor, int offX, int offY, int gravity, int mask, Object marker) {
        // With mask 16 the caller's gravity is ignored and NO_GRAVITY is used. With mask 0 the
        // passed gravity is kept.
        if ((mask & 16) != 0) {
            gravity = android.view.Gravity.NO_GRAVITY;
        }

        helper.showDropDown(popup, anchor, offX, offY, gravity);
    }

    /**
     * 安全展示 PopupWindow，异常时忽略
     */
    public final void showDropDown(PopupWindow popup, View anchor, int offX, int offY, int gravity) {
        // A null window or one already showing is left as is, so a repeated call does not show it
        // twice.
        if (popup == null || popup.isShowing()) return;
        try {
            popup.showAsDropDown(anchor, offX, offY, gravity);
        } catch (Exception ignored) {
        }
    }

    /**
     * 关闭 PopupWindow
     */
    public final void dismiss(PopupWindow popup) {
        // Only a window that is currently showing is dismissed.
        if (popup != null && popup.isShowing()) {
            try {
                popup.dismiss();
            } catch (Exception ignored) {}
        }
    }
}
