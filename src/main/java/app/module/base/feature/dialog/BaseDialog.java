/*
 * Wraps an Android Dialog around a given content view and applies width, height and dim amount to
 * the window each time it is shown. The defaulting constructor resolves arguments through a bit
 * mask, and initWindow attaches the view during construction. show does nothing unless the owning
 * context is a live Activity, and dismiss swallows errors so callers can close it at any time.
 */
package app.module.base.feature.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseDialog extends Dialog {
    public final Context context;
    public final View contentView;
    public int windowWidth;
    public int windowHeight;
    public final float dimAmount;

    // 带默认参数的构造，mask 标记使用默认值的参数
    public BaseDialog(Context context, View contentView, int windowWidth, int windowHeight, int theme, float dimAmount,
            int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument: 4 sets width and 8 sets height to -2
        // (WRAP_CONTENT), 0x10 sets theme 0, and 0x20 sets dim 0.7. For example, mask 48
        // (0x10|0x20) keeps the given size and uses theme 0 with dim 0.7.
        this(context, contentView, (mask & 4) != 0 ? -2 : windowWidth, (mask & 8) != 0 ? -2 : windowHeight,
                (mask & 0x10) != 0 ? 0 : theme, (mask & 0x20) != 0 ? 0.7F : dimAmount);
    }

    public BaseDialog(Context context, View contentView, int windowWidth, int windowHeight, int theme, float dimAmount) {
        super(context, theme);
        this.context = context;
        this.contentView = contentView;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.dimAmount = dimAmount;
        // Runs inside the constructor and only touches contentView, assigned just above, because
        // subclass fields are still unset at this point.
        this.initWindow();
    }

    public BaseDialog(Context context, View contentView, int windowWidth, int windowHeight) {
        // Mask 48 gives theme 0 and dim 0.7 while keeping the caller's width and height.
        this(context, contentView, windowWidth, windowHeight, 0, 0.0F, 48, null);
    }

    /**
     * Only dismisses while showing, and any exception raised by the dismissal is dropped.
     */
    public void dismiss() {
        try {
            if (this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public final void initWindow() {
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView,
        // so this order must stay.
        this.requestWindowFeature(1);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(this.contentView);
    }

    public void show() {
        Activity activity = null;
        Context ownerContext = this.context;
        // With a non-Activity context, activity stays null and the dialog is never shown.
        if (ownerContext instanceof Activity) {
            activity = (Activity) ownerContext;
        }

        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // An already showing dialog is dismissed first, then shown again with the current
                // attributes.
                if (this.isShowing()) {
                    this.dismiss();
                }

                Window window = this.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.dimAmount = this.dimAmount;
                    // Sizes are read on every show, so changing windowWidth or windowHeight takes
                    // effect on the next call.
                    params.width = this.windowWidth;
                    params.height = this.windowHeight;
                    window.setAttributes(params);
                    // If getWindow returns null, nothing is shown.
                    super.show();
                }

            }
        }
    }
}
