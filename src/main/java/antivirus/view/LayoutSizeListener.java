/*
 * Waits for a layout pass in which both the content and container views of a ScanResultView have
 * non-zero size, then stops listening, derives the icon size and movement bounds from the content
 * size, adds the icons, and schedules message 1 on the host's handler after delayMs.
 */
package antivirus.view;

import android.os.Build;
import android.view.ViewTreeObserver;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScanResultView host;
    public final long delayMs;

    public LayoutSizeListener(ScanResultView host, long delayMs) {
        this.host = host;
        this.delayMs = delayMs;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        host.contentWidth = host.contentView.getWidth();
        host.contentHeight = host.contentView.getHeight();
        host.containerWidth = host.containerView.getWidth();
        host.containerHeight = host.containerView.getHeight();
        // A zero dimension means layout is not finished; the listener stays registered and tries
        // again on the next pass.
        if (host.contentWidth == 0 || host.contentHeight == 0 || host.containerWidth == 0 || host.containerHeight == 0) {
            return;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            host.scanBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            host.scanBarView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Example: content 600 by 400 with iconPadding 10 gives iconSize 100, center 300,200,
        // halfIconSize 50, maxX 240, maxY 140 and offsetRange 190. addIcons runs after iconSize is
        // set but before these bounds.
        host.iconSize = host.contentWidth / 6;
        ScanResultView.addIcons(host);
        host.centerX = host.contentWidth / 2;
        host.centerY = host.contentHeight / 2;
        host.halfIconSize = host.iconSize / 2;
        host.maxX = host.centerX - host.iconPadding - host.halfIconSize;
        host.minOffset = host.halfIconSize;
        host.maxY = host.centerY - host.iconPadding - host.halfIconSize;
        host.offsetRange = host.maxX - host.halfIconSize;
        // Any pending message 1 is dropped first so only one delayed message is queued.
        host.handler.removeMessages(1);
        host.handler.sendEmptyMessageDelayed(1, delayMs);
    }
}
