package app.base.core.util.common;

import android.content.Context;
import android.widget.Toast;

import sdk.core.AppContextHolder;

/**
 * Shows a short (or given-length) toast on the main thread. The five-argument forms are the
 * default-argument bridges: bit 4 of mask leaves the duration at Toast.LENGTH_SHORT.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message, int duration) {
        if (context == null || message == null) {
            return;
        }
        app.util3.ToastHelper.showOnMainThread(Toast.makeText(context.getApplicationContext(), message, duration));
    }

    public static void show(String message) {
        show(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int messageRes, int duration) {
        if (context != null) {
            show(context, context.getString(messageRes), duration);
        }
    }

    public static void show(Context context, String message, int duration, int mask, Object marker) {
        show(context, message, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void showToast(Context context, String message, int duration, int mask, Object marker) {
        show(context, message, duration, mask, marker);
    }

    // The names Kotlin gives the default-argument bridges; some callers use them.
    public static void show$default(Context context, String message, int duration, int mask, Object marker) {
        show(context, message, duration, mask, marker);
    }

    public static void showToast$default(Context context, String message, int duration, int mask, Object marker) {
        show(context, message, duration, mask, marker);
    }
}
