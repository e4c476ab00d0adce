/*
 * Shows a guide page as a bottom-anchored overlay window, with an optional second overlay view,
 * through the system WindowManager. A tap runs the current page's action with its rationale, then
 * asks PermissionGuideManager to close the guide; dismiss cancels queued messages, detaches both
 * views and clears page. The guide view's alpha returns to 1 through message 1001, or on a layout
 * pass while the overlay view is detached.
 */
package app.permission.guide;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import app.permission.host.ActionType;
import app.permission.host.PermissionCallback;
import sdk.core.AppContextHolder;

/**
 * The overlay window that shows a guide page over the system settings; overlayView is an
 * optional second window that hides the guide while it is collapsed.
 */
public final class GuideWindow implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public PermissionCallback page;
    public View rootView;
    public GuideView guideView;
    public View overlayView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager.LayoutParams overlayParams;
    /**
     * Handles only message 1001 carrying a GuideView, making that view fully opaque on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1001 && msg.obj instanceof GuideView) {
                ((GuideView) msg.obj).setAlpha(1f);
            }
        }
    };

    public GuideWindow() {
        windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        layoutParams = newParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        overlayParams = newParams();
    }

    public static WindowManager.LayoutParams newParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O; older releases use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so keys and back still reach the settings page beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        return params;
    }

    @Override
    public void onClick(View v) {
        PermissionCallback current = page;
        ActionType action = current == null ? null : current.getCallback();
        if (action != null) {
            action.onAction(v.getContext(), current.getRationale());
        }
        // Runs even when there is no page or no action.
        PermissionGuideManager.getInstance().dismiss();
    }

    @Override
    public void onGlobalLayout() {
        // While the overlay view is attached, the guide stays faded.
        if (guideView != null && guideView.getAlpha() < 1f && (overlayView == null || overlayView.getParent() == null)) {
            guideView.setAlpha(1f);
        }
    }

    public void dismiss() {
        // Cancels a queued 1001 so it cannot reach a removed view.
        handler.removeCallbacksAndMessages(null);
        removeView(rootView);
        removeView(overlayView);
        page = null;
    }

    public void removeView(View view) {
        // Unattached views are skipped and errors are swallowed, so dismiss still removes the
        // other view and clears page.
        if (view != null && view.getParent() != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (Exception ignored) {
            }
        }
    }
}
