package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import trade.cleanup.matrices.main.R;

/**
 * A dialog at the bottom of the screen that says why a permission is needed; "allow" closes it and
 * tells the {@link ConfirmListener}, "cancel" only closes it.
 */
public final class BottomDialog extends Dialog {
    public ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public BottomDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_bottom);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.bottom_dialog_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.bottom_dialog_confirm).setOnClickListener(view -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public final void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }
}
