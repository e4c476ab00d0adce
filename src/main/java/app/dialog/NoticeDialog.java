/*
 * Shows the notice_dialog layout as a QuickDialog, centred and wrapped to its content size.
 * Touches outside, cancellation and the back key are all disabled, so it stays visible until code
 * dismisses it.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.brilaria.lazyprofit.R;

import app.ui.dialog.QuickDialog;

public final class NoticeDialog extends QuickDialog {

    public NoticeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // Attributes start as null and are filled only when a window exists; every later step
        // skips null, so a missing window leaves nothing changed.
        WindowManager.LayoutParams layoutParams = null;
        Window window2 = getWindow();
        if (window2 != null) {
            layoutParams = window2.getAttributes();
        }
        if (layoutParams != null) {
            // Width and height both use WRAP_CONTENT, so the notice layout's own dimensions fix
            // the dialog's size.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // The edited attributes are only applied once set back on the window here.
            window3.setAttributes(layoutParams);
        }
        // Applied during onCreate, before any user input, so no tap or back press can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // Back presses are ignored so the dialog cannot be dismissed.
    @Override
    public void onBackPressed() {
    }
}
