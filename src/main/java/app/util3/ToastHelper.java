package app.util3;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.AnyThread;

import sdk.core.AppContextHolder;

public class ToastHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String text) {
        try {
            Toast.makeText(AppContextHolder.getApplication(), text, Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @AnyThread
    public static void showOnMainThread(final Toast t) {
        if (t == null) return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            t.show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    t.show();
                }
            });
        }
    }
}
