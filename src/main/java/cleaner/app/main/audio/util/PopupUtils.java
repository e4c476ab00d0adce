package cleaner.app.main.audio.util;

import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow 安全展示与关闭工具类。
 * <p>
 * 窗口操作抛出的异常会被忽略。
 */
public class PopupUtils {

    /**
     * 以锚点下拉方式展示 PopupWindow。
     * 若窗口为空或已处于展示状态则跳过。
     *
     * @param popup   目标弹窗
     * @param anchor  锚点 View
     * @param offX    X 轴偏移
     * @param offY    Y 轴偏移
     * @param gravity 重力常量
     */
    public static void showDropDown(PopupWindow popup, View anchor, int offX, int offY, int gravity) {
        if (popup == null || popup.isShowing()) {
            return;
        }
        try {
            popup.showAsDropDown(anchor, offX, offY, gravity);
        } catch (Exception ignored) {
        }
    }

    /**
     * 以 gravity 为 0 展示 PopupWindow。
     */
    public static void showDropDownDefault(PopupWindow popup, View anchor, int offX, int offY) {
        showDropDown(popup, anchor, offX, offY, 0);
    }

    /**
     * 安全地关闭 PopupWindow。
     * 若窗口为空或未在展示则跳过。
     *
     * @param popup 目标弹窗
     */
    public static void dismiss(PopupWindow popup) {
        if (popup != null && popup.isShowing()) {
            try {
                popup.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

}
