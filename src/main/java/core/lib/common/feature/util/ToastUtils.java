/*
 * Shows toasts from any thread: showToast builds a short toast on the application and swallows any
 * failure, while showSafely shows a given toast directly on the main looper or posts it through
 * the shared main handler.
 */
package core.lib.common.feature.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.AnyThread;

import sdk.core.AppContextHolder;

public class ToastUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        try {
            Toast.makeText(AppContextHolder.getApplication(), message, Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @AnyThread
    public static void showSafely(final Toast toast) {
        if (toast == null) return;

        if (Looper.getMainLooper() == Looper.myLooper()) {
            //Handler기록없이 toast출력.
            toast.show();
        } else {
            // Off the main thread, the show call is queued to run later on the main looper.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    toast.show();
                }
            });
        }
    }
}
