/*
 * Reads the popup's status text and description widths after each layout pass, stores them on the
 * popup and sends message 1 to its handler; it unregisters only once the status text width is
 * nonzero.
 */
package app.detail.popup;

import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.SizeUtils;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppDetailPopup popup;

    public LayoutSizeListener(AppDetailPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        this.popup.loadedCount = this.popup.statusText.getWidth();
        // Inner width less 12 dp per side, e.g. 1080 px minus 2 × 36 px at density 3 gives 1008.
        this.popup.textWidth = (int) (this.popup.descLayout.getWidth() - (SizeUtils.dp2px(12) * 2.0f));
        if (this.popup.loadedCount != 0) {
            this.popup.statusText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (this.popup.handler != null) {
            this.popup.handler.sendEmptyMessageDelayed(1, 0L);
        }
    }
}
