package app.core2;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {
    
    /**
     * Show a Toast message.
     *
     * @param message Message to display
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void show(String message, int duration) {
        // Toast must be shown on main thread
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            Toast.makeText(AppState.INSTANCE.getContext(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(message, duration));
        }
    }

    /**
     * Shows the Toast on the calling thread.
     */
    public static void showToast(String message, int duration) {
        Toast.makeText(AppState.INSTANCE.getContext(), message, duration).show();
    }

}
