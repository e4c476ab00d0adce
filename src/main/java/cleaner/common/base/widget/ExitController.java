package cleaner.common.base.widget;

import app.util3.ToastHelper;

/**
 * What a screen says when the user tries to leave it while its work is still running: the message
 * is shown as a toast and the screen stays.
 */
public final class ExitController {
    private ExitController() {
    }

    public static void showExit(String message) {
        ToastHelper.showToast(message);
    }
}
